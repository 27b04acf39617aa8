/*
 * Wraps an inflated title-bar view tree so callers reach its divider, back button, layouts and the
 * count and total price texts through fields. bind resolves each child by resource id and passes
 * the results straight to the constructor, and getRoot returns the tree that bind was given.
 */
package app.toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** The title bars of three screens under one binding, as their callers use it: each bind looks up every view, and the ones its layout lacks stay null. */
public final class ToolbarBinding implements ViewBinding {
    private final View rootView;
    public final View dividerView;
    public final RelativeLayout toolbarLayout;
    public final ImageView backBtn;
    public final LinearLayout titleBarLayout;
    public final TextView countView;
    public final TextView totalPriceView;

    /**
     * Stores each view as passed, with no checks, so a caller must test a field before using it
     * when the layout might lack that view.
     */
    public ToolbarBinding(View rootView, View dividerView, RelativeLayout toolbarLayout, ImageView backBtn, LinearLayout titleBarLayout, TextView countView, TextView totalPriceView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.toolbarLayout = toolbarLayout;
        this.backBtn = backBtn;
        this.titleBarLayout = titleBarLayout;
        this.countView = countView;
        this.totalPriceView = totalPriceView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        // The arguments must stay in constructor order: countView and totalPriceView are adjacent
        // TextViews, so swapping their ids here would still compile but fill the wrong fields.
        return new ToolbarBinding(rootView,
                ViewFinder.findChildViewById(R.id.divider_view, rootView),
                ViewFinder.findChildViewById(R.id.toolbar_layout, rootView),
                ViewFinder.findChildViewById(R.id.back_btn, rootView),
                ViewFinder.findChildViewById(R.id.title_bar_layout, rootView),
                ViewFinder.findChildViewById(R.id.count_view, rootView),
                ViewFinder.findChildViewById(R.id.total_price_view, rootView));
    }
}
