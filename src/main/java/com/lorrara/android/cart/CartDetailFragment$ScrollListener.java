/*
 * Scroll listener that holds the cart fragment and calls its resetActionText when the list scrolls
 * with a positive vertical delta.
 */
package com.lorrara.android.cart;

import androidx.recyclerview.widget.RecyclerView;

import perf.trace.method.log.TraceLogger;

public class CartDetailFragment$ScrollListener extends RecyclerView.OnScrollListener {
    public final CartDetailFragment fragment;

    public CartDetailFragment$ScrollListener(CartDetailFragment cartDetailFragment) {
        long start_ml = System.currentTimeMillis();
        this.fragment = cartDetailFragment;
        TraceLogger.logEnd(start_ml, "com.lorrara.android.cart.CartDetailFragment$1.<init>");
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        long start_ml = System.currentTimeMillis();
        // For example, dy = 12 triggers the call, while dy = 0 or -12 does nothing.
        if (dy > 0) {
            this.fragment.resetActionText();
        }
        TraceLogger.logEnd(start_ml, "com.lorrara.android.cart.CartDetailFragment$1.onScrolled");
    }
}
