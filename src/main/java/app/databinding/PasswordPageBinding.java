/*
 * Binds the password page. bind casts the root to a RelativeLayout, binds the nav_buttons child
 * into its own NavButtonsBinding, and looks up the two PasswordView children, one for the password
 * and one for its confirmation. The constructor stores them as given, and passwordPage is the root
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.PasswordView;

/** View binding of the password page. */
public final class PasswordPageBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout passwordPage;
    public final NavButtonsBinding toolbar;
    public final PasswordView passwordView;
    public final PasswordView confirmPasswordView;

    public PasswordPageBinding(RelativeLayout rootView, NavButtonsBinding toolbar, PasswordView passwordView, PasswordView confirmPasswordView) {
        this.rootView = rootView;
        this.passwordPage = rootView;
        this.toolbar = toolbar;
        this.passwordView = passwordView;
        this.confirmPasswordView = confirmPasswordView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PasswordPageBinding bind(View rootView) {
        // The nested toolbar is bound before the password views are looked up, because the
        // arguments are evaluated left to right.
        return new PasswordPageBinding((RelativeLayout) rootView,
                NavButtonsBinding.bind(ViewFinder.requireChild(R.id.nav_buttons, rootView)),
                (PasswordView) ViewFinder.requireChild(R.id.password_view, rootView),
                (PasswordView) ViewFinder.requireChild(R.id.confirm_password_view, rootView));
    }
}
