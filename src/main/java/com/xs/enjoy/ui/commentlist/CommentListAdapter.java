/*
 * Binds each comment row by hand on top of the data binding: sender avatar, text, relative time,
 * VIP badge and the cover of the comment's first photo. Taps on the delete button and on the whole
 * row go through RxView click streams throttled to one per second and are forwarded to the
 * listener, which the activity sets to the view model's handler. Each callback carries the tapped
 * view, the position at bind time and the bound item.
 */
package com.xs.enjoy.ui.commentlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.CommentModel;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.VipUtils;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CommentListAdapter extends BindingRecyclerViewAdapter<CommentModel> {

    /**
     * May stay null; taps are then dropped silently.
     */
    private OnItemClickListener<CommentModel> listener;

    public void setListener(OnItemClickListener<CommentModel> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, CommentModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

        RoundedImageView ivAvatar = binding.getRoot().findViewById(R.id.iv_avatar);
        GlideUtils.loadAvatar(item.getFrom_avatar(), ivAvatar);

        TextView tvDesc = binding.getRoot().findViewById(R.id.tv_desc);
        // A to_member_id of 0 shows the content as is; any other value fills the comment_reply
        // format with the target nickname first and the content second.
        if (item.getTo_member_id() == 0) {
            tvDesc.setText(item.getContent());
        } else {
            tvDesc.setText(String.format(binding.getRoot().getContext()
                    .getString(R.string.comment_reply), item.getTo_nickname(), item.getContent()));
        }

        TextView tvTime = binding.getRoot().findViewById(R.id.tv_time);
        // create_time is parsed to a Calendar and then to a Date before DateUtils formats it for
        // display.
        tvTime.setText(DateUtils.getTimeStringAutoShort2(new Date(DateUtils.str2Calendar(item.getCreate_time())
                .getTimeInMillis()), false, false));

        RoundedImageView ivCover = binding.getRoot().findViewById(R.id.iv_cover);
        ImageView ivVip = binding.getRoot().findViewById(R.id.iv_vip);
        // The badge is shown only when VipUtils.vipStatus accepts the sender's id, VIP end time
        // and show flag; otherwise it is removed from layout.
        ivVip.setVisibility(VipUtils.vipStatus(item.getFrom_member_id(), item.getFrom_vip_end_time(),
                item.getFrom_is_vip_show()) ? View.VISIBLE : View.GONE);
        // Expects at least one image, with the first being a PhotoModel; an empty list or another
        // type throws here during binding.
        GlideUtils.loadCommentList(((PhotoModel) item.getImages().get(0)).getImage(), ivCover);

        // throttleFirst passes the first tap and ignores further taps for one second, so a double
        // tap sends one delete request.
        RxView.clicks(binding.getRoot().findViewById(R.id.tv_delete))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null != listener) {
                            // The delete view itself is passed so the listener can switch on its
                            // id; position is the value captured at this bind.
                            listener.onItemClick(binding.getRoot().findViewById(R.id.tv_delete), position, item);
                        }
                    }
                });
        RxView.clicks(binding.getRoot().findViewById(R.id.rl_item))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null != listener) {
                            listener.onItemClick(binding.getRoot().findViewById(R.id.rl_item), position, item);
                        }
                    }
                });
    }
}
