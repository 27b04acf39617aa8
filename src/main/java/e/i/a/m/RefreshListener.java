package e.i.a.m;

import com.lorrara.android.payment.PaymentListFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/** Pulling a payment list down reloads it; pulling it up at the end loads the next page. */
public class RefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    private final PaymentListFragment fragment;

    public RefreshListener(PaymentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            fragment.getMore();
        } else {
            fragment.refresh();
        }
    }
}
