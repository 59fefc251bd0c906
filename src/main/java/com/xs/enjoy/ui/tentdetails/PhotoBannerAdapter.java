/*
 * Feeds a list of PhotoModel images to a banner carousel, where each page is a full-size ImageView
 * created in code. Each page's image is loaded through GlideUtils when it is bound. If a
 * PhotoItemListener has been set by then, throttled taps and long presses on that page reach it
 * with the page position and its photo.
 */
package com.xs.enjoy.ui.tentdetails;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.xs.enjoy.listener.PhotoItemListener;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.util.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PhotoBannerAdapter extends BannerAdapter<PhotoModel, PhotoBannerAdapter.BannerViewHolder> {
    public PhotoBannerAdapter(List<PhotoModel> data) {
        super(data);
    }

    /**
     * Read when a page is bound, so it must be set before pages bind for their taps to be handled.
     */
    public PhotoItemListener listener;

    /**
     * Returns the adapter itself so that setting the listener can be chained onto construction.
     */
    public PhotoBannerAdapter setListener(PhotoItemListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, PhotoModel data, int position, int size) {
        GlideUtils.loadTentFragment(data.getImage(), holder.imageView);
        if (listener != null) {
            // Each stream passes the first event and ignores any further ones within one second.
            RxView.clicks(holder.imageView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> listener.onItemClick(position, data));
            RxView.longClicks(holder.imageView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> listener.onItemLongClick(position, data));
        }
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }

        ImageView imageView;

    }
}
