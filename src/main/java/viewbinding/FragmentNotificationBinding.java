/*
 * Collects the views of a screen with a refreshable list: a swipe-refresh layout, the list, and
 * included bindings for a progress placeholder, an empty state and a network error. Each one is
 * stored as passed, and getRoot gives the FrameLayout root for the host to use as its view.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import balance.LayoutFakeProgressBinding;
import com.lorrara.android.common.views.EmptyRecyclerView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import errorviews.LayoutNetworkErrorBinding;
import layouts.LayoutEmptyBinding;

/** View binding of the notification list screen's layout. */
public final class FragmentNotificationBinding implements ViewBinding {
    private final FrameLayout rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    /**
     * The first three fields are bindings of included layouts, not views; their views are reached
     * through each binding.
     */
    public final LayoutFakeProgressBinding progressLayout;
    public final LayoutEmptyBinding emptyLayout;
    public final LayoutNetworkErrorBinding networkErrorLayout;
    public final EmptyRecyclerView notificationList;
    /**
     * Swipe layout from the imported swipyrefreshlayout library rather than the AndroidX
     * SwipeRefreshLayout.
     */
    public final SwipyRefreshLayout refreshLayout;

    /**
     * variant comes last, after the views, though its field is declared first, so callers must
     * pass it in that final position.
     */
    public FragmentNotificationBinding(FrameLayout rootView, LayoutFakeProgressBinding progressLayout, LayoutEmptyBinding emptyLayout, LayoutNetworkErrorBinding networkErrorLayout, EmptyRecyclerView notificationList, SwipyRefreshLayout refreshLayout, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.progressLayout = progressLayout;
        this.emptyLayout = emptyLayout;
        this.networkErrorLayout = networkErrorLayout;
        this.notificationList = notificationList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
