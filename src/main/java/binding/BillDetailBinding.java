/*
 * Binds the checkout's bottom state bar. inflate adds the layout's views into the parent. The
 * private constructor then finds each view by id under that parent, which also serves as the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorrara.checkout.android.R;
import com.lorrara.checkout.android.widget.PaymentMethodView;

/**
 * The views of the checkout's bottom bar (BottomStateComponent), merged into the component: the
 * status row (icon, title, description, small tip) and the payment button.
 */
public final class BillDetailBinding implements ViewBinding {
    private final ViewGroup rootView;
    public final View bottomBtnContainer;
    public final PaymentMethodView paymentMethodView;
    public final ImageView statusIcon;
    public final TextView titleView;
    public final TextView descView;
    public final TextView smallTipView;

    private BillDetailBinding(ViewGroup rootView) {
        this.rootView = rootView;
        // findViewById returns null rather than failing when an id is absent. Any of these fields
        // can therefore be null if the layout lacks that view.
        this.bottomBtnContainer = rootView.findViewById(R.id.bottomBtnContainer);
        this.paymentMethodView = rootView.findViewById(R.id.paymentMethodView);
        this.statusIcon = rootView.findViewById(R.id.statusIcon);
        this.titleView = rootView.findViewById(R.id.titleView);
        this.descView = rootView.findViewById(R.id.descView);
        this.smallTipView = rootView.findViewById(R.id.smallTipView);
    }

    public static BillDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Called with a parent, inflate attaches the layout to that parent. That is why the
        // parent, not the inflated layout, becomes the root the lookups search.
        inflater.inflate(R.layout.checkout_bottom_state, parent);
        return new BillDetailBinding(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
