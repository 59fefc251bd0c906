/*
 * Generic click callback carrying the clicked view, its position and a model of type T.
 */
package com.xs.enjoy.listener;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T model);
}
