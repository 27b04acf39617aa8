/*
 * Binds the cart bar. bind takes the root as is, looks up seven children by id through ViewFinder,
 * from the cover view to the loading icon, and the constructor stores them. The cover view is kept
 * as a plain View, so it is the only lookup with no cast; the rest are cast to RelativeLayout,
 * TextView or ImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of layout toolbar: the cart's bar with its count, price and action. */
public final class ToolbarBinding implements ViewBinding {
    private final View rootView;
    /**
     * Held as View with no narrower type, matching bind's uncast lookup of fake_cover_view.
     */
    public final View fakeCoverView;
    public final RelativeLayout cartBar;
    public final TextView actionBtn;
    public final TextView countView;
    public final TextView totalPriceView;
    public final ImageView iconView;
    public final ImageView loadingView;

    public ToolbarBinding(View rootView, View fakeCoverView, RelativeLayout cartBar, TextView actionBtn, TextView countView, TextView totalPriceView, ImageView iconView, ImageView loadingView) {
        this.rootView = rootView;
        this.fakeCoverView = fakeCoverView;
        this.cartBar = cartBar;
        this.actionBtn = actionBtn;
        this.countView = countView;
        this.totalPriceView = totalPriceView;
        this.iconView = iconView;
        this.loadingView = loadingView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        return new ToolbarBinding(rootView,
                ViewFinder.requireChild(R.id.fake_cover_view, rootView),
                (RelativeLayout) ViewFinder.requireChild(R.id.cart_bar, rootView),
                (TextView) ViewFinder.requireChild(R.id.action_btn, rootView),
                (TextView) ViewFinder.requireChild(R.id.count_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.total_price_view, rootView),
                (ImageView) ViewFinder.requireChild(R.id.icon_view, rootView),
                (ImageView) ViewFinder.requireChild(R.id.loading_view, rootView));
    }
}
