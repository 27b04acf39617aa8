/*
 * Binds the card pay layout. bind looks up six child views by id under the given root, then passes
 * them with that root to the constructor, which only stores them. getRoot returns the same root
 * view.
 */
package billdetail;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.CardNumberView;

/** View binding of the card pay screen's layout. */
public final class BillDetailBinding implements ViewBinding {
    private final View rootView;
    public final CardNumberView cardNumber;
    public final RelativeLayout cardPayLayout;
    public final ComposeView composeView;
    public final ImageView handleIcon;
    /**
     * Once a ViewStub is inflated it leaves the hierarchy. After that, the inflated error view is
     * what ViewStub.inflate returns, not this field.
     */
    public final ViewStub netErrorStub;
    public final ImageView qrCodeIcon;

    public BillDetailBinding(View rootView, CardNumberView cardNumber, RelativeLayout cardPayLayout, ComposeView composeView, ImageView handleIcon, ViewStub netErrorStub, ImageView qrCodeIcon) {
        this.rootView = rootView;
        this.cardNumber = cardNumber;
        this.cardPayLayout = cardPayLayout;
        this.composeView = composeView;
        this.handleIcon = handleIcon;
        this.netErrorStub = netErrorStub;
        this.qrCodeIcon = qrCodeIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BillDetailBinding bind(View rootView) {
        // Each view comes from ViewFinder.requireChild with its layout id. Each cast throws a
        // ClassCastException if the view under that id has another type.
        return new BillDetailBinding(rootView,
                (CardNumberView) ViewFinder.requireChild(R.id.card_number, rootView),
                (RelativeLayout) ViewFinder.requireChild(R.id.card_pay_layout, rootView),
                (ComposeView) ViewFinder.requireChild(R.id.compose_view, rootView),
                (ImageView) ViewFinder.requireChild(R.id.handle_icon, rootView),
                (ViewStub) ViewFinder.requireChild(R.id.net_error_stub, rootView),
                (ImageView) ViewFinder.requireChild(R.id.qr_code_icon, rootView));
    }
}
