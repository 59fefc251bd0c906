/** Stand-in for SmartRefreshLayout 1.x's RefreshHeader (the library is not served): the view above the content while pulling down. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
