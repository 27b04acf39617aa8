/*
 * Binds the network error layout. bind takes the inflated root, which must be a FrameLayout, and
 * looks up the empty-text child and the retry child by id. The constructor keeps all three, and
 * getRoot hands the root back to whoever hosts the layout.
 */
package app.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of the network error view the cafeteria pay screen includes. */
public final class NetworkErrorBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout networkErrorView;
    public final TextView emptyView;
    public final ImageView retryBtn;

    public NetworkErrorBinding(FrameLayout rootView, TextView emptyView, ImageView retryBtn) {
        this.rootView = rootView;
        // The root is the error view itself, so networkErrorView and getRoot give the same
        // FrameLayout.
        this.networkErrorView = rootView;
        this.emptyView = emptyView;
        this.retryBtn = retryBtn;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static NetworkErrorBinding bind(View rootView) {
        return new NetworkErrorBinding((FrameLayout) rootView,
                (TextView) ViewFinder.requireChild(R.id.empty_view, rootView),
                (ImageView) ViewFinder.requireChild(R.id.retry_btn, rootView));
    }
}
