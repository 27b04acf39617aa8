/*
 * ListView adapter for favourite dishes. getView reuses or inflates a FavouriteDishListItemView,
 * fills in the dish name, restaurant name and favourite state from the FavouriteDishItem at that
 * position, and attaches a FavouriteCheckedListener that holds the position. viewContext must be
 * set before the first getView because inflation uses it; FavouriteDishFragment sets it along with
 * items and listener.
 */
package app.face.ui;

import app.di.ListAdapterBase;

import app.dispatch5.DelegatingAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.FavouriteDishItem;
import com.lorrara.android.setting.FavouriteDishListItemView;

public final class FavouriteDishAdapter extends ListAdapterBase {
    public Context viewContext;
    /**
     * Read by FavouriteCheckedListener on each toggle; its target must be the
     * FavouriteDishFragment that owns the list.
     */
    public DelegatingAdapter listener;

    public FavouriteDishAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        FavouriteDishListItemView favouriteDishListItemView;
        if (view == null) {
            // Inflated with the parent but not attached to it, so the ListView adds the row
            // itself.
            favouriteDishListItemView = (FavouriteDishListItemView) LayoutInflater.from(this.viewContext).inflate(R.layout.favourite_dish_item, viewGroup, false);
        } else {
            favouriteDishListItemView = (FavouriteDishListItemView) view;
        }
        // The old listener is taken off and the new one attached after the state, so a recycled row
        // reports only the user's changes, for its current position.
        favouriteDishListItemView.favIconCheckbox.setOnCheckedChangeListener(null);
        FavouriteDishItem favouriteDishItem = (FavouriteDishItem) getItem(i);
        if (favouriteDishItem == null) {
            return null;
        }
        String dishName = favouriteDishItem.getFavouriteDish().getDishName();
        String restaurantName = favouriteDishItem.getRestaurantName();
        boolean fetchIsFavourite = favouriteDishItem.getFavouriteDish().fetchIsFavourite();
        favouriteDishListItemView.dishTitleTextView.setText(dishName);
        favouriteDishListItemView.restaurantTitleTextView.setText(restaurantName);
        favouriteDishListItemView.favIconCheckbox.setChecked(fetchIsFavourite);
        favouriteDishListItemView.setOnFavouriteChangeListener(new FavouriteCheckedListener(this, i));
        return favouriteDishListItemView;
    }
}
