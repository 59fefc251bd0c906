/*
 * Binds the fragment_home views to a HomeFragmentViewModel by wiring four click commands from the
 * view model onto the sign row and three text views. Setting the view model or invalidating raises
 * a dirty flag and requests a rebind. executeBindings later reads and clears the flags and, when
 * either bit is set, reapplies all four commands. Nothing observable is tracked, so the bindings
 * change only on a new view model or a full invalidation.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.xs.enjoy.R;
import com.xs.enjoy.ui.main.home.HomeFragmentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The view pager has no binding expression, so mapBindings finds it by id and puts it at index
    // 5. The other views are found by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 5);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;
  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots: index 0 is the root, 1 to 4 are the sign row and the three text views,
    // and 5 is the view pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches that no observable is tracked, which is also why
    // onFieldChange always reports no change.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ViewPager2) bindings[5]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Tags were only needed while mapping, so they are cleared. The view pager is left out because
    // it was found by id.
    this.mboundView0.setTag(null);
    this.llSign.setTag(null);
    this.tvBottle.setTag(null);
    this.tvCity.setTag(null);
    this.tvtent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the all-ones starting value. Bit 1 alone is enough because executeBindings
        // masks with 0x3, so a full invalidation rebinds every click command.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 5, the view model, is accepted. Any other id returns false, so the caller can tell
    // the variable was not taken.
    if (5 == variableId) {
      setViewModel((HomeFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock. A change during this pass sets new flags and
    // requests another rebind, so it is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeFragmentViewModel viewModel = mViewModel;
    BindingCommand viewModelSignCommand = null;
    BindingCommand viewModelBottleCommand = null;
    BindingCommand viewModelCityCommand = null;
    BindingCommand viewModelTentCommand = null;

    // With a null view model, all four commands stay null and are passed to the views as null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
            // read viewModel.signCommand
            viewModelSignCommand = viewModel.signCommand;
            // read viewModel.bottleCommand
            viewModelBottleCommand = viewModel.bottleCommand;
            // read viewModel.cityCommand
            viewModelCityCommand = viewModel.cityCommand;
            // read viewModel.tentCommand
            viewModelTentCommand = viewModel.tentCommand;
        }
        ViewAdapter.onClickCommand(this.llSign, viewModelSignCommand, false);
        ViewAdapter.onClickCommand(this.tvBottle, viewModelBottleCommand, false);
        ViewAdapter.onClickCommand(this.tvCity, viewModelCityCommand, false);
        ViewAdapter.onClickCommand(this.tvtent, viewModelTentCommand, false);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
