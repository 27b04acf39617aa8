/*
 * Holds the views of the real-name layout, which are found elsewhere and passed to the
 * constructor, which only stores them. The class has no inflate or bind method, so the caller is
 * responsible for finding each view. All fields are final; the views are public, and the root
 * stays private behind getRoot.
 */
package app.tagged;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the real-name screen's layout. */
public final class RealNameBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RelativeLayout headerLayout;
    public final TextView valueView;
    public final TextView labelView;
    public final TextView hintView;
    public final RelativeLayout statusLayout;
    public final TextView actionView;
    /**
     * Typed Object rather than as a view, so code that uses it as a view must cast it first.
     */
    public final Object frame;
    public final RelativeLayout nameRow;
    public final TextView footerView;
    public final RelativeLayout bottomRow;

    public RealNameBinding(LinearLayout rootView, LinearLayout container, TextView titleView, TextView subtitleView, RelativeLayout headerLayout, TextView valueView, TextView labelView, TextView hintView, RelativeLayout statusLayout, TextView actionView, Object frame, RelativeLayout nameRow, TextView footerView, RelativeLayout bottomRow) {
        this.rootView = rootView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.headerLayout = headerLayout;
        this.valueView = valueView;
        this.labelView = labelView;
        this.hintView = hintView;
        this.statusLayout = statusLayout;
        this.actionView = actionView;
        this.frame = frame;
        this.nameRow = nameRow;
        this.footerView = footerView;
        this.bottomRow = bottomRow;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's
     * LinearLayout methods without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
