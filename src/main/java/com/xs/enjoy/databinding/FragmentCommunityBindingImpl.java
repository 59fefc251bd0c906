/*
 * Connects five clickable views of the community layout to five BindingCommand fields of a
 * CommunityFragmentViewModel. setViewModel or invalidateAll raises a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and, if either bit is set,
 * reads all five commands and attaches each one to its view. No observable is registered, so a
 * command replaced inside the same view model is not picked up until setViewModel or invalidateAll
 * runs again.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;
import com.xs.enjoy.cardslidepanel.CardSlidePanel;
import com.xs.enjoy.ui.main.community.CommunityFragmentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The card panel has an id but no expression, so it takes slot 6, after the bound slots 0 to
    // 5.
    sViewsWithIds.put(R.id.card_slide_panel, 6);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (CardSlidePanel) bindings[6]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // The tags were needed only to find the views while mapping, so they are cleared once each
    // view is stored.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, and the single mask 0x3 in executeBindings includes it.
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
    // 5 is the viewModel id, the same one passed to notifyPropertyChanged. Any other id returns
    // false, so the caller can tell the variable was not taken.
    if (5 == variableId) {
      setViewModel((CommunityFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommunityFragmentViewModel ViewModel) {
    // The field is stored before the bit is raised, so the pass that the bit triggers reads the
    // new model.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The bits are copied and cleared under the lock, so a change made during this pass sets
      // fresh bits for the next one.
      mDirtyFlags = 0;
    }
    CommunityFragmentViewModel viewModel = mViewModel;
    BindingCommand viewModelCategoryCommand = null;
    BindingCommand viewModelSearchCommand = null;
    BindingCommand viewModelLocalRichCommand = null;
    BindingCommand viewModelCharmCommand = null;
    BindingCommand viewModelPopularityCommand = null;

    // Example: setViewModel sets 0x1, and 0x1 & 0x3 is nonzero, so all five commands are re-read.
    // With a null model all five stay null and are still passed on.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
            // read viewModel.categoryCommand
            viewModelCategoryCommand = viewModel.categoryCommand;
            // read viewModel.searchCommand
            viewModelSearchCommand = viewModel.searchCommand;
            // read viewModel.localRichCommand
            viewModelLocalRichCommand = viewModel.localRichCommand;
            // read viewModel.charmCommand
            viewModelCharmCommand = viewModel.charmCommand;
            // read viewModel.popularityCommand
            viewModelPopularityCommand = viewModel.popularityCommand;
        }
        ViewAdapter.onClickCommand(this.mboundView1, viewModelCategoryCommand, false);
        ViewAdapter.onClickCommand(this.mboundView2, viewModelSearchCommand, false);
        ViewAdapter.onClickCommand(this.mboundView3, viewModelLocalRichCommand, false);
        ViewAdapter.onClickCommand(this.mboundView4, viewModelCharmCommand, false);
        ViewAdapter.onClickCommand(this.mboundView5, viewModelPopularityCommand, false);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
