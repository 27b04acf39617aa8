/*
 * Connects a list page's SwipeRefreshLayout to its delegate, so a pull runs the page config's
 * onRefresh, the same reload a tap on the empty view runs.
 */
package support.app.main.common;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrara.android.common.ListPageDelegate;

/** Pulling a list page down reloads it. */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ListPageDelegate delegate;

    public RefreshListener(ListPageDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onRefresh() {
        delegate.pageConfig.onRefresh();
    }
}
