/*
 * Binds each cell of the tent picture grid. An item with no path is shown as the add-picture tile,
 * and any other item shows its image with a delete button. Taps are throttled and forwarded to the
 * PictureListener, which TentActivity wires to TentViewModel.
 */
package com.xs.enjoy.ui.driftbottle.tent;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;
import com.xs.enjoy.R;
import com.xs.enjoy.listener.PictureListener;
import com.xs.enjoy.util.GlideUtils;

import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class PictureAdapter extends BindingRecyclerViewAdapter<LocalMedia> {

    /**
     * May be null, so every click handler checks it before forwarding.
     */
    private PictureListener listener;

    public void setListener(PictureListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, LocalMedia item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        ImageView ivPhoto = binding.getRoot().findViewById(R.id.iv_photo);
        ImageView ivDelete = binding.getRoot().findViewById(R.id.iv_delete);
        // All three views are shown or hidden on every bind, because a recycled cell may have held
        // the other kind of item.
        RelativeLayout rlAdd = binding.getRoot().findViewById(R.id.rl_picture_add);

        // an item without a path is the "add picture" placeholder
        if (TextUtils.isEmpty(item.getPath())) {
            ivDelete.setVisibility(View.GONE);
            ivPhoto.setVisibility(View.GONE);
            rlAdd.setVisibility(View.VISIBLE);
            // throttleFirst lets the first tap through and drops further taps for one second, so a
            // quick double tap fires onAdd only once.
            RxView.clicks(rlAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                if (listener != null) {
                    listener.onAdd();
                }
            });
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.VISIBLE);
            rlAdd.setVisibility(View.GONE);
            // Shows the cropped file when the item was cut, otherwise the original path.
            GlideUtils.loadTentImage(item.isCut() ? item.getCutPath() : item.getPath(), ivPhoto);
            RxView.clicks(ivDelete).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                if (listener != null) {
                    listener.onItemDelete(item);
                }
            });
            RxView.clicks(ivPhoto).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}
