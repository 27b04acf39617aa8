/*
 * Holds the views of one inflated layout as fields that callers read directly. The constructor
 * stores the root, each child view or nested binding, and a variant number, checking none of them.
 * getRoot hands the FrameLayout back, as the ViewBinding contract requires.
 */
package app.ui3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.AmountPanelBinding;
import app.loading.LoadingHeaderBinding;

/** View binding of the account balance screen's layout. */
public final class BillDetailBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final FrameLayout rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final ImageView handle;
    public final AmountPanelBinding amountPanel;
    /**
     * payItem and successListHolder are typed Object, so callers must cast them to the view or
     * binding they expect.
     */
    public final Object payItem;
    public final LoadingHeaderBinding loadingHeader;
    public final Object successListHolder;
    public final TextView tradeNumber;

    /**
     * variant comes last here, though its field is declared second.
     */
    public BillDetailBinding(FrameLayout rootView, ImageView handle, AmountPanelBinding amountPanel, Object payItem, LoadingHeaderBinding loadingHeader, Object successListHolder, TextView tradeNumber, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.handle = handle;
        this.amountPanel = amountPanel;
        this.payItem = payItem;
        this.loadingHeader = loadingHeader;
        this.successListHolder = successListHolder;
        this.tradeNumber = tradeNumber;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
