/*
 * Binds the chat screen's views to a chat view model and a chat adapter through one shared
 * dirty-bit mask. Setters and observable callbacks set bits under the object lock and request a
 * rebind. executeBindings later takes and clears the mask, then updates only the views whose bits
 * are set. Each observable read from the view model is registered under a local slot from 0 to 4,
 * so its later changes come back through onFieldChange and set the matching bit. Three booleans
 * drive visibility, the nickname fills a text view, the message list feeds the RecyclerView, and
 * five click commands are attached to icons.
 */
package com.xs.enjoy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by a binding tag get slots 13 to 19 of the bindings array.
        // The constructor reads each slot by these numbers, so a slot changed here must match the
        // casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.panel_switch_layout, 13);
        sViewsWithIds.put(R.id.content_view, 14);
        sViewsWithIds.put(R.id.smart_refresh, 15);
        sViewsWithIds.put(R.id.iv_emotion, 16);
        sViewsWithIds.put(R.id.panel_container, 17);
        sViewsWithIds.put(R.id.panel_gift, 18);
        sViewsWithIds.put(R.id.panel_emotion, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 20 views, one more than the
        // highest slot used (19). A smaller count would make the indexed reads in the constructor
        // fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks, matching ids 0 to 4 in
        // onFieldChange and updateRegistration. Each view is cast from the slot assigned to it.
        super(bindingComponent, root, 5
            , (com.effective.android.panel.view.content.LinearContentContainer) bindings[14]
            , (com.sunhapper.x.spedit.view.SpXEditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.effective.android.panel.view.panel.PanelContainer) bindings[17]
            , (com.effective.android.panel.view.panel.PanelView) bindings[19]
            , (com.effective.android.panel.view.panel.PanelView) bindings[18]
            , (com.effective.android.panel.view.PanelSwitchLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (com.xs.enjoy.widget.audio.AudioRecorderButton) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[5]
            );
        // Once the views have been located, their tags are cleared so the lookup markers do not
        // stay on them.
        this.etMessage.setTag(null);
        this.ivAudioOrPanel.setTag(null);
        this.ivGift.setTag(null);
        this.ivImage.setTag(null);
        this.ivSex.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.tvAudio.setTag(null);
        this.tvFollow.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first bind, so the views show data without
        // waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings includes it, so this
                // single bit makes every block run. It replaces the mask rather than adding to it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value the field holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 5 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        if (2 == variableId) {
            setAdapter((com.xs.enjoy.ui.chat.ChatAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.xs.enjoy.ui.chat.ChatAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Among the inner blocks, bit 0x20 lies only in the 0xe8 mask, so a new adapter
            // re-runs just the RecyclerView setup, not the visibility or click bindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.xs.enjoy.ui.chat.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every mask in executeBindings, so replacing the view model
            // re-reads all its fields and rebinds every view. That includes the click commands,
            // which are read only then.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration was given for that observable. True
        // tells the caller a bit was set and a rebind is due; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlineState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOnlineCustomerServiceStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAudioOrPanel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList) object, fieldId);
            case 4 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnlineState(androidx.databinding.ObservableBoolean ViewModelOnlineState, int fieldId) {
        // Only fieldId 0 is treated as a change; any other id leaves the mask alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineCustomerServiceStatus(androidx.databinding.ObservableBoolean ViewModelOnlineCustomerServiceStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioOrPanel(androidx.databinding.ObservableBoolean ViewModelAudioOrPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.hyphenate.chat.EMMessage> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 falls only inside the 0xe8 mask, so a list change re-runs the
                    // RecyclerView adapter step alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects only the nickname block, so a name change updates just the
                    // title text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change arriving while views update
        // sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xs.enjoy.ui.chat.ChatAdapter adapter = mAdapter;
        com.xs.enjoy.ui.chat.ChatViewModel viewModel = mViewModel;
        java.lang.String viewModelNickNameGet = null;
        int viewModelOnlineStateViewVISIBLEViewGONE = 0;
        int viewModelAudioOrPanelViewGONEViewVISIBLE = 0;
        int viewModelAudioOrPanelTvAudioViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinishCommand = null;
        androidx.databinding.ObservableBoolean viewModelOnlineState = null;
        androidx.databinding.ObservableBoolean viewModelOnlineCustomerServiceStatus = null;
        androidx.databinding.ObservableList<com.hyphenate.chat.EMMessage> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.hyphenate.chat.EMMessage> viewModelItemBinding = null;
        int viewModelOnlineCustomerServiceStatusViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelImageCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAudioOrPanelCommand = null;
        androidx.databinding.ObservableBoolean viewModelAudioOrPanel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFollowCommand = null;

        // 0xe8 covers a full rebind, a new view model, a new adapter or a list change. With a null
        // view model, the list and item binding stay null and are passed on as null.
        if ((dirtyFlags & 0xe8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot 3 listener onto the list now held, so later changes to that list
                // reach onChangeViewModelObservableList.
                updateRegistration(3, viewModelObservableList);
        }
        // 0xff covers bits 0 to 7, so this block runs when any source bit is set; each inner block
        // then checks its own subset.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                        // read viewModel.onlineState
                        viewModelOnlineState = viewModel.onlineState;
                }
                // Runs even when the view model is null, passing null, so slot 0 follows whatever
                // the current view model holds.
                updateRegistration(0, viewModelOnlineState);


                        // read viewModel.onlineState.get()
                        boolean viewModelOnlineStateGet = false;
                        // A null observable reads as false, so the online indicator ends up GONE
                        // when no view model is set.
                        if (viewModelOnlineState != null) {
                            viewModelOnlineStateGet = viewModelOnlineState.get();
                        }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelOnlineStateGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                        // read viewModel.onlineState.get() ? View.VISIBLE : View.GONE
                        viewModelOnlineStateViewVISIBLEViewGONE = ((viewModelOnlineStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                        // read viewModel.onlineCustomerServiceStatus
                        viewModelOnlineCustomerServiceStatus = viewModel.onlineCustomerServiceStatus;
                }
                updateRegistration(1, viewModelOnlineCustomerServiceStatus);


                        // read viewModel.onlineCustomerServiceStatus.get()
                        boolean viewModelOnlineCustomerServiceStatusGet = false;
                        // A null observable reads as false, giving VISIBLE. For example, a status
                        // of true yields GONE for the gift, sex, more and follow icons, while
                        // false or no view model shows them.
                        if (viewModelOnlineCustomerServiceStatus != null) {
                            viewModelOnlineCustomerServiceStatusGet = viewModelOnlineCustomerServiceStatus.get();
                        }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelOnlineCustomerServiceStatusGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                        // read viewModel.onlineCustomerServiceStatus.get() ? View.GONE : View.VISIBLE
                        viewModelOnlineCustomerServiceStatusViewGONEViewVISIBLE = ((viewModelOnlineCustomerServiceStatusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or on a full rebind (mask 0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                        // read viewModel.imageCommand
                        viewModelImageCommand = viewModel.imageCommand;
                        // read viewModel.audioOrPanelCommand
                        viewModelAudioOrPanelCommand = viewModel.audioOrPanelCommand;
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                        // read viewModel.moreCommand
                        viewModelMoreCommand = viewModel.moreCommand;
                        // read viewModel.followCommand
                        viewModelFollowCommand = viewModel.followCommand;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                        // read viewModel.audioOrPanel
                        viewModelAudioOrPanel = viewModel.audioOrPanel;
                }
                updateRegistration(2, viewModelAudioOrPanel);


                        // read viewModel.audioOrPanel.get()
                        boolean viewModelAudioOrPanelGet = false;
                        // True shows the audio button and hides the message field, and false does
                        // the reverse, so exactly one of the two is VISIBLE. A null observable
                        // counts as false and shows the message field.
                        if (viewModelAudioOrPanel != null) {
                            viewModelAudioOrPanelGet = viewModelAudioOrPanel.get();
                        }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelAudioOrPanelGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                        // read viewModel.audioOrPanel.get() ? View.GONE : View.VISIBLE
                        viewModelAudioOrPanelViewGONEViewVISIBLE = ((viewModelAudioOrPanelGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.audioOrPanel.get() ? View.VISIBLE : View.GONE
                        viewModelAudioOrPanelTvAudioViewVISIBLEViewGONE = ((viewModelAudioOrPanelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                }
                updateRegistration(4, viewModelNickName);


                // A null nickName observable leaves the text null.
                if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }
        // Both views take their values from the same bit 2 result, so the message field and audio
        // button always switch together.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.etMessage.setVisibility(viewModelAudioOrPanelViewGONEViewVISIBLE);
            this.tvAudio.setVisibility(viewModelAudioOrPanelTvAudioViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Click commands are attached in one pass whenever mask 0xc0 matches; with no view
            // model, each view gets a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAudioOrPanel, viewModelAudioOrPanelCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivImage, viewModelImageCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelMoreCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFollow, viewModelFollowCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // One value drives four views, so a true customer service status hides the gift, sex,
            // more and follow icons together.
            this.ivGift.setVisibility(viewModelOnlineCustomerServiceStatusViewGONEViewVISIBLE);
            this.ivSex.setVisibility(viewModelOnlineCustomerServiceStatusViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelOnlineCustomerServiceStatusViewGONEViewVISIBLE);
            this.tvFollow.setVisibility(viewModelOnlineCustomerServiceStatusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // mboundView4 is VISIBLE only while onlineState holds true.
            this.mboundView4.setVisibility(viewModelOnlineStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            // The view model's OnItemBind is wrapped as an item binding and handed, with the list
            // and the supplied adapter, to the RecyclerView. Item ids, the view holder factory and
            // the async differ config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onlineState
        flag 1 (0x2L): viewModel.onlineCustomerServiceStatus
        flag 2 (0x4L): viewModel.audioOrPanel
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel.nickName
        flag 5 (0x20L): adapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.audioOrPanel.get() is false
        flag 9 (0x200L): viewModel.audioOrPanel.get() is true
        flag 10 (0x400L): viewModel.onlineCustomerServiceStatus.get() is false
        flag 11 (0x800L): viewModel.onlineCustomerServiceStatus.get() is true
        flag 12 (0x1000L): viewModel.onlineState.get() is false
        flag 13 (0x2000L): viewModel.onlineState.get() is true
        flag 14 (0x4000L): viewModel.audioOrPanel.get() is false
        flag 15 (0x8000L): viewModel.audioOrPanel.get() is true
    flag mapping end*/
}
