package app.balance;

import android.view.View;

import app.dispatch2.ApiCallback;
import app.dispatch2.ApiException;
import app.face.ui.OrderRuleFragment;

import com.lorrara.android.common.beans.OrderRulesResponse;

import java.util.List;

/**
 * Answer of a LorraraRequest; kind tells the callers apart. Kind 22: the order rules list of an
 * OrderRuleFragment (target). The loading view goes; the rules fill the list, or the empty view
 * shows when there are none or the request failed.
 */
public final class OrderRuleListener implements ApiCallback {
    public final Object target;
    public final int kind;

    public OrderRuleListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        OrderRuleFragment fragment = (OrderRuleFragment) this.target;
        List rules = ((OrderRulesResponse) obj).getData();
        fragment.loadingView.setVisibility(View.GONE);
        if (rules == null || rules.isEmpty()) {
            showEmpty(fragment);
            return;
        }
        fragment.orderRules.clear();
        fragment.orderRules.addAll(rules);
        fragment.adapter.setItems(fragment.orderRules);
        fragment.adapter.notifyDataSetChanged();
        fragment.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError2(ApiException apiException) {
        OrderRuleFragment fragment = (OrderRuleFragment) this.target;
        fragment.loadingView.setVisibility(View.GONE);
        showEmpty(fragment);
    }

    private static void showEmpty(OrderRuleFragment fragment) {
        // A ViewStub inflates only once, so the inflated view is kept.
        if (fragment.emptyView == null) {
            fragment.emptyView = fragment.emptyStub.inflate();
        }
        fragment.emptyView.setVisibility(View.VISIBLE);
    }
}
