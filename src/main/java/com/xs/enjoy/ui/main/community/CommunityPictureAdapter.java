/*
 * Binds photo items into a recycler list, loads each image with GlideUtils and shows at most four.
 */
package com.xs.enjoy.ui.main.community;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.util.GlideUtils;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CommunityPictureAdapter extends BindingRecyclerViewAdapter<PhotoModel> {
    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, PhotoModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // The base binding runs first, then the image is loaded into iv_photo.
        RoundedImageView roundedImageView = binding.getRoot().findViewById(R.id.iv_photo);
        GlideUtils.loadCommunityPicture(item.getImage(), roundedImageView);
    }

    @Override
    public int getItemCount() {
        // Caps the list at four: 6 photos show 4, and 3 show 3.
        return super.getItemCount() <= 4 ? super.getItemCount() : 4;
    }
}
