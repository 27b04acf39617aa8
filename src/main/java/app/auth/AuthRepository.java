package app.auth;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a real-name row (variant 27): the account's display name and its real name.
 */
public final class AuthRepository implements ViewBinding {
    public final int variant;
    public final LinearLayout rootView;
    public final TextView nameView;
    public final TextView realNameView;

    public AuthRepository(int variant, LinearLayout rootView, TextView nameView, TextView realNameView) {
        this.variant = variant;
        this.rootView = rootView;
        this.nameView = nameView;
        this.realNameView = realNameView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
