/*
 * Binds each post into a feed card. The cover is sized from the first image's aspect ratio, the
 * avatar and cover are loaded, and badges for sex, VIP, online status and extra pictures are
 * toggled. When show is true, like, collection and comment counts replace the sex icon. Clicks on
 * the card go to the listener passed to the constructor, throttled to one per second.
 */
package com.xs.enjoy.ui.main.home.tent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.VipUtils;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.ViewUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TentFragmentAdapter extends BindingRecyclerViewAdapter<CommunityModel> {
    /**
     * Chooses between the counters row and the sex icon for every card.
     */
    private boolean show;
    private OnItemClickListener listener;

    public void setShow(boolean show) {
        this.show = show;
        // Rebinds every visible card so a change applies at once.
        notifyDataSetChanged();
    }

    public TentFragmentAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, CommunityModel entity) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, entity);
        RoundedImageView iv_cover = binding.getRoot().findViewById(R.id.iv_cover);
        ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();
        // The card needs at least one image. Ratio is the first image's width over its height; a
        // height of 0 makes the ratio infinite, so the computed height becomes 0.
        float ratio = ((PhotoModel) entity.getImages().get(0)).getWidth() * 1.0f / ((PhotoModel) entity.getImages().get(0)).getHeight();
        // The column width is half the screen minus 42 dp, computed in integers. For example, a
        // 1080 px screen at density 3 gives (1080 - 126) / 2 = 477 px. An 800x1200 image (ratio
        // 0.667) then gets a height of 715 px.
        int height = (int) ((ViewUtils.getScreenWidth(binding.getRoot().getContext()) - ViewUtils.dip2px(binding.getRoot().getContext(), 42)) / 2 / ratio);
        layoutParams.width = (ViewUtils.getScreenWidth(binding.getRoot().getContext()) - ViewUtils.dip2px(binding.getRoot().getContext(), 42)) / 2;
        layoutParams.height =height;
        iv_cover.setLayoutParams(layoutParams);
        GlideUtils.loadTentFragment(((PhotoModel) entity.getImages().get(0)).getImage(), iv_cover);
        RoundedImageView iv_avatar = binding.getRoot().findViewById(R.id.iv_avatar);
        GlideUtils.loadAvatar(entity.getAvatar(), iv_avatar);
        View iv_more_picture = binding.getRoot().findViewById(R.id.iv_more_picture);
        // The extra-pictures badge appears only for three or more images.
        iv_more_picture.setVisibility(entity.getImages().size() > 2 ? View.VISIBLE : View.GONE);
        ImageView iv_sex = binding.getRoot().findViewById(R.id.iv_sex);
        iv_sex.setImageResource(VipUtils.sexStatus(entity.getSex()));
        ImageView iv_vip = binding.getRoot().findViewById(R.id.iv_vip);
        iv_vip.setVisibility(VipUtils.vipStatus(entity.getMember_id(), entity.getVip_end_time(), entity.getIs_vip_show()) ? View.VISIBLE : View.GONE);
        ImageView iv_online_status = binding.getRoot().findViewById(R.id.iv_online_status);
        iv_online_status.setVisibility(VipUtils.onlineStatus(entity.getMember_id(), entity.getVip_end_time(), entity.getIs_online(), entity.getIs_stealth()) ? View.VISIBLE : View.GONE);
        LinearLayoutCompat ll_qty = binding.getRoot().findViewById(R.id.ll_qty);
        if (show) {
            ll_qty.setVisibility(View.VISIBLE);
            ImageView iv_like = binding.getRoot().findViewById(R.id.iv_like);
            iv_like.setImageResource(entity.getIs_like() == 0 ? R.mipmap.ic_unlike : R.mipmap.ic_like);
            ImageView iv_collection = binding.getRoot().findViewById(R.id.iv_collection);
            iv_collection.setImageResource(entity.getIs_collection() == 0 ? R.mipmap.ic_uncollection : R.mipmap.ic_collection);
            TextView tv_like_qty = binding.getRoot().findViewById(R.id.tv_like_qty);
            // Integer division happens before Math.floor, and the double result is concatenated,
            // so 2500 shows "2.0k", 1000 shows "1000", and 1001 shows "1.0k". The next two
            // counters follow the same rule.
            tv_like_qty.setText(entity.getLike_qty() > 1000 ? Math.floor(entity.getLike_qty() / 1000) + "k" : String.valueOf(entity.getLike_qty()));
            TextView tv_collection_qty = binding.getRoot().findViewById(R.id.tv_collection_qty);
            tv_collection_qty.setText(entity.getCollection_qty() > 1000 ? Math.floor(entity.getCollection_qty() / 1000) + "k" : String.valueOf(entity.getCollection_qty()));
            TextView tv_comment_qty = binding.getRoot().findViewById(R.id.tv_comment_qty);
            tv_comment_qty.setText(entity.getComment_qty() > 1000 ? Math.floor(entity.getComment_qty() / 1000) + "k" : String.valueOf(entity.getComment_qty()));
            // The sex icon is hidden while the counters are shown, and restored in the other
            // branch because card views are reused.
            iv_sex.setVisibility(View.GONE);
        } else {
            ll_qty.setVisibility(View.GONE);
            iv_sex.setVisibility(View.VISIBLE);
        }

        if (listener != null) {
            // The position and entity are captured at bind time. throttleFirst forwards the first
            // tap and drops any further taps within the next second.
            RxView.clicks(binding.getRoot()).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> listener.onItemClick(binding.getRoot(), position, entity));
        }
    }
}
