/*
 * Feeds community posts into a card panel, one card per post, by giving CardAdapter the count, the
 * item at each position and the card layout. bindView reuses a ViewHolder kept in each view's tag
 * and fills it from the post at that position. Taps on the avatar, the three action buttons and
 * the card body are throttled and passed to the CommunityListener with the tapped view, the
 * position and the post, so the listener tells actions apart by view. The list is shared with the
 * caller: addData appends without a refresh, while clear empties it and refreshes.
 */
package com.xs.enjoy.ui.main.community;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.cardslidepanel.CardAdapter;
import com.xs.enjoy.listener.CommunityListener;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.VipUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommunityAdapter extends CardAdapter {

    private Context context;
    /**
     * The constructor replaces this default list with its argument as is, so the caller and the
     * adapter work on the same list.
     */
    private List<CommunityModel> data = new ArrayList<>();
    private CommunityListener listener;

    public CommunityAdapter(Context context, List<CommunityModel> data, CommunityListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    /**
     * Appends without calling notifyDataSetChanged, so the caller must trigger a refresh for new
     * cards to appear.
     */
    public void addData(List<CommunityModel> data) {
        this.data.addAll(data);
    }

    public List<CommunityModel> getData() {
        return data;
    }

    /**
     * Empties the shared list in place and refreshes the panel. It does nothing when the list is
     * null.
     */
    public void clear() {
        if(this.data != null) {
            this.data.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return null == data ? 0 : data.size();
    }

    @Override
    public void bindView(View view, int position) {
        ViewHolder vh;
        // The holder is built once per view and cached in its tag, so the findViewById lookups run
        // only the first time a view is bound.
        if (view.getTag() != null) {
            vh = (ViewHolder) view.getTag();
        } else {
            vh = new ViewHolder(view);
            view.setTag(vh);
        }
        // position must fall within the list, because get throws otherwise.
        vh.bind(position, data.get(position));
    }

    @Override
    public CommunityModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_community;
    }

    /**
     * Holds the child views of one card, so a rebind only updates their contents.
     */
    class ViewHolder {

        ImageView ivCover;
        RoundedImageView ivAvatar;
        ImageView ivSex;
        ImageView ivVip;
        ImageView ivOnlineStatus;
        TextView tvNickname;
        TextView tvCityName;
        LinearLayoutCompat llCityName;
        TextView tvTime;
        TextView tvSign;
        FloatingActionButton fabSession;
        FloatingActionButton fabCollection;
        FloatingActionButton fabLike;
        RecyclerView recyclerView;
        RelativeLayout rlItem;

        public ViewHolder(View view) {
            ivCover = view.findViewById(R.id.iv_cover);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            ivSex = view.findViewById(R.id.iv_sex);
            ivVip = view.findViewById(R.id.iv_vip);
            ivOnlineStatus = view.findViewById(R.id.iv_online_status);
            tvNickname = view.findViewById(R.id.tv_nickname);
            tvCityName = view.findViewById(R.id.tv_city_name);
            llCityName = view.findViewById(R.id.ll_city_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvSign = view.findViewById(R.id.tv_sign);
            fabSession = view.findViewById(R.id.fab_session);
            fabCollection = view.findViewById(R.id.fab_collection);
            fabLike = view.findViewById(R.id.fab_like);
            recyclerView = view.findViewById(R.id.recycler_view);
            rlItem = view.findViewById(R.id.rl_item);
        }

        public void bind(int position, CommunityModel model) {
            // VipUtils decides whether the online dot shows, using the member id, the VIP end
            // time, the online flag and the stealth flag.
            ivOnlineStatus.setVisibility(VipUtils.onlineStatus(model.getMember_id(), model.getVip_end_time(), model.getIs_online(), model.getIs_stealth()) ? View.VISIBLE : View.GONE);
            GlideUtils.loadAvatar(model.getAvatar(), ivAvatar);
            tvNickname.setText(model.getNickname());
            ivSex.setImageResource(model.getSex() == 1 ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_women);
            // The VIP badge needs all three: the VIP flag set to 1, an end time later than
            // DateUtils.serverTimestamp, and the show flag set to 1. A VIP whose end time has
            // passed stays hidden even with the flag set.
            ivVip.setVisibility(model.getIs_vip() == 1 && model.getVip_end_time() > DateUtils.serverTimestamp && model.getIs_vip_show() == 1 ? View.VISIBLE : View.GONE);
            tvSign.setText(model.getTitle());
            fabCollection.setImageResource(model.getIs_collection() == 1 ? R.mipmap.ic_collection : R.mipmap.ic_uncollection_black);
            fabLike.setImageResource(model.getIs_like() == 1 ? R.mipmap.ic_like : R.mipmap.ic_unlike_black);
            // The cover uses the first image only. With no images the cover is cleared.
            if(model.getImages() != null && model.getImages().size() > 0){
                GlideUtils.loadCommunity(((PhotoModel) model.getImages().get(0)).getImage(), ivCover);
            } else {
                GlideUtils.loadCommunity(null, ivCover);
            }
            // A new four-column grid and picture adapter are made on each bind, so the card lists
            // all of its images, the cover image included.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            CommunityPictureAdapter adapter = new CommunityPictureAdapter();
            adapter.setItems(model.getImages());
            adapter.setItemBinding(ItemBinding.of(BR.item, R.layout.item_community_picture));
            recyclerView.setAdapter(adapter);
            // The creation time string is parsed to a Date, and its milliseconds are divided by
            // 1000 and cast to int before formatting; for example, 5,000 ms becomes 5 seconds.
            tvTime.setText(DateUtils.tranHourOrMinute((int) (DateUtils.str2Date(model.getCreate_time()).getTime()/1000)));

            if (listener != null) {
                // throttleFirst lets through only the first tap in each one-second window, so a
                // double tap reaches the listener once.
                RxView.clicks(ivAvatar).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> listener.onItemClick(ivAvatar, position, model));
                RxView.clicks(fabSession).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> listener.onItemClick(fabSession, position, model));
                RxView.clicks(fabCollection).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> listener.onItemClick(fabCollection, position, model));
                RxView.clicks(fabLike).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> listener.onItemClick(fabLike, position, model));
                RxView.clicks(rlItem).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> listener.onItemClick(rlItem, position, model));
            }
            tvCityName.setText(model.getCity_name());
            // The city row is hidden when the city name is empty.
            llCityName.setVisibility(StringUtils.isEmpty(model.getCity_name()) ? View.GONE : View.VISIBLE);
        }
    }
}
