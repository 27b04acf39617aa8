/*
 * Butter Knife view binder for OneTabRestaurantsFragment. The constructor finds the list, network
 * error, empty layout and empty text views by id in the inflated layout and stores them in the
 * fragment's fields, casting the list and text views to their types. unbind nulls the four fields
 * and forgets the fragment; calling it again throws IllegalStateException.
 */
package com.lorrara.android.onetab;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.R;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class OneTabRestaurantsFragment_ViewBinding implements Unbinder {
    public OneTabRestaurantsFragment target;

    public OneTabRestaurantsFragment_ViewBinding(OneTabRestaurantsFragment target, View source) {
        long start = System.currentTimeMillis();
        this.target = target;
        // A missing id, or a view of the wrong class, fails here at bind time rather than later as
        // a null field.
        target.restaurantListView = Utils.castView(Utils.findRequiredView(source, R.id.restaurant_list_view, "field 'restaurantListView'"), R.id.restaurant_list_view, "field 'restaurantListView'", ListView.class);
        target.networkErrorView = Utils.findRequiredView(source, R.id.network_error_view, "field 'networkErrorView'");
        target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'", TextView.class);
        TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRestaurantsFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long start = System.currentTimeMillis();
        OneTabRestaurantsFragment target = this.target;
        if (target == null) {
            IllegalStateException ex = new IllegalStateException("Bindings already cleared.");
            // The timing is recorded before the throw, so the failed call is logged too.
            TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRestaurantsFragment_ViewBinding.unbind");
            throw ex;
        }
        // Cleared before the fields, so any later unbind reaches the check above.
        this.target = null;

        target.restaurantListView = null;
        target.networkErrorView = null;
        target.emptyLayout = null;
        target.emptyView = null;
        TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRestaurantsFragment_ViewBinding.unbind");
    }
}
