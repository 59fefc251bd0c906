/*
 * Binds each MemberModel row, then fills the views the data binding leaves alone: the avatar, VIP
 * badge, online badge and sex icon, plus a follow button set up per list type. The type given by
 * the screen (100 to 103, default 100) picks which button setup runs. Every tapped view goes, with
 * its position and item, to a single listener that branches on the view's id. Clicks on each view
 * are throttled, so a second tap within one second is dropped.
 */
package com.xs.enjoy.ui.memberlist;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.MemberModel;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.VipUtils;

import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MemberListAdapter extends BindingRecyclerViewAdapter<MemberModel> {

    /**
     * Null until set; taps before then are ignored by the null checks below.
     */
    private MemberListItemListener memberListItemListener;
    /**
     * Should match the view model's type, which also picks the row layout; only 101 to 103 look up
     * tv_follow_status, and those types use the item_follow layout.
     */
    private int type = 100;

    public void setMemberListItemListener(MemberListItemListener memberListItemListener) {
        this.memberListItemListener = memberListItemListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, MemberModel item) {
        // The base call binds the item to the row first; the lookups below then adjust views of
        // that same row.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        RoundedImageView iv_avatar = binding.getRoot().findViewById(R.id.iv_avatar);
        GlideUtils.loadAvatar(item.getAvatar(), iv_avatar);
        ImageView iv_vip = binding.getRoot().findViewById(R.id.iv_vip);
        // VipUtils decides from the member id, VIP end time and show flag; a false result removes
        // the badge from layout (GONE) rather than leaving a gap.
        iv_vip.setVisibility(VipUtils.vipStatus(item.getMember_id(), item.getVip_end_time(), item.getIs_vip_show()) ? View.VISIBLE :
                View.GONE);
        ImageView iv_online_status = binding.getRoot().findViewById(R.id.iv_online_status);
        iv_online_status.setVisibility(VipUtils.onlineStatus(item.getMember_id(), item.getVip_end_time(), item.getIs_online(), item.getIs_stealth()) ? View.VISIBLE : View.GONE);
        ImageView iv_sex = binding.getRoot().findViewById(R.id.iv_sex);
        iv_sex.setImageResource(VipUtils.sexStatus(item.getSex()));
        // Avatar taps are wired for every type, so the likes list can also open a profile.
        RxView.clicks(iv_avatar)//数据绑定点击事件
                .throttleFirst(1, TimeUnit.SECONDS)  //1s内只允许点击一次
                .subscribe(unit -> {
                    if (memberListItemListener != null) {
                        memberListItemListener.onItemClick(iv_avatar, position, item);
                    }
                });
        switch (type) {
            // The likes list has no follow button to wire.
            case 100://我的点赞
                break;
            case 101: {//我的关注
                // Only the click is wired here; the button's text and colours stay as the layout
                // gives them.
                SuperTextView tv_follow_status = binding.getRoot().findViewById(R.id.tv_follow_status);
                RxView.clicks(tv_follow_status)//数据绑定点击事件
                        .throttleFirst(1, TimeUnit.SECONDS)  //1s内只允许点击一次
                        .subscribe(unit -> {
                            if (memberListItemListener != null) {
                                memberListItemListener.onItemClick(tv_follow_status, position, item);
                            }
                        });
                break;
            }
            case 102: {//我的粉丝
                SuperTextView tv_follow_status = binding.getRoot().findViewById(R.id.tv_follow_status);
                // An is_follow of 0 shows the follow label with the first colour on both gradient
                // ends; any other value shows followed with the second colour. After a successful
                // toggle the view model replaces this row, so this runs again with the new value.
                tv_follow_status.setText(item.getIs_follow() == 0 ? R.string.follow : R.string.followed);
                tv_follow_status.setShaderStartColor(item.getIs_follow() == 0 ? Color.parseColor("#FFBE00") : Color.parseColor(
                        "#EDEFF2"));
                tv_follow_status.setShaderEndColor(item.getIs_follow() == 0 ? Color.parseColor("#FFBE00") : Color.parseColor(
                        "#EDEFF2"));
                RxView.clicks(tv_follow_status)//数据绑定点击事件
                        .throttleFirst(1, TimeUnit.SECONDS)  //1s内只允许点击一次
                        .subscribe(unit -> {
                            if (memberListItemListener != null) {
                                memberListItemListener.onItemClick(tv_follow_status, position, item);
                            }
                        });
                break;
            }
            case 103: {//我的黑名单
                SuperTextView tv_follow_status = binding.getRoot().findViewById(R.id.tv_follow_status);
                // Every blacklisted row gets the same remove label and one fixed colour for both
                // gradient ends.
                tv_follow_status.setText(R.string.remove_black_list);
                tv_follow_status.setShaderStartColor(Color.parseColor("#EDEFF2"));
                tv_follow_status.setShaderEndColor(Color.parseColor("#EDEFF2"));
                RxView.clicks(tv_follow_status)//数据绑定点击事件
                        .throttleFirst(1, TimeUnit.SECONDS)  //1s内只允许点击一次
                        .subscribe(unit -> {
                            if (memberListItemListener != null) {
                                memberListItemListener.onItemClick(tv_follow_status, position, item);
                            }
                        });
                break;
            }
        }
    }
}
