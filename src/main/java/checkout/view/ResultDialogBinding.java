/*
 * Inflates the result dialog layout and passes the view to the private constructor, which casts it
 * to the root and finds six children by id; the fields are final, so a binding stays tied to one
 * inflation.
 */
package checkout.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrara.checkout.android.R;

/**
 * The views of the result dialog (ResultDialogFragment): the icon, title, tips and code, and the
 * close button.
 */
public final class ResultDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout dialogBackground;
    public final ImageButton dialogClose;
    public final ImageView dialogIcon;
    public final TextView dialogTitle;
    public final TextView dialogTips;
    public final TextView dialogCode;

    private ResultDialogBinding(View root) {
        // Throws ClassCastException unless the inflated view is a ConstraintLayout; the lookups
        // below search its subtree and leave a field null when its id is absent.
        this.rootView = (ConstraintLayout) root;
        this.dialogBackground = root.findViewById(R.id.dialogBackground);
        this.dialogClose = root.findViewById(R.id.dialogClose);
        this.dialogIcon = root.findViewById(R.id.dialogIcon);
        this.dialogTitle = root.findViewById(R.id.dialogTitle);
        this.dialogTips = root.findViewById(R.id.dialogTips);
        this.dialogCode = root.findViewById(R.id.dialogCode);
    }

    /**
     * Each call inflates a fresh view tree, so two calls give two independent bindings.
     */
    public static ResultDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ResultDialogBinding(inflater.inflate(R.layout.checkout_result_dialog, parent, attachToParent));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
