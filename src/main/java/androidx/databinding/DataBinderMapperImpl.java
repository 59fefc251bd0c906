package androidx.databinding;

/** What the data-binding compiler generates for an app module: the app's mapper, merged. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.xs.enjoy.DataBinderMapperImpl());
  }
}
