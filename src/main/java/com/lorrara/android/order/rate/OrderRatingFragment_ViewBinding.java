/*
 * Connects OrderRatingFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it to the field's type, stores it in the fragment, reads bottomBarHeight from
 * resources, and hooks the submit view to submitClick through a SubmitClickListener. unbind
 * reverses this by nulling the fragment's view fields and removing the click listener, and it may
 * run only once.
 */
package com.lorrara.android.order.rate;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class OrderRatingFragment_ViewBinding implements Unbinder {
    public OrderRatingFragment target;
    /**
     * Kept separately from target.submitBtn so unbind can still remove the click listener after
     * clearing the fragment's field.
     */
    public View submitView;

    public OrderRatingFragment_ViewBinding(final OrderRatingFragment target, View source) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = target;
        // findRequiredView throws if source has no view with the id, and castView throws if the
        // view is not of the given class; the strings name the field in those errors.
        target.handleView = Utils.castView(Utils.findRequiredView(source, 2131362330, "field 'handleView'"), 2131362330, "field 'handleView'", ImageView.class);
        target.ratingListView = Utils.castView(Utils.findRequiredView(source, 2131362398, "field 'ratingListView'"), 2131362398, "field 'ratingListView'", RecyclerView.class);
        target.bottomBar = Utils.castView(Utils.findRequiredView(source, 2131361954, "field 'bottomBar'"), 2131361954, "field 'bottomBar'", FrameLayout.class);
        View view = Utils.findRequiredView(source, 2131362833, "field 'submitBtn' and method 'submitClick'");
        target.submitBtn = Utils.castView(view, 2131362833, "field 'submitBtn'", TextView.class);
        submitView = view;
        view.setOnClickListener(new SubmitClickListener(this, target));
        target.loadingView = Utils.castView(Utils.findRequiredView(source, 2131362411, "field 'loadingView'"), 2131362411, "field 'loadingView'", ImageView.class);
        target.coverView = Utils.findRequiredView(source, 2131362110, "field 'coverView'");
        Context context=source.getContext();
        // getDimension converts the dimension resource to pixels as an unrounded float.
        target.bottomBarHeight=context.getResources().getDimension(2131165803);
        TraceLogger.logSince(currentTimeMillis, "com.lorrara.android.order.rate.OrderRatingFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        OrderRatingFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logSince(currentTimeMillis, "com.lorrara.android.order.rate.OrderRatingFragment_ViewBinding.unbind");
            throw exception;
        }
        this.target = null;
        target.handleView = null;
        target.ratingListView = null;
        target.bottomBar = null;
        target.submitBtn = null;
        target.loadingView = null;
        target.coverView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        TraceLogger.logSince(currentTimeMillis, "com.lorrara.android.order.rate.OrderRatingFragment_ViewBinding.unbind");
    }
}
