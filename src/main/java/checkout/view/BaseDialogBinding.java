/*
 * Inflates checkout_base_dialog and passes the root and its three views into a private
 * constructor, so inflate is the only way to get a binding. getRoot returns the whole layout.
 * getContainer returns the inner sliding background, the same object as the dialogBackground
 * field, so callers reach the sheet without touching the outer root.
 */
package checkout.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrara.checkout.android.R;

/**
 * The views of the cashier's Compose dialogs (BaseBindingDialog): the sliding background, its close
 * button and the Compose content below it.
 */
public final class BaseDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout dialogBackground;
    /**
     * The button over the Compose content; this binding only holds it, and its click is set by
     * whoever uses the binding.
     */
    public final ImageButton dialogClose;
    public final ComposeView composeView;

    private BaseDialogBinding(ConstraintLayout rootView, ConstraintLayout dialogBackground, ImageButton dialogClose,
                              ComposeView composeView) {
        this.rootView = rootView;
        this.dialogBackground = dialogBackground;
        this.dialogClose = dialogClose;
        this.composeView = composeView;
    }

    public static BaseDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkout_base_dialog, parent, attachToParent);
        // Views are found by id on the inflated root, so an id missing from the layout leaves that
        // field null rather than failing; the root cast fails if the layout's root is not a
        // ConstraintLayout.
        return new BaseDialogBinding((ConstraintLayout) root, root.findViewById(R.id.dialogBackground),
                root.findViewById(R.id.dialogClose), root.findViewById(R.id.composeView));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The cashier dialog's name for the sheet behind the Compose content. */
    public ConstraintLayout getContainer() {
        return dialogBackground;
    }
}
