/*
 * Binds three join pages into one shape: the root view plus four Object slots. Each static bind
 * method finds children by id under the given root and casts them to their widget types. What a
 * slot holds depends on which method filled it, so readers must cast each slot to the type its
 * page put there. The root is also kept on its own for getRoot.
 */
package app.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.databinding.NavButtonsBinding;
import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.CompleteView;
import com.lorrara.android.common.views.PasswordView;

/**
 * The bindings of three join pages under one class with four positional views, as JoinFragment
 * reads them; the third is each page itself.
 */
public final class FourViewBinding implements ViewBinding {
    private final View rootView;
    /**
     * The four slots are declared Object because the pages put different types in them; each bind
     * method sets their order.
     */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;

    public FourViewBinding(View rootView, Object firstView, Object secondView, Object thirdView, Object fourthView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    @Override
    public View getRoot() {
        // Returns the page root passed in, as ViewBinding requires for attaching the layout.
        return rootView;
    }

    /** Centre spacer, completion text, completion animation, page. */
    public static FourViewBinding bindSuccessPage(View rootView) {
        // Here the CompleteView fills the third slot and the root RelativeLayout the fourth; a
        // root of any other layout type fails the cast with ClassCastException.
        return new FourViewBinding(rootView,
                (Space) ViewFinder.requireChild(R.id.center_line_space, rootView),
                (TextView) ViewFinder.requireChild(R.id.complete_text_view, rootView),
                (CompleteView) ViewFinder.requireChild(R.id.complete_view, rootView),
                (RelativeLayout) rootView);
    }

    /** Join-by-email link, go button, page, mobile number field. */
    public static FourViewBinding bindMobilePage(View rootView) {
        // Here the third slot is the root itself and the fourth is the mobile number EditText.
        return new FourViewBinding(rootView,
                (TextView) ViewFinder.requireChild(R.id.join_by_email_btn, rootView),
                (ImageView) ViewFinder.requireChild(R.id.mobile_go_btn, rootView),
                (RelativeLayout) rootView,
                (EditText) ViewFinder.requireChild(R.id.mobile_view, rootView));
    }

    /** Confirmation field, navigation buttons, page, password field. */
    public static FourViewBinding bindPasswordPage(View rootView) {
        // The second slot is a NavButtonsBinding built from the nav_buttons child, not a View, so
        // readers must cast it to that binding.
        return new FourViewBinding(rootView,
                (PasswordView) ViewFinder.requireChild(R.id.confirm_password_view, rootView),
                NavButtonsBinding.bind(ViewFinder.requireChild(R.id.nav_buttons, rootView)),
                (RelativeLayout) rootView,
                (PasswordView) ViewFinder.requireChild(R.id.password_view, rootView));
    }
}
