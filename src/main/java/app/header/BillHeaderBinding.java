/*
 * Holds typed references to the amount box's child views, so callers set them without looking them
 * up again. bind builds one from an inflated root view by finding each child by id and casting it
 * to its field's type.
 */
package app.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.DanceView;
import com.lorrara.android.common.views.PayItemView;

/** View binding of the amount box of the refund progress screen. */
public final class BillHeaderBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as ViewBinding requires.
     */
    private final View rootView;
    public final TextView totalText;
    public final LinearLayout secondContainer;
    public final PayItemView secondPay;
    public final LinearLayout footer;
    public final DanceView dance;

    public BillHeaderBinding(View rootView, TextView totalText, LinearLayout secondContainer, PayItemView secondPay, LinearLayout footer, DanceView dance) {
        this.rootView = rootView;
        this.totalText = totalText;
        this.secondContainer = secondContainer;
        this.secondPay = secondPay;
        this.footer = footer;
        this.dance = dance;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BillHeaderBinding bind(View rootView) {
        // Each cast assumes the layout declares that id with a matching view class or a subclass
        // of it. A view of any other class throws ClassCastException here.
        return new BillHeaderBinding(rootView,
                (TextView) ViewFinder.requireChild(R.id.total_text, rootView),
                (LinearLayout) ViewFinder.requireChild(R.id.second_container, rootView),
                (PayItemView) ViewFinder.requireChild(R.id.second_pay, rootView),
                (LinearLayout) ViewFinder.requireChild(R.id.footer, rootView),
                (DanceView) ViewFinder.requireChild(R.id.dance, rootView));
    }
}
