/*
 * Butter Knife view binder for OneTabRecommendationFragment. The constructor looks up each
 * required view by id in the inflated layout and writes it into the fragment's public fields,
 * casting to DishPressedView, ListView or TextView where the field is typed. unbind clears those
 * fields and drops the reference to the fragment, and any later unbind throws
 * IllegalStateException.
 */
package com.lorrara.android.onetab;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.R;
import com.lorrara.android.common.views.DishPressedView;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class OneTabRecommendationFragment_ViewBinding implements Unbinder {
    public OneTabRecommendationFragment target;

    public OneTabRecommendationFragment_ViewBinding(OneTabRecommendationFragment target, View source) {
        long start = System.currentTimeMillis();
        this.target = target;

        // findRequiredView fails when the id is missing from the layout, and castView fails when
        // the view found is not of the named class. A layout change therefore shows up here at
        // bind time rather than later as a null field.
        target.mPressedView = Utils.castView(Utils.findRequiredView(source, R.id.pressed_view, "field 'mPressedView'"), R.id.pressed_view, "field 'mPressedView'", DishPressedView.class);
        target.recommendationListView = Utils.castView(Utils.findRequiredView(source, R.id.recommendation_list_view, "field 'recommendationListView'"), R.id.recommendation_list_view, "field 'recommendationListView'", ListView.class);
        target.recommendationEmptyView = Utils.findRequiredView(source, R.id.empty_recommendation_layout, "field 'recommendationEmptyView'");
        target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'", TextView.class);
        target.networkErrorView = Utils.findRequiredView(source, R.id.recommendation_network_error_view, "field 'networkErrorView'");
        TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRecommendationFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long start = System.currentTimeMillis();
        OneTabRecommendationFragment target = this.target;
        if (target == null) {
            IllegalStateException ex = new IllegalStateException("Bindings already cleared.");
            // The timing is recorded before the throw, so the failed call is logged as well.
            TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRecommendationFragment_ViewBinding.unbind");
            throw ex;
        }
        // Cleared before the fields, so any later unbind on this binder hits the check above.
        this.target = null;

        target.mPressedView = null;
        target.recommendationListView = null;
        target.recommendationEmptyView = null;
        target.emptyView = null;
        target.networkErrorView = null;
        TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRecommendationFragment_ViewBinding.unbind");
    }
}
