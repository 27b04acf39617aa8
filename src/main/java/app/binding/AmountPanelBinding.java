package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the amount panel of the account balance screen. */
public final class AmountPanelBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final ImageView actionButton;
    public final TextView allOut;
    public final EditText amountInput;
    public final RelativeLayout container;
    public final TextView error;

    public AmountPanelBinding(RelativeLayout rootView, ImageView actionButton, TextView allOut, EditText amountInput, RelativeLayout container, TextView error, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.actionButton = actionButton;
        this.allOut = allOut;
        this.amountInput = amountInput;
        this.container = container;
        this.error = error;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
