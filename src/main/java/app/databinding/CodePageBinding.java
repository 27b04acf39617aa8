/*
 * Binds the verify-code page. bind casts the given root to a RelativeLayout, finds the nav_buttons
 * and code_view children through ViewFinder, and passes them to the constructor. The nav buttons
 * get their own nested binding, so the page's back, go and progress views are reached through
 * toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.VerifyCodeView;

/** View binding of the verify-code page. */
public final class CodePageBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout codePage;
    public final NavButtonsBinding toolbar;
    public final VerifyCodeView codeView;

    public CodePageBinding(RelativeLayout rootView, NavButtonsBinding toolbar, VerifyCodeView codeView) {
        this.rootView = rootView;
        // codePage is the same object as rootView, exposed under the page's id name.
        this.codePage = rootView;
        this.toolbar = toolbar;
        this.codeView = codeView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CodePageBinding bind(View rootView) {
        return new CodePageBinding((RelativeLayout) rootView,
                NavButtonsBinding.bind(ViewFinder.requireChild(R.id.nav_buttons, rootView)),
                (VerifyCodeView) ViewFinder.requireChild(R.id.code_view, rootView));
    }
}
