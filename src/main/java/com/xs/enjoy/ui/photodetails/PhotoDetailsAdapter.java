/*
 * Banner adapter that shows one full-size photo per page. Taps on a page's download icon are
 * forwarded to a PhotoItemListener as onItemClick; this adapter never reports long clicks.
 * setListener returns the adapter so it can be chained inside setAdapter.
 */
package com.xs.enjoy.ui.photodetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.xs.enjoy.R;
import com.xs.enjoy.listener.PhotoItemListener;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.util.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PhotoDetailsAdapter extends BannerAdapter<PhotoModel, PhotoDetailsAdapter.BannerViewHolder> {
    public PhotoDetailsAdapter setListener(PhotoItemListener listener) {
        this.listener = listener;
        return this;
    }

    public PhotoItemListener listener;

    public PhotoDetailsAdapter(List<PhotoModel> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent drops the item root's layout params, so MATCH_PARENT is set
        // by hand to make each page fill the banner.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, PhotoModel data, int position, int size) {
        GlideUtils.loadPhotoDetails(data.getImage(), holder.imageView);
        // The listener is read at bind time, so it must be set before pages are bound. Pages bound
        // without a listener get no click handling.
        if (listener != null) {
            // throttleFirst passes on only the first tap in each one-second window, so a quick
            // double tap starts a single download.
            RxView.clicks(holder.downV).throttleFirst(1, TimeUnit.SECONDS).subscribe(ignored -> {
                listener.onItemClick(position, data);
            });
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, downV;
        View view;

        public BannerViewHolder(View view) {
            super(view);
            this.view = view;
            this.imageView = view.findViewById(R.id.image_iv);
            this.downV = view.findViewById(R.id.down_iv);
        }
    }
}
