/*
 * Gives typed access to the join-by-cafeteria page's views: bind looks up the cafeteria text and
 * the join button under the given root, and getRoot returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of the join-by-cafeteria page. */
public final class CafeteriaShowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout joinByCafeteriaShowPage;
    public final TextView cafeteriaView;
    public final ImageView joinByCafeteriaBtn;

    public CafeteriaShowBinding(LinearLayout rootView, TextView cafeteriaView, ImageView joinByCafeteriaBtn) {
        this.rootView = rootView;
        // The page field is the root itself, not a separate child lookup.
        this.joinByCafeteriaShowPage = rootView;
        this.cafeteriaView = cafeteriaView;
        this.joinByCafeteriaBtn = joinByCafeteriaBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CafeteriaShowBinding bind(View rootView) {
        // The root must be a LinearLayout, and both children are found by ViewFinder.requireChild
        // under that root.
        return new CafeteriaShowBinding((LinearLayout) rootView,
                (TextView) ViewFinder.requireChild(R.id.cafeteria_view, rootView),
                (ImageView) ViewFinder.requireChild(R.id.join_by_cafeteria_btn, rootView));
    }
}
