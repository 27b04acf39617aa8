/*
 * Binds a FavouriteDishListItemView's two title TextViews and its favourite CheckBox from the
 * given view, and nulls them again on unbind.
 */
package com.lorrara.android.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

import perf.trace.method.log.TraceLogger;

public class FavouriteDishListItemView_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind uses a null here to detect a
     * repeated call.
     */
    public FavouriteDishListItemView target;

    /**
     * Each id must exist under view or findRequiredView fails. castView then checks the view's
     * type, so a mismatch surfaces at bind time rather than at first use.
     */
    public FavouriteDishListItemView_ViewBinding(final FavouriteDishListItemView favouriteDishListItemView, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = favouriteDishListItemView;
        favouriteDishListItemView.dishTitleTextView = Utils.castView(Utils.findRequiredView(view, R.id.dish_title, "field 'dishTitleTextView'"), R.id.dish_title, "field 'dishTitleTextView'", TextView.class);
        favouriteDishListItemView.restaurantTitleTextView = Utils.castView(Utils.findRequiredView(view, R.id.restaurant_title, "field 'restaurantTitleTextView'"), R.id.restaurant_title, "field 'restaurantTitleTextView'", TextView.class);
        // The checkbox is cast to CheckBox, so a layout that puts another view type under this id
        // fails here.
        favouriteDishListItemView.favIconCheckbox = Utils.castView(Utils.findRequiredView(view, R.id.fav_icon_checkbox, "field 'favIconCheckbox'"), R.id.fav_icon_checkbox, "field 'favIconCheckbox'", CheckBox.class);
        TraceLogger.record(currentTimeMillis, "com.lorrara.android.setting.FavouriteDishListItemView_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        FavouriteDishListItemView favouriteDishListItemView = this.target;
        // No listeners were attached, so unbinding only clears the three fields and the target.
        if (favouriteDishListItemView != null) {
            this.target = null;
            favouriteDishListItemView.dishTitleTextView = null;
            favouriteDishListItemView.restaurantTitleTextView = null;
            favouriteDishListItemView.favIconCheckbox = null;
            TraceLogger.record(currentTimeMillis, "com.lorrara.android.setting.FavouriteDishListItemView_ViewBinding.unbind");
            return;
        }
        // A second unbind lands here because target was nulled by the first.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        TraceLogger.record(currentTimeMillis, "com.lorrara.android.setting.FavouriteDishListItemView_ViewBinding.unbind");
        throw illegalStateException;
    }
}
