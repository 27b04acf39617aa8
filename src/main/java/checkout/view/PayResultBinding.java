/*
 * Inflates the pay result layout and binds it once: inflate passes the inflated view to the
 * private constructor, which casts it to the root and finds eleven children by id. Callers reach
 * views through the final fields, and reach the animation through getLottieView as well.
 */
package checkout.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrara.checkout.android.R;
import com.lorrara.checkout.android.widget.CellTextView;

/**
 * The views of the pay result dialog (PayResultDialogFragment): the success animation, amount and
 * cafeteria, or the error icon, message and code, and the close text.
 */
public final class PayResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout dialogBackground;
    public final ImageView lottieBg;
    public final LottieAnimationView lottieImage;
    public final ImageView errorIcon;
    public final CellTextView amount;
    public final TextView cafeteria;
    public final TextView errorMsg;
    public final TextView errorCode;
    public final TextView statusDesc;
    public final TextView closeText;
    /** The result's image (the pattern the server sends, decoded). */
    public final ImageView resultImage;

    private PayResultBinding(View root) {
        // The cast throws ClassCastException unless inflate returned a ConstraintLayout; with
        // attachToParent true, LayoutInflater returns parent instead of the layout's own root, so
        // parent then has to be one.
        this.rootView = (ConstraintLayout) root;
        // findViewById searches the root's whole subtree and yields null for an id it lacks, so
        // any of these fields can be null if the layout has no such view.
        this.dialogBackground = root.findViewById(R.id.dialogBackground);
        this.lottieBg = root.findViewById(R.id.lottieBg);
        this.lottieImage = root.findViewById(R.id.lottieImage);
        this.errorIcon = root.findViewById(R.id.errorIcon);
        this.amount = root.findViewById(R.id.amount);
        this.cafeteria = root.findViewById(R.id.cafeteria);
        this.errorMsg = root.findViewById(R.id.errorMsg);
        this.errorCode = root.findViewById(R.id.errorCode);
        this.statusDesc = root.findViewById(R.id.statusDesc);
        this.closeText = root.findViewById(R.id.closeText);
        this.resultImage = root.findViewById(R.id.resultImage);
    }

    public static PayResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PayResultBinding(inflater.inflate(R.layout.checkout_pay_result, parent, attachToParent));
    }

    /** The result animation under the delayed player's name. */
    public LottieAnimationView getLottieView() {
        return lottieImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
