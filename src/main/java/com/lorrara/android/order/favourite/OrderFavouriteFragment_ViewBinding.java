/*
 * Connects OrderFavouriteFragment's @BindView fields to its layout and routes clicks on the submit
 * view to onSubmitClick through SubmitClickListener. The constructor uses Butter Knife's
 * findRequiredView and castView, which throw IllegalStateException with the given label when a
 * view is missing or of the wrong class. unbind() reverses the work: it nulls each field, detaches
 * the listener and clears target, and throws if called a second time.
 */
package com.lorrara.android.order.favourite;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import perf.trace.method.log.TraceLogger;

public class OrderFavouriteFragment_ViewBinding implements Unbinder {
    public OrderFavouriteFragment target;
    /**
     * Held only so unbind() can remove the click listener, which keeps a reference to the
     * fragment.
     */
    public View submitView;

    public OrderFavouriteFragment_ViewBinding(final OrderFavouriteFragment orderFavouriteFragment, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = orderFavouriteFragment;
        orderFavouriteFragment.handleView = Utils.castView(Utils.findRequiredView(view, 2131362330, "field 'handleView'"), 2131362330, "field 'handleView'", ImageView.class);
        orderFavouriteFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, 2131362398, "field 'recyclerView'"), 2131362398, "field 'recyclerView'", RecyclerView.class);
        orderFavouriteFragment.bottomBar = Utils.castView(Utils.findRequiredView(view, 2131361954, "field 'bottomBar'"), 2131361954, "field 'bottomBar'", FrameLayout.class);
        // One lookup supplies both the submitBtn field and the click target, hence a label naming
        // a field and a method.
        View submitView = Utils.findRequiredView(view, 2131362833, "field 'submitBtn' and method 'onSubmitClick'");
        orderFavouriteFragment.submitBtn = Utils.castView(submitView, 2131362833, "field 'submitBtn'", TextView.class);
        this.submitView = submitView;
        submitView.setOnClickListener(new SubmitClickListener(this, orderFavouriteFragment));
        // fakeProgressDialog is a plain View. After unbind() it is null, which
        // dismissProgressDialog checks for.
        orderFavouriteFragment.fakeProgressDialog = Utils.findRequiredView(view, 2131362270, "field 'fakeProgressDialog'");
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.favourite.OrderFavouriteFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        OrderFavouriteFragment orderFavouriteFragment = this.target;
        if (orderFavouriteFragment != null) {
            // target is cleared first so a repeated unbind() reaches the throw.
            this.target = null;
            orderFavouriteFragment.handleView = null;
            orderFavouriteFragment.recyclerView = null;
            orderFavouriteFragment.bottomBar = null;
            orderFavouriteFragment.submitBtn = null;
            orderFavouriteFragment.fakeProgressDialog = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.favourite.OrderFavouriteFragment_ViewBinding.unbind");
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.favourite.OrderFavouriteFragment_ViewBinding.unbind");
        throw illegalStateException;
    }
}
