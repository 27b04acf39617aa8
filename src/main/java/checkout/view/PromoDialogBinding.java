/*
 * Inflates the all-payments layout, looks up four children by id and hands them with the cast root
 * to the private constructor, so every field is set once and only through inflate.
 */
package checkout.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrara.checkout.android.R;

/**
 * The views of the all-payments dialog (PromoDialogFragment): its sliding background, close
 * button, title and the list of payment methods.
 */
public final class PromoDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout dialogBackground;
    public final ImageButton dialogClose;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    private PromoDialogBinding(ConstraintLayout rootView, ConstraintLayout dialogBackground, ImageButton dialogClose,
                               TextView titleView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.dialogBackground = dialogBackground;
        this.dialogClose = dialogClose;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    /**
     * attachToParent goes straight to LayoutInflater, which then returns parent, so the root and
     * every lookup come from parent's tree.
     */
    public static PromoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkout_promo_dialog, parent, attachToParent);
        // The root must be a ConstraintLayout or the cast throws; each lookup gives null when its
        // id is missing, and results go in constructor order: background, close, title, list.
        return new PromoDialogBinding((ConstraintLayout) root, root.findViewById(R.id.dialogBackground),
                root.findViewById(R.id.dialogClose), root.findViewById(R.id.titleView), root.findViewById(R.id.recyclerView));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
