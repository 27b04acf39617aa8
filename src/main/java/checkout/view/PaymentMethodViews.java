/*
 * Pairs two PaymentMethodView widgets as a view binding, with the first one as the root.
 */
package checkout.view;

import android.view.View;

import com.lorrara.checkout.android.widget.PaymentMethodView;

import androidx.viewbinding.ViewBinding;

public final class PaymentMethodViews implements ViewBinding {

    public final PaymentMethodView primaryView;

    public final PaymentMethodView secondaryView;

    public PaymentMethodViews(PaymentMethodView primaryView,
                       PaymentMethodView secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public final View getRoot() {
        // The root is the primary view; the secondary view is reached only through its field.
        return primaryView;
    }
}
