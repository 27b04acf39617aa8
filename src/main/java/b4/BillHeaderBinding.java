/*
 * Holds the views of the password setup layout: the old, new and confirm password fields, a handle
 * image and the go button, plus a variant number the constructor is given. It has no bind method;
 * the caller finds the views and passes them in, and getRoot returns the LinearLayout root.
 */
package b4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lorrara.android.common.views.PasswordView;

/** View binding of the password setup screen's layout. */
public final class BillHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final PasswordView confirmPasswordView;
    public final ImageView handleView;
    public final PasswordView newPasswordView;
    public final PasswordView oldPasswordView;
    public final ImageView passwordGoBtn;

    /**
     * Each view is stored exactly as given, and nothing here checks for null.
     */
    public BillHeaderBinding(LinearLayout rootView, PasswordView confirmPasswordView, ImageView handleView, PasswordView newPasswordView, PasswordView oldPasswordView, ImageView passwordGoBtn, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.confirmPasswordView = confirmPasswordView;
        this.handleView = handleView;
        this.newPasswordView = newPasswordView;
        this.oldPasswordView = oldPasswordView;
        this.passwordGoBtn = passwordGoBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
