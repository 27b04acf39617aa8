/*
 * Holds views of fragment_refund_progress that the caller has already found or inflated: the
 * public constructor takes them all and stores each as given, with no lookup, null check or type
 * check of its own. headerBinding and successBinding are typed Object, so code that uses them must
 * cast them to the binding type it expects.
 */
package app.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.header.BillHeaderBinding;
import app.toolbar.ToolbarBinding;

/** View binding of layout fragment_refund_progress. */
public final class BillDetailBinding implements ViewBinding {
    private final FrameLayout rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final ImageView handleImage;
    public final Object headerBinding;
    public final BillHeaderBinding billHeaderBinding;
    public final Object successBinding;
    public final ToolbarBinding toolbarBinding;
    public final TextView fullTradeNumberText;

    /**
     * variant is kept exactly as passed, with no check of its range.
     */
    public BillDetailBinding(FrameLayout rootView, ImageView handleImage, Object headerBinding, BillHeaderBinding billHeaderBinding, Object successBinding, ToolbarBinding toolbarBinding, TextView fullTradeNumberText, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.handleImage = handleImage;
        this.headerBinding = headerBinding;
        this.billHeaderBinding = billHeaderBinding;
        this.successBinding = successBinding;
        this.toolbarBinding = toolbarBinding;
        this.fullTradeNumberText = fullTradeNumberText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
