/*
 * Keeps the included corner frame's root and its two children. bind finds each child by id under
 * the root and casts it, so callers skip repeated lookups.
 */
package include;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of the corner frame the face screens include. */
public final class CornerBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout cornerFrame;
    public final ImageView cornerImage;

    public CornerBinding(View rootView, FrameLayout cornerFrame, ImageView cornerImage) {
        this.rootView = rootView;
        this.cornerFrame = cornerFrame;
        this.cornerImage = cornerImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CornerBinding bind(View rootView) {
        // A missing id is left to ViewFinder.requireChild. A view of the wrong widget type fails
        // the cast with a ClassCastException.
        return new CornerBinding(rootView,
                (FrameLayout) ViewFinder.requireChild(R.id.corner_frame, rootView),
                (ImageView) ViewFinder.requireChild(R.id.corner_image, rootView));
    }
}
