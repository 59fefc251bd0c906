/** Stand-in for SmartRefreshLayout 1.x's RefreshLayout (the library is not served): what header creators and listeners see of the layout. */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

public interface RefreshLayout {

    /** Colours of header and footer: [0] background, [1] text. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);
}
