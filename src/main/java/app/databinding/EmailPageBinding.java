/*
 * Binds the email page. bind looks up four children of the given root by id through ViewFinder,
 * casts each to its widget type, and passes them with the root to the constructor. The fields are
 * set once and are final, and emailPage and getRoot return the same RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.EmailView;

/** View binding of the email page. */
public final class EmailPageBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout emailPage;
    public final TextView almeTroView;
    public final EmailView emailView;
    public final ImageView emailGoBtn;
    public final TextView joinByMobileBtn;

    public EmailPageBinding(RelativeLayout rootView, TextView almeTroView, EmailView emailView, ImageView emailGoBtn, TextView joinByMobileBtn) {
        this.rootView = rootView;
        // The root doubles as emailPage, so a caller holding either field works on the same view.
        this.emailPage = rootView;
        this.almeTroView = almeTroView;
        this.emailView = emailView;
        this.emailGoBtn = emailGoBtn;
        this.joinByMobileBtn = joinByMobileBtn;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static EmailPageBinding bind(View rootView) {
        // The root must be a RelativeLayout, or this cast throws ClassCastException before any
        // child is looked up, since Java evaluates the arguments left to right.
        return new EmailPageBinding((RelativeLayout) rootView,
                (TextView) ViewFinder.requireChild(R.id.alme_tro_view, rootView),
                (EmailView) ViewFinder.requireChild(R.id.email_view, rootView),
                (ImageView) ViewFinder.requireChild(R.id.email_go_btn, rootView),
                (TextView) ViewFinder.requireChild(R.id.join_by_mobile_btn, rootView));
    }
}
