/*
 * Groups the toolbar and the seven page bindings of fragment_join_account under one LinearLayout
 * root; the public constructor only stores what it is handed, so the caller finds or inflates
 * every part first. Three fields share FourViewBinding and two share ThreeViewBinding, so the
 * compiler will not catch two of them swapped; pass them in the constructor's order.
 */
package app.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.binding.ThreeViewBinding;
import app.databinding.EmailPageBinding;
import app.databinding.JoinShowBinding;
import app.pages.FourViewBinding;
import app.toolbar.ToolbarBinding;

/** View binding of layout fragment_join_account as JoinFragment builds it from its page bindings. */
public final class JoinBinding implements ViewBinding {
    private final LinearLayout rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final ToolbarBinding toolbar;
    public final ThreeViewBinding cafeteriaShowPage;
    public final ThreeViewBinding codePage;
    public final FourViewBinding successPage;
    public final EmailPageBinding emailPage;
    public final FourViewBinding mobilePage;
    public final FourViewBinding passwordPage;
    public final JoinShowBinding joinShowPage;

    /**
     * variant is kept exactly as passed, with no check of its range.
     */
    public JoinBinding(LinearLayout rootView, ToolbarBinding toolbar, ThreeViewBinding cafeteriaShowPage, ThreeViewBinding codePage, FourViewBinding successPage, EmailPageBinding emailPage, FourViewBinding mobilePage, FourViewBinding passwordPage, JoinShowBinding joinShowPage, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.toolbar = toolbar;
        this.cafeteriaShowPage = cafeteriaShowPage;
        this.codePage = codePage;
        this.successPage = successPage;
        this.emailPage = emailPage;
        this.mobilePage = mobilePage;
        this.passwordPage = passwordPage;
        this.joinShowPage = joinShowPage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
