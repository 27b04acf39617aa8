/*
 * Holds the views of the electronic card screen under a FrameLayout root: the card's front and
 * back views, their card number and QR code views, the bar code, a divider, a stub for the network
 * error view and the layout that shows the card. It is built only through its constructor, and the
 * last argument, variant, is stored exactly as given.
 */
package ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorrara.android.common.views.CardNumberView;
import com.lorrara.android.common.views.ReLayoutChildFrameLayout;

/** View binding of the electronic card screen's layout. */
public final class LayoutBinding implements ViewBinding {
    private final FrameLayout rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final CardView backView;
    public final ImageView barCodeView;
    public final CardNumberView cardNumberView;
    public final CardNumberView frontCardNumberView;
    public final View dividerView;
    public final ImageView frontQrCodeView;
    public final RelativeLayout frontView;
    public final ViewStub netErrorViewStub;
    public final ImageView qrCodeView;
    public final ReLayoutChildFrameLayout showCardLayout;

    public LayoutBinding(FrameLayout rootView, CardView backView, ImageView barCodeView, CardNumberView cardNumberView, CardNumberView frontCardNumberView, View dividerView, ImageView frontQrCodeView, RelativeLayout frontView, ViewStub netErrorViewStub, ImageView qrCodeView, ReLayoutChildFrameLayout showCardLayout, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.backView = backView;
        this.barCodeView = barCodeView;
        this.cardNumberView = cardNumberView;
        this.frontCardNumberView = frontCardNumberView;
        this.dividerView = dividerView;
        this.frontQrCodeView = frontQrCodeView;
        this.frontView = frontView;
        this.netErrorViewStub = netErrorViewStub;
        this.qrCodeView = qrCodeView;
        this.showCardLayout = showCardLayout;
    }

    /**
     * getRoot narrows the return type to FrameLayout, so callers get the root without a cast while
     * still meeting ViewBinding's View contract.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
