package com.lorrara.android.setting;

import android.view.View;

/** The order rules page's network error view: a tap loads the list again. */
public final class OrderRulesRetryListener implements View.OnClickListener {
    public final OrderRulesFragment fragment;

    public OrderRulesRetryListener(OrderRulesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.fetchOrderRulesList();
    }
}
