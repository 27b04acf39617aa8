/*
 * Keeps only the restaurant list from the response, not the response itself. OneTabLoadCallback
 * then tells the page this load is done.
 */
package shared.app.main.callbacks;

import com.lorrara.android.common.api.responses.RestaurantListResponse;
import com.lorrara.android.onetab.OneTabFragment;

/** The one-tab page's first page of restaurants. */
public final class RestaurantListCallback extends OneTabLoadCallback {
    public RestaurantListCallback(OneTabFragment fragment) {
        super(fragment);
    }

    @Override
    void store(Object result) {
        // The page's list field holds only what getRestaurantList returns for this first page.
        fragment.restaurantList = ((RestaurantListResponse) result).getRestaurantList();
        fragment.restaurantListLoaded = true;
    }
}
