/*
 * Callbacks over LocalMedia items: click one, delete one, or ask to add another.
 */
package com.xs.enjoy.listener;

import com.luck.picture.lib.entity.LocalMedia;

public interface PictureListener {
    void onItemClick(LocalMedia media);
    void onItemDelete(LocalMedia media);
    void onAdd();
}
