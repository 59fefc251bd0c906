package com.xs.enjoy.ui.userhome.admirer;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.AdmirerModel;
import com.xs.enjoy.ui.userhome.UserHomeActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Loads the admirer list for a member and replaces observableList with it. The list is drawn
 * through item_admirer rows by the fragment's AdmirerAdapter. Each outcome is reported on
 * smartRefreshEvent as code 1 for success or 2 for failure, which the fragment turns into
 * refresh-finish calls. Tapping a row opens the user home screen for that admirer.
 */
public class AdmirerFragmentViewModel extends BaseViewModel {
    public AdmirerFragmentViewModel(Application application) {
        super(application);
    }

    /** 被查看id */
    public ObservableInt memberId = new ObservableInt(0);
    public AdmirerAdapter adapter;
    public ObservableList<AdmirerModel> observableList = new ObservableArrayList<>();
    public ItemBinding<AdmirerModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_admirer);
    public SingleLiveEvent<Integer> smartRefreshEvent = new SingleLiveEvent<>();

    /** 爱慕 */
    public void admirer() {
        Map<String, String> map = new HashMap<>();
        // A memberId of 0 means no member was given. In that case member_id is omitted and a fixed
        // "1"="1" field is sent in its place.
        if (memberId.get() != 0) {
            map.put("member_id", String.valueOf(memberId.get()));
        } else {
            map.put("1", "1");
        }
        RetrofitClient.getInstance().create(AdmirerApi.class).admirer(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.<List<AdmirerModel>>schedulersTransformer())
                .compose(RxUtils.<List<AdmirerModel>>exceptionTransformer())
                .subscribe(new Consumer<List<AdmirerModel>>() {
                    @Override
                    public void accept(List<AdmirerModel> models) throws Exception {
                        // Ends the refresh as successful. The list is then fully replaced, so each
                        // refresh shows only the latest response and nothing is paged.
                        smartRefreshEvent.setValue(1);
                        observableList.clear();
                        observableList.addAll(models);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Ends the refresh as failed and leaves the previous items in place. The
                        // message is logged and shown as a toast.
                        smartRefreshEvent.setValue(2);
                        KLog.e(throwable.message);
                        ToastUtils.showShort(throwable.message);
                    }
                });
    }

    /** 点击事件 */
    public OnItemClickListener<AdmirerModel> listener = (view, position, item) -> {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_data", item.getId());
        startActivity(UserHomeActivity.class, bundle);
    };
}
