/*
 * Binds each comment row by hand after the default data binding. It loads the avatar, shows a
 * relative time parsed from create_time and toggles the VIP badge. When the comment replies to
 * someone other than the logged-in member, it adds that person's nickname in front of the text.
 * Taps on the row are forwarded to the listener the activity installs.
 */
package com.xs.enjoy.ui.tentcomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.CommentModel;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.VipUtils;

import java.util.Date;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TentCommentAdapter extends BindingRecyclerViewAdapter<CommentModel> {

    public OnItemClickListener<CommentModel> listener;

    public void setListener(OnItemClickListener<CommentModel> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, CommentModel item) {
        // The superclass binds the item to the layout variable first; the lookups below then set
        // views directly from the same item.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        RelativeLayout rlItem = (RelativeLayout) binding.getRoot().findViewById(R.id.rl_item);//当前行布局

        RoundedImageView ivAvatar = binding.getRoot().findViewById(R.id.iv_avatar);// 头像
        GlideUtils.loadAvatar(item.getFrom_avatar(), ivAvatar);

        TextView tvTime = binding.getRoot().findViewById(R.id.tv_time);// 时间
        // create_time is parsed into a Calendar, turned into a Date via its millis, then formatted
        // as a short relative time string.
        String date = DateUtils.getTimeStringAutoShort2(new Date(DateUtils.str2Calendar(item.getCreate_time()).getTimeInMillis()), false, false);
        tvTime.setText(date);

        ImageView ivVip = binding.getRoot().findViewById(R.id.iv_vip);// 是否会员
        // VIP visibility depends on the sender's id, VIP end time and show flag together; when the
        // check is false the badge is GONE, so it takes no space.
        boolean b = VipUtils.vipStatus(item.getFrom_member_id(), item.getFrom_vip_end_time(), item.getFrom_is_vip_show());
        ivVip.setVisibility(b ? View.VISIBLE : View.GONE);

        TextView tvComment = binding.getRoot().findViewById(R.id.tv_comment);// 评论
        // A to_member_id of 0, or one equal to the logged-in "member_id" from SPUtils, shows the
        // plain content; any other target uses the comment_reply format with the target's nickname
        // and the content.
        if (item.getTo_member_id() == 0 || item.getTo_member_id() == SPUtils.getInstance().getInt("member_id")) {
            tvComment.setText(item.getContent());
        } else {
            tvComment.setText(String.format(binding.getRoot().getContext().getString(R.string.comment_reply), item.getTo_nickname(), item.getContent()));
        }

        // 条目点击
        RxView.clicks(rlItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The listener is read at click time, not bind time, so setting it after rows are
                // bound still works; with no listener the tap is ignored.
                if (listener != null) {
                    listener.onItemClick(rlItem, position, item);
                }
            }
        });
    }
}
