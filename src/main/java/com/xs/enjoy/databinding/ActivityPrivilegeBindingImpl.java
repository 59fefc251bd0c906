/*
 * Provides the concrete binding for the privilege layout. It maps eight view ids to array slots,
 * hands the switches and toolbar to the parent constructor in its parameter order, and keeps a
 * dirty-flag word for pending work. The view model is stored without triggering a rebind, and
 * executeBindings writes to no view, so this class sets no switch state itself.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

public class ActivityPrivilegeBindingImpl extends ActivityPrivilegeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 go to the toolbar and the switches, and slot 0 is the root read as
        // mboundView0. The constructor therefore reads them out of order, for example
        // switchConcerns from slot 6, to match the parent's alphabetical parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.switch_invisible, 2);
        sViewsWithIds.put(R.id.switch_vip_identify, 3);
        sViewsWithIds.put(R.id.switch_ranking_list, 4);
        sViewsWithIds.put(R.id.switch_fans_number, 5);
        sViewsWithIds.put(R.id.switch_concerns, 6);
        sViewsWithIds.put(R.id.switch_gift_advert, 7);
        sViewsWithIds.put(R.id.switch_discover_admirer, 8);
    }

    /**
     * All bits start set, so the binding counts as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mboundView0;

    public ActivityPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots cover the root plus the eight id-mapped views, matching the highest slot number
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.github.iielse.switchbutton.SwitchView) bindings[6]
                , (com.github.iielse.switchbutton.SwitchView) bindings[8]
                , (com.github.iielse.switchbutton.SwitchView) bindings[5]
                , (com.github.iielse.switchbutton.SwitchView) bindings[7]
                , (com.github.iielse.switchbutton.SwitchView) bindings[2]
                , (com.github.iielse.switchbutton.SwitchView) bindings[4]
                , (com.github.iielse.switchbutton.SwitchView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Drops the tag used while mapping; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used; any nonzero value makes hasPendingBindings true until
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the view model; other ids return false so the caller can tell the
        // variable was not accepted.
        if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.privilege.PrivilegeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.xs.enjoy.ui.privilege.PrivilegeViewModel ViewModel) {
        // Only stored, with no dirty bit or rebind, because no view here reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the same lock that invalidateAll uses, so a concurrent
        // invalidation is either seen now or left pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
