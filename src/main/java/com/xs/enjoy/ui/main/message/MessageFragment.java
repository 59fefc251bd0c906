/*
 * Message tab screen. initData loads groups and conversations from the chat SDK, attaches the
 * adapter and its listener, registers the view model's message listener and attaches badges to
 * three icons, then asks the view model for the comment count and the conversation list. The
 * delete-all dialog removes each listed conversation from the SDK and empties the list.
 * onDestroyView takes the message listener off again.
 */
package com.xs.enjoy.ui.main.message;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.FragmentMessageBinding;
import com.xs.enjoy.util.ConfirmDialogUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.GridItemDecorationUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ViewUtils;

import q.rorbin.badgeview.QBadgeView;

public class MessageFragment  extends BaseFragment<FragmentMessageBinding, MessageFragmentViewModel> {
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Shows a confirmation dialog. Only OK deletes anything, and cancel just closes the
        // dialog.
        viewModel.deleteConfirmEvent.observe(this, s -> {
            ConfirmDialogUtils.dialogOpenVip(null, "是否确认全部删除？",
                    getString(R.string.cancel), getString(R.string.confrim), new ConfirmDialogUtils.ConfirmDialogUtilsListener() {
                        @Override
                        public void onCancel(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onOK(AlertDialog alertDialog) {
                            // Deletes each conversation in the SDK first. The list is cleared only
                            // after the loop, because clearing it during the for-each would break
                            // the iteration.
                            for(EMConversation conversation:viewModel.observableList){
                                EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
                            }
                            viewModel.observableList.clear();
                            alertDialog.dismiss();
                        }
                    });
        });
    }

    @Override
    public void initData() {
        super.initData();
        EMClient.getInstance().groupManager().loadAllGroups();
        // Conversations are loaded here before loadConversation runs at the end, so the view model
        // reads conversations that are already in memory.
        EMClient.getInstance().chatManager().loadAllConversations();
        // Adds a 0.5dp divider between rows, including one after the last row.
        binding.recyclerView.addItemDecoration(new GridItemDecorationUtils.Builder(getContext())
                .setColorResource(R.color.color_message_item_decoration)
                .setHorizontalSpan(ViewUtils.dip2px(getContext(), 0.5f) * 1.0f)
                .setShowLastLine(true).build());
        // Looks up the stored member for the saved "member_id", which defaults to 0, and hands the
        // result to the view model in the callback.
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id", 0), false, (memberBean) -> {
            viewModel.memberBean = memberBean;

        });
        // The adapter is created here and is given the view model's listener at once, so row
        // clicks have a target.
        viewModel.adapter = new ChatRoomAdapter();
        binding.setAdapter(viewModel.adapter);
        viewModel.adapter.setListener(viewModel.listener);

        // Registered for each built view and removed again in onDestroyView, so one view never
        // holds two registrations.
        EMClient.getInstance().chatManager().addMessageListener(viewModel.messageListener);
        // The three badges are attached to their icons before commentQty and loadConversation run.
        viewModel.commentQBadgeView = new QBadgeView(getContext());
        viewModel.commentQBadgeView.bindTarget(binding.ivCommentList);
        viewModel.onlineQBadgeView = new QBadgeView(getContext());
        viewModel.onlineQBadgeView.bindTarget(binding.ivOnlineCustomerService);
        viewModel.systemQBadgeView = new QBadgeView(getContext());
        viewModel.systemQBadgeView.bindTarget(binding.ivSystemMessage);
        viewModel.commentQty();
        viewModel.loadConversation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view model kept over a rebuilt screen adds its listener again in initData.
        EMClient.getInstance().chatManager().removeMessageListener(viewModel.messageListener);
    }

    @Override
    public int initContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
