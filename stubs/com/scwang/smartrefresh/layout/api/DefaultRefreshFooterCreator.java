/** Stand-in for SmartRefreshLayout 1.x's DefaultRefreshFooterCreator (the library is not served): makes the footer of every new layout. */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshFooterCreator {

    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
