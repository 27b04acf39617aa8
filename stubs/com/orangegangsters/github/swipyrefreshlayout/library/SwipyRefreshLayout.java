/*
 * Stand-in for com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout (swipy 1.2.3
 * is built on the android.support library, which no registry here serves). Only the members the app
 * calls, on AndroidX's SwipeRefreshLayout: a pull from the top refreshes with direction TOP; the
 * pull from the bottom is not offered.
 */
package com.orangegangsters.github.swipyrefreshlayout.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipyRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    public SwipyRefreshLayout(Context context) {
        super(context);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : () -> listener.onRefresh(SwipyRefreshLayoutDirection.TOP));
    }
}
