/*
 * Holds either a set of views passed by position or a title bar's back button and title. Every
 * slot is typed Object, so readers must cast to the type taken by the constructor that filled it;
 * slots a form leaves out are null.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/**
 * Two bindings in one class, as the account restore screen uses it: its layout by position (the
 * constructor with the merged-class id), and its title bar (bind: senary is the back button,
 * octonary the title).
 */
public final class ToolbarBinding implements ViewBinding {
    private final View rootView;
    public final int variant;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object septenary;
    public final Object octonary;

    /**
     * Public form: typed parameters are stored untyped; here octonary holds a nested
     * ToolbarBinding, unlike the title-bar form, where it holds a TextView.
     */
    public ToolbarBinding(RelativeLayout rootView, FrameLayout secondary, Object tertiary, Object quaternary, TextView quinary, TextView senary, TextView septenary, ToolbarBinding octonary, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
        this.septenary = septenary;
        this.octonary = octonary;
    }

    /**
     * Title-bar form, reachable only through bind: variant is 0, and secondary through quinary and
     * septenary are null.
     */
    private ToolbarBinding(View rootView, ImageView backButton, TextView title) {
        this.rootView = rootView;
        this.variant = 0;
        this.secondary = null;
        this.tertiary = null;
        this.quaternary = null;
        this.quinary = null;
        this.senary = backButton;
        this.septenary = null;
        this.octonary = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        // Reading senary as an ImageView and octonary as a TextView matches what this form stores.
        return new ToolbarBinding(rootView,
                (ImageView) ViewFinder.requireChild(R.id.titlebar_left, rootView),
                (TextView) ViewFinder.requireChild(R.id.titlebar_title, rootView));
    }
}
