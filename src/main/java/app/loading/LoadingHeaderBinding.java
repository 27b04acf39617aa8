/*
 * bind casts the given view to the LinearLayout root and finds dance_view inside it, then the
 * constructor stores both. container is the root itself, not a separate child, so changes made
 * through either field affect the same view.
 */
package app.loading;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.DanceView;

/** View binding of the loading header of the account balance screen. */
public final class LoadingHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout container;
    public final DanceView danceView;

    public LoadingHeaderBinding(LinearLayout rootView, DanceView danceView) {
        this.rootView = rootView;
        this.container = rootView;
        this.danceView = danceView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The passed view must be a LinearLayout, or the cast throws.
     */
    public static LoadingHeaderBinding bind(View rootView) {
        return new LoadingHeaderBinding((LinearLayout) rootView,
                (DanceView) ViewFinder.requireChild(R.id.dance_view, rootView));
    }
}
