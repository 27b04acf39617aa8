/*
 * Binds an empty-state layout: bind casts the root to FrameLayout, finds empty_text under it, and
 * the constructor stores both.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of the empty state a list includes. */
public final class LayoutEmptyBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout emptyContainer;
    public final TextView emptyText;

    public LayoutEmptyBinding(FrameLayout rootView, TextView emptyText) {
        this.rootView = rootView;
        // The same object as rootView, made public since rootView is private.
        this.emptyContainer = rootView;
        this.emptyText = emptyText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A root that is not a FrameLayout makes the cast throw ClassCastException.
     */
    public static LayoutEmptyBinding bind(View rootView) {
        return new LayoutEmptyBinding((FrameLayout) rootView,
                (TextView) ViewFinder.requireChild(R.id.empty_text, rootView));
    }
}
