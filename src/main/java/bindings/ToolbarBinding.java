/*
 * Binds the cart detail's bottom bar. bind looks up the action button, total price and count texts
 * by id under the given root, and the constructor stores them with that root.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of the cart detail's bottom bar. */
public final class ToolbarBinding implements ViewBinding {
    private final View rootView;
    public final TextView actionBtn;
    public final TextView totalPriceView;
    public final TextView countView;

    public ToolbarBinding(View rootView, TextView actionBtn, TextView totalPriceView, TextView countView) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.totalPriceView = totalPriceView;
        this.countView = countView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        // If a view found under one of these ids is not a TextView, its cast throws a
        // ClassCastException.
        return new ToolbarBinding(rootView,
                (TextView) ViewFinder.requireChild(R.id.action_btn, rootView),
                (TextView) ViewFinder.requireChild(R.id.total_price_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.count_view, rootView));
    }
}
