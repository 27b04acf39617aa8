/*
 * Holds the join screen's views: a root LinearLayout, a handle image and one nested binding per
 * page, namely the first join page, the mobile, email, code, password and success pages, and the
 * cafeteria page. It has no bind method of its own, so whoever builds it must bind each page first
 * and pass the results to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_join_account as the join screen binds it: the pages, each bound from its own include. */
public final class JoinBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView handleView;
    public final CafeteriaShowBinding cafeteriaShow;
    public final CodePageBinding codePage;
    public final SuccessPageBinding successPage;
    public final EmailPageBinding emailPage;
    public final MobilePageBinding mobilePage;
    public final PasswordPageBinding passwordPage;
    public final JoinShowBinding joinShow;

    /**
     * Every argument is stored as given, and nothing here checks for null.
     */
    public JoinBinding(LinearLayout rootView, ImageView handleView, CafeteriaShowBinding cafeteriaShow, CodePageBinding codePage, SuccessPageBinding successPage, EmailPageBinding emailPage, MobilePageBinding mobilePage, PasswordPageBinding passwordPage, JoinShowBinding joinShow) {
        this.rootView = rootView;
        this.handleView = handleView;
        this.cafeteriaShow = cafeteriaShow;
        this.codePage = codePage;
        this.successPage = successPage;
        this.emailPage = emailPage;
        this.mobilePage = mobilePage;
        this.passwordPage = passwordPage;
        this.joinShow = joinShow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
