/*
 * Binds the title bar include from a root that is already inflated, and has no inflate method of
 * its own. The licence and certificate bindings call bind on the view they find by id.
 */
package com.lorrara.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of the title bar that the licence and certificate screens include. */
public final class TitlebarBinding implements ViewBinding {
    private final View rootView;
    public final TextView titlebarTitle;
    public final ImageView titlebarLeft;
    /**
     * Kept as a plain View with no cast, so status_bar_view can be of any view class.
     */
    public final View statusBarView;

    public TitlebarBinding(View rootView, TextView titlebarTitle, ImageView titlebarLeft, View statusBarView) {
        this.rootView = rootView;
        this.titlebarTitle = titlebarTitle;
        this.titlebarLeft = titlebarLeft;
        this.statusBarView = statusBarView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TitlebarBinding bind(View rootView) {
        // The title text and the left icon are cast, and a different class in either place throws
        // ClassCastException.
        return new TitlebarBinding(rootView,
                (TextView) ViewFinder.requireChild(R.id.titlebar_title, rootView),
                (ImageView) ViewFinder.requireChild(R.id.titlebar_left, rootView),
                ViewFinder.requireChild(R.id.status_bar_view, rootView));
    }
}
