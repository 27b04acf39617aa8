/*
 * Wraps the root of the network error view so it can be handled as a ViewBinding.
 */
package errorviews;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of the network error view a list includes. */
public final class LayoutNetworkErrorBinding implements ViewBinding {
    private final FrameLayout rootView;

    public LayoutNetworkErrorBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutNetworkErrorBinding bind(View rootView) {
        // Throws ClassCastException when the given view is not a FrameLayout.
        return new LayoutNetworkErrorBinding((FrameLayout) rootView);
    }
}
