/** Stand-in for the panel switch helper's OnViewClickListener (the library is not served): told of a click on a panel trigger or the input. */
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnViewClickListener {

    void onClickBefore(View view);
}
