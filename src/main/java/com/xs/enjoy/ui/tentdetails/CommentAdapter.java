/*
 * Shows a tent post's comments in a RecyclerView, capped at the first two entries. Callers either
 * replace the whole list with setCommentModels or push one new comment to the top with addData,
 * and each change redraws every row. ViewHolder fills a row from a CommentModel and forwards
 * throttled taps on the row to the shared OnItemClickListener, together with the row's adapter
 * position at tap time and its comment.
 */
package com.xs.enjoy.ui.tentdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.CommentModel;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.GlideUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private List<CommentModel> commentModels = new ArrayList<>();
    private OnItemClickListener<CommentModel> listener;
    private Context context;

    public CommentAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnItemClickListener<CommentModel> listener) {
        this.listener = listener;
    }

    /**
     * The given list is kept as is, not copied. A null list is allowed: getItemCount then reports
     * 0, and addData creates a fresh list.
     */
    public void setCommentModels(List<CommentModel> commentModels) {
        this.commentModels = commentModels;
        notifyDataSetChanged();
    }

    /**
     * Inserting at index 0 makes the newest comment the first row, which also keeps it inside the
     * two rows that getItemCount exposes.
     */
    public void addData(CommentModel commentModel) {
        if (this.commentModels == null) {
            this.commentModels = new ArrayList<>();
        }
        this.commentModels.add(0, commentModel);
        notifyDataSetChanged();
    }

    public List<CommentModel> getCommentModels() {
        return this.commentModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tent_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(commentModels.get(position));
    }

    @Override
    public int getItemCount() {
        // Never more than two rows. With five comments this returns 2, with one comment 1, and
        // with a null list 0.
        return this.commentModels == null ? 0 : (Math.min(this.commentModels.size(), 2));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView ivAvatar;
        ImageView ivVip;
        TextView tvNickname;
        TextView tvContent;
        TextView tvTime;
        RelativeLayout rlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            this.ivAvatar = itemView.findViewById(R.id.iv_avatar);
            this.ivVip = itemView.findViewById(R.id.iv_vip);
            this.tvNickname = itemView.findViewById(R.id.tv_nickname);
            this.tvContent = itemView.findViewById(R.id.tv_content);
            this.tvTime = itemView.findViewById(R.id.tv_time);
            this.rlItem = itemView.findViewById(R.id.rl_item);
        }

        public void bind(CommentModel commentModel) {
            GlideUtils.loadAvatar(commentModel.getFrom_avatar(), this.ivAvatar);
            this.tvNickname.setText(commentModel.getFrom_nickname());
            this.tvContent.setText(commentModel.getContent());
            // The VIP badge appears only when all three hold: the VIP flag is 1, the VIP end time
            // is later than DateUtils.serverTimestamp, and the show flag is 1. Otherwise it is
            // GONE and takes no space.
            this.ivVip.setVisibility(commentModel.getFrom_is_vip() == 1 && commentModel.getFrom_vip_end_time() > DateUtils.serverTimestamp && commentModel.getFrom_is_vip_show() == 1 ? View.VISIBLE : View.GONE);
            // The creation-time string is parsed into a Calendar and turned into a Date for the
            // short time formatter.
            Date date = new Date(DateUtils.str2Calendar(commentModel.getCreate_time()).getTimeInMillis());
            this.tvTime.setText(DateUtils.getTimeStringAutoShort2(date, false, false));

            // throttleFirst lets the first tap through and drops further taps for one second. The
            // listener and getAdapterPosition are read at tap time, so a listener set after
            // binding still receives taps.
            RxView.clicks(this.rlItem).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                if (listener != null) {
                    listener.onItemClick(rlItem, getAdapterPosition(), commentModel);
                }
            });
        }
    }
}
