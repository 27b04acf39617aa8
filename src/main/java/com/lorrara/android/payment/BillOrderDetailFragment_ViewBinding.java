/*
 * Links BillOrderDetailFragment's public view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each view by id in source, casts it to the field's type
 * and stores it on the target. unbind nulls the same fields and drops the target reference, so a
 * second unbind throws IllegalStateException. Both methods record their timing with TraceLogger.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;
import com.lorrara.android.common.views.FixHeightListView;
import com.lorrara.android.common.views.FixHeightRecyclerView;
import com.lorrara.android.common.views.LongContentLayout;

import perf.trace.method.log.TraceLogger;

public class BillOrderDetailFragment_ViewBinding implements Unbinder {
    /**
     * This reference is kept until unbind, and null means the bindings have already been cleared.
     */
    public BillOrderDetailFragment target;

    public BillOrderDetailFragment_ViewBinding(BillOrderDetailFragment target, View source) {
        long start_ = System.currentTimeMillis();
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is missing from source, and
        // castView throws when the view is of the wrong class. The quoted field name appears in
        // that error message, so a layout that lacks any of these views fails here rather than
        // later in setupViews.
        target.orderDeleteView = Utils.castView(Utils.findRequiredView(source, R.id.order_delete_view, "field 'orderDeleteView'"), R.id.order_delete_view, "field 'orderDeleteView'", TextView.class);
        target.orderTitleView = Utils.castView(Utils.findRequiredView(source, R.id.order_title_view, "field 'orderTitleView'"), R.id.order_title_view, "field 'orderTitleView'", TextView.class);
        target.orderTitleNoPriceView = Utils.castView(Utils.findRequiredView(source, R.id.order_title_no_price_view, "field 'orderTitleNoPriceView'"), R.id.order_title_no_price_view, "field 'orderTitleNoPriceView'", TextView.class);
        target.priceView = Utils.castView(Utils.findRequiredView(source, R.id.price_view, "field 'priceView'"), R.id.price_view, "field 'priceView'", TextView.class);
        target.priceLayout = Utils.castView(Utils.findRequiredView(source, R.id.price_layout, "field 'priceLayout'"), R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
        // The three divider fields are declared as plain View, so they are stored without a cast.
        target.dishListDivider = Utils.findRequiredView(source, R.id.dish_list_divider, "field 'dishListDivider'");
        target.dishListView = Utils.castView(Utils.findRequiredView(source, R.id.dish_list_view, "field 'dishListView'"), R.id.dish_list_view, "field 'dishListView'", FixHeightListView.class);
        target.orderNoView = Utils.castView(Utils.findRequiredView(source, R.id.order_no_view, "field 'orderNoView'"), R.id.order_no_view, "field 'orderNoView'", TextView.class);
        target.timeTitleView = Utils.castView(Utils.findRequiredView(source, R.id.time_title_view, "field 'timeTitleView'"), R.id.time_title_view, "field 'timeTitleView'", TextView.class);
        target.timeView = Utils.castView(Utils.findRequiredView(source, R.id.time_view, "field 'timeView'"), R.id.time_view, "field 'timeView'", TextView.class);
        target.restaurantLayout = Utils.castView(Utils.findRequiredView(source, R.id.restaurant_layout, "field 'restaurantLayout'"), R.id.restaurant_layout, "field 'restaurantLayout'", LongContentLayout.class);
        target.typeLayout = Utils.castView(Utils.findRequiredView(source, R.id.type_layout, "field 'typeLayout'"), R.id.type_layout, "field 'typeLayout'", FrameLayout.class);
        target.typeDivider = Utils.findRequiredView(source, R.id.type_divider, "field 'typeDivider'");
        target.corpDivider = Utils.findRequiredView(source, R.id.corp_divider, "field 'corpDivider'");
        target.corpNameLayout = Utils.castView(Utils.findRequiredView(source, R.id.corp_name_layout, "field 'corpNameLayout'"), R.id.corp_name_layout, "field 'corpNameLayout'", LongContentLayout.class);
        target.progressListView = Utils.castView(Utils.findRequiredView(source, R.id.progress_list_view, "field 'progressListView'"), R.id.progress_list_view, "field 'progressListView'", FixHeightRecyclerView.class);
        target.containerView = Utils.castView(Utils.findRequiredView(source, R.id.container_view, "field 'containerView'"), R.id.container_view, "field 'containerView'", LinearLayout.class);

        TraceLogger.end(start_, "com.lorrara.android.payment.BillOrderDetailFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long start_ = System.currentTimeMillis();
        // Reads the field into a local so that the clearing below works on the same target that
        // was checked.
        BillOrderDetailFragment target = this.target;
        if (target == null) {
            // The exception is created before the trace call so that timing is still recorded on
            // the failing path before it is thrown.
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.end(start_, "com.lorrara.android.payment.BillOrderDetailFragment_ViewBinding.unbind");
            throw exception;
        }
        // Clearing the reference first makes any later unbind fail at the check above instead of
        // nulling the fields twice.
        this.target = null;

        // Nulling every bound field means the fragment stops holding references to views from a
        // layout that has been torn down. Each field must be non-null again before setupViews is
        // called.
        target.orderDeleteView = null;
        target.orderTitleView = null;
        target.orderTitleNoPriceView = null;
        target.priceView = null;
        target.priceLayout = null;
        target.dishListDivider = null;
        target.dishListView = null;
        target.orderNoView = null;
        target.timeTitleView = null;
        target.timeView = null;
        target.restaurantLayout = null;
        target.typeLayout = null;
        target.typeDivider = null;
        target.corpDivider = null;
        target.corpNameLayout = null;
        target.progressListView = null;
        target.containerView = null;

        TraceLogger.end(start_, "com.lorrara.android.payment.BillOrderDetailFragment_ViewBinding.unbind");
    }
}
