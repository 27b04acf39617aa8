/*
 * Holds a settings title bar's root and three of its children: a status bar view, the title text
 * and the left icon. bind looks up each child under the root by id and passes them to the
 * constructor in that order.
 */
package titlebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of the title bar of the language and variable settings screens. */
public final class ToolbarBinding implements ViewBinding {
    private final View rootView;
    public final View statusBarView;
    public final TextView titlebarTitle;
    public final ImageView titlebarLeft;

    public ToolbarBinding(View rootView, View statusBarView, TextView titlebarTitle, ImageView titlebarLeft) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.titlebarTitle = titlebarTitle;
        this.titlebarLeft = titlebarLeft;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A view of another type under one of these ids makes its cast throw ClassCastException; the
     * status bar view needs no cast.
     */
    public static ToolbarBinding bind(View rootView) {
        return new ToolbarBinding(rootView,
                ViewFinder.requireChild(R.id.status_bar_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.titlebar_title, rootView),
                (ImageView) ViewFinder.requireChild(R.id.titlebar_left, rootView));
    }
}
