/*
 * Binds the mobile number page. bind casts the root to a RelativeLayout and looks up the number
 * field, the go button and the switch-to-email text by id through ViewFinder. The constructor
 * stores them, and mobilePage and getRoot both give the root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of the mobile number page. */
public final class MobilePageBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout mobilePage;
    public final EditText mobileView;
    public final ImageView mobileGoBtn;
    public final TextView joinByEmailBtn;

    public MobilePageBinding(RelativeLayout rootView, EditText mobileView, ImageView mobileGoBtn, TextView joinByEmailBtn) {
        this.rootView = rootView;
        this.mobilePage = rootView;
        this.mobileView = mobileView;
        this.mobileGoBtn = mobileGoBtn;
        this.joinByEmailBtn = joinByEmailBtn;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MobilePageBinding bind(View rootView) {
        // The root cast runs first, before the child lookups, since Java evaluates the arguments
        // left to right; a wrongly typed child fails at its own cast.
        return new MobilePageBinding((RelativeLayout) rootView,
                (EditText) ViewFinder.requireChild(R.id.mobile_view, rootView),
                (ImageView) ViewFinder.requireChild(R.id.mobile_go_btn, rootView),
                (TextView) ViewFinder.requireChild(R.id.join_by_email_btn, rootView));
    }
}
