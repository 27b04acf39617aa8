/*
 * Wraps an inflated network error view whose root FrameLayout doubles as its error layout, so both
 * fields reference one view.
 */
package neterror;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of the network error view the card pager includes. */
public final class NetErrorBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout errorLayout;

    public NetErrorBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // No child lookup happens, so errorLayout is the root itself.
        this.errorLayout = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static NetErrorBinding bind(View rootView) {
        // A root that is not a FrameLayout fails here with a ClassCastException.
        return new NetErrorBinding((FrameLayout) rootView);
    }
}
