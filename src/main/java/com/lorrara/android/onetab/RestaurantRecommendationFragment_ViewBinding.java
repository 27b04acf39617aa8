/*
 * Binds RestaurantRecommendationFragment's four views by id when constructed and clears them in
 * unbind. The empty layout is looked up as a plain View, while the other three are checked against
 * their declared types. A missing or mistyped view throws at bind time with the field name in the
 * message.
 */
package com.lorrara.android.onetab;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;
import com.lorrara.android.common.views.DishPressedView;

public class RestaurantRecommendationFragment_ViewBinding implements Unbinder {
    private RestaurantRecommendationFragment target;

    public RestaurantRecommendationFragment_ViewBinding(RestaurantRecommendationFragment target, View source) {
        this.target = target;
        target.mEmptyLayout = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyLayout'");
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", TextView.class);
        target.mPressedView = Utils.findRequiredViewAsType(source, R.id.pressed_view, "field 'mPressedView'", DishPressedView.class);
        target.mRecommendationListView = Utils.findRequiredViewAsType(source, R.id.restaurant_recommendation_listView, "field 'mRecommendationListView'", ListView.class);
    }

    @Override
    public void unbind() {
        RestaurantRecommendationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind throw the already-cleared error.
        this.target = null;
        target.mEmptyLayout = null;
        target.mEmptyView = null;
        target.mPressedView = null;
        target.mRecommendationListView = null;
    }
}
