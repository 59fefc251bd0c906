/*
 * Binds the main screen's five clickable containers to commands on a MainViewModel. The
 * constructor locates 12 views, the parent keeps the seven that have public fields, and
 * executeBindings sets the click commands when mDirtyFlags shows the view model was replaced (0x1)
 * or everything was invalidated (0x2). No observable fields are registered, so changes made inside
 * the view model never trigger a rebind by themselves.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding expressions, with their slots 6 to 11 in the bindings
        // array; slots 0 to 5 are found through their tags and carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.tv_home, 8);
        sViewsWithIds.put(R.id.iv_community, 9);
        sViewsWithIds.put(R.id.iv_message, 10);
        sViewsWithIds.put(R.id.iv_mine, 11);
    }

    /**
     * Bound views without ids; each name ends with its slot in the bindings array.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    /**
     * 0x1 view model replaced, 0x2 full invalidation; -1 keeps the binding pending until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since this layout binds only commands, which are not observed.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        // llMessage (slot 4) has both an id and a click binding, so its tag is cleared like those
        // of the private views.
        this.llMessage.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside mask 0x3, so a full invalidation rebinds every click.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.main.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.xs.enjoy.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 alone matches mask 0x3, so the next pass rebinds every click with the new
            // model's commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no slot is ever registered with updateRegistration.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear the flags under the lock so a setViewModel during this pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        com.xs.enjoy.ui.main.MainViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Integer> viewModelHomeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Integer> viewModelMineCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Integer> viewModelSendCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Integer> viewModelCommunityCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Integer> viewModelMessageCommand = null;

        // Both flags share mask 0x3, so any pending bit re-reads all five commands; a null view
        // model leaves them null and the clicks are bound to null commands.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.homeCommand
                viewModelHomeCommand = viewModel.homeCommand;
                // read viewModel.mineCommand
                viewModelMineCommand = viewModel.mineCommand;
                // read viewModel.sendCommand
                viewModelSendCommand = viewModel.sendCommand;
                // read viewModel.communityCommand
                viewModelCommunityCommand = viewModel.communityCommand;
                // read viewModel.messageCommand
                viewModelMessageCommand = viewModel.messageCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mapping: llMessage to messageCommand, slot 1 to homeCommand, 2 to communityCommand,
            // 3 to sendCommand, 5 to mineCommand; moving views in the layout changes these slots.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llMessage, viewModelMessageCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelHomeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCommunityCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSendCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelMineCommand, false);
        }
    }
}
