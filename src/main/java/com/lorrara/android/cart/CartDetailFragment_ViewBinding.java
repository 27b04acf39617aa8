/*
 * Binds CartDetailFragment's handle, price, count, list, action button, content, empty layout and
 * empty text views from an inflated view. Only the action button gets a click listener, which
 * calls switchClick. The constructor keeps that button so unbind can remove the listener, and
 * unbind nulls all eight fragment fields. After unbind the fragment's reset skips the button
 * because of its null check, and a second unbind throws.
 */
package com.lorrara.android.cart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;


import perf.trace.method.log.TraceLogger;

public class CartDetailFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    public CartDetailFragment target;

    public View actionBtnView;

    /**
     * Each id must exist with the type it is cast to, or Utils throws an error naming the field.
     * The content layout must be a LinearLayout and the empty layout a FrameLayout, even though
     * the fragment declares both as View.
     */
    public CartDetailFragment_ViewBinding(final CartDetailFragment target, View source) {
        long start_ml = System.currentTimeMillis();
        this.target = target;

        target.handleView = Utils.castView(Utils.findRequiredView(source, R.id.handleView, "field 'handleView'"), R.id.handleView, "field 'handleView'", ImageView.class);
        target.mPriceView = Utils.castView(Utils.findRequiredView(source, R.id.price, "field 'mPriceView'"), R.id.price, "field 'mPriceView'", TextView.class);
        target.mCountView = Utils.castView(Utils.findRequiredView(source, R.id.item_count, "field 'mCountView'"), R.id.item_count, "field 'mCountView'", TextView.class);
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.other, "field 'mRecyclerView'"), R.id.other, "field 'mRecyclerView'", RecyclerView.class);

        View view_mg;
        // The action button is looked up once and used for both the field and the click listener.
        view_mg = Utils.findRequiredView(source, R.id.action_btn, "field 'actionBtn' and method 'switchClick'");
        target.actionBtn = Utils.castView(view_mg, R.id.action_btn, "field 'actionBtn'", TextView.class);
        actionBtnView = view_mg;
        view_mg.setOnClickListener(new CartDetailFragment_ViewBinding$SwitchClickListener(this, target));
        target.contentLayout = Utils.castView(Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'", FrameLayout.class);
        target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'", TextView.class);
        TraceLogger.logEnd(start_ml, "com.lorrara.android.cart.CartDetailFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long start_ml = System.currentTimeMillis();
        CartDetailFragment target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logEnd(start_ml, "com.lorrara.android.cart.CartDetailFragment_ViewBinding.unbind");
            throw exception;
        } else {
            // Cleared before the fragment's fields, so the binding counts as cleared from this
            // point on.
            this.target = null;

            target.handleView = null;
            target.mPriceView = null;
            target.mCountView = null;
            target.mRecyclerView = null;
            target.actionBtn = null;
            target.contentLayout = null;
            target.emptyLayout = null;
            target.emptyView = null;

            // Uses the view kept by the constructor, because target.actionBtn is already null
            // here.
            actionBtnView.setOnClickListener(null);
            this.actionBtnView = null;

            TraceLogger.logEnd(start_ml, "com.lorrara.android.cart.CartDetailFragment_ViewBinding.unbind");
        }
    }
}
