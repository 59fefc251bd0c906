/*
 * Concrete binding for item_gold_coin in which no view is driven by the item. It maps the four
 * id-tagged views into slots, keeps the root layout, and runs the usual dirty-flag cycle with
 * nothing to write. The constructor calls invalidateAll, so one empty binding pass is scheduled.
 * After that, setItem only stores the model and never schedules another pass.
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

import com.coorchice.library.SuperTextView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.GoldCoinModel;

public class ItemGoldCoinBindingImpl extends ItemGoldCoinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is taken by the root, so the id-only views use slots 1 to 4, and the constructor
    // reads them back by these same indices.
    sViewsWithIds.put(R.id.tv_gold_coin, 1);
    sViewsWithIds.put(R.id.tv_price, 2);
    sViewsWithIds.put(R.id.tv_double_first_dash, 3);
    sViewsWithIds.put(R.id.tv_exchange, 4);
  }
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ItemGoldCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 must stay above the largest slot index, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemGoldCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 4 are the two SuperTextViews and slots 1 and 2 the plain TextViews, reordered to
    // fit the superclass parameter order.
    super(bindingComponent, root, 0
        , (SuperTextView) bindings[3]
        , (SuperTextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 0x2, so hasPendingBindings stays true until
        // executeBindings runs.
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
    if (1 == variableId) {
      setItem((GoldCoinModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable GoldCoinModel Item) {
    // No flag is set and no rebind is requested, because nothing in executeBindings reads the
    // item.
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock is all this pass does.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
