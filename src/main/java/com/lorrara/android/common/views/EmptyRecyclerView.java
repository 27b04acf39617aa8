/*
 * A RecyclerView that shows or hides a separate empty view from its adapter's item count.
 * setAdapter moves the single dataObserver from the old adapter to the new one, then refreshes the
 * empty view.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import observer.EmptyViewObserver;

public class EmptyRecyclerView extends RecyclerView {

    public View emptyView;

    public final EmptyViewObserver dataObserver = new EmptyViewObserver(this, 1);

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The empty view is visible only when an adapter is set and reports no items; with no adapter,
     * or with any items, it is GONE.
     */
    public final void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility((getAdapter() != null && getAdapter().getItemCount() <= 0)
                                            ? VISIBLE : GONE);
        }
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        updateEmptyView();
    }

    /**
     * Sets the view without refreshing its visibility; that waits for the next updateEmptyView
     * call.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

}
