/*
 * Keeps the views of the order pay detail layout: a title bar given as its own nested binding, a
 * countdown and amount texts, a paying area and the payment list. The single constructor sets
 * every field from its arguments and takes variant from the caller.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.header.HeaderBinding;
import com.lorrara.android.common.views.FixHeightRecyclerView;

/** View binding of layout frag_order_pay_detail. */
public final class LayoutBinding implements ViewBinding {
    private final View rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    /**
     * A nested binding rather than a view, so the title bar's own children are reached through it.
     */
    public final HeaderBinding titleBar;
    public final TextView countDownView;
    public final ImageView loadingView;
    public final View dividerView;
    public final TextView needPayView;
    public final TextView orderPayView;
    public final LinearLayout payingLayout;
    /**
     * Fixed-height list of payment ways; its adapter and items are set by whoever builds this
     * binding.
     */
    public final FixHeightRecyclerView paymentList;

    public LayoutBinding(View rootView, HeaderBinding titleBar, TextView countDownView, ImageView loadingView, View dividerView, TextView needPayView, TextView orderPayView, LinearLayout payingLayout, FixHeightRecyclerView paymentList, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.titleBar = titleBar;
        this.countDownView = countDownView;
        this.loadingView = loadingView;
        this.dividerView = dividerView;
        this.needPayView = needPayView;
        this.orderPayView = orderPayView;
        this.payingLayout = payingLayout;
        this.paymentList = paymentList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
