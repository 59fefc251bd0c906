/*
 * A LinearLayoutManager that only forwards its two constructors to the superclass and holds a
 * float speed of 150.
 */
package com.xs.enjoy.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    
    public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    private float speed = 150;

}
