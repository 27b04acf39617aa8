/*
 * Inflates the checkout_balance_detail layout and looks up its four views by id once, so the
 * dialog reads them as fields. getRoot returns the inflated root typed as a ConstraintLayout.
 */
package checkout.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrara.checkout.android.R;

/**
 * The views of the balance detail dialog (BalanceDetailDialog): the amount, the title and subtitle
 * links, in their sliding background.
 */
public final class BalanceDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout dialogBackground;
    public final TextView title;
    public final TextView subtitle;
    public final TextView amount;

    private BalanceDetailBinding(View root) {
        // The cast expects the layout's root to be a ConstraintLayout; any other root fails here
        // with a ClassCastException.
        this.rootView = (ConstraintLayout) root;
        // findViewById gives null for an id the layout lacks, so a field can be null instead of
        // failing.
        this.dialogBackground = root.findViewById(R.id.dialogBackground);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.amount = root.findViewById(R.id.amount);
    }

    public static BalanceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The private constructor leaves inflate as the only way to get a binding.
        return new BalanceDetailBinding(inflater.inflate(R.layout.checkout_balance_detail, parent, attachToParent));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
