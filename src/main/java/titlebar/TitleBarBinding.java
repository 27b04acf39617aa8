/*
 * Wraps an inflated title bar's root view and its right button so callers can reach the button
 * without repeated lookups. bind finds the button under the root by id and casts it, and getRoot
 * hands back that root.
 */
package titlebar;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of a title bar with a button on its right. */
public final class TitleBarBinding implements ViewBinding {
    private final View rootView;
    public final ImageView rightButton;

    public TitleBarBinding(View rootView, ImageView rightButton) {
        this.rootView = rootView;
        this.rightButton = rightButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TitleBarBinding bind(View rootView) {
        return new TitleBarBinding(rootView,
                (ImageView) ViewFinder.requireChild(R.id.right_button, rootView));
    }
}
