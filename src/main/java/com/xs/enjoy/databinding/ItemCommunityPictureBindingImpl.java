/*
 * Finds the photo view of the community picture row and stores a PhotoModel, but binds nothing
 * from it: executeBindings only clears the dirty mask. No view depends on the item, so setItem
 * just keeps the reference for getItem. The only rebind is the one invalidateAll schedules from
 * the constructor.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.PhotoModel;

public class ItemCommunityPictureBindingImpl extends ItemCommunityPictureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the photo and slot 0 is the root, so mapBindings is asked for two slots.
    sViewsWithIds.put(R.id.iv_photo, 1);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ItemCommunityPictureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemCommunityPictureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit and schedules a bind, which finds no view to update and just
    // clears the mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // After the first pass clears the mask this stays false, since setItem raises no bit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only accepted variable; other ids return false.
    if (1 == variableId) {
      setItem((PhotoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PhotoModel Item) {
    // No dirty bit or notification follows, so hasPendingBindings is unaffected and listeners are
    // not told of the change.
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is still taken and zeroed under lock, so hasPendingBindings turns false once a pass
    // has run.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
