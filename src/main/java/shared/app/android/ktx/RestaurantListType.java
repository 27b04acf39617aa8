package shared.app.android.ktx;

import com.google.gson.reflect.TypeToken;
import com.lorrara.android.common.beans.FavouriteRestaurantRequest;

import java.util.Collection;

/** The element type Gson writes the favourite update's restaurants with. */
public final class RestaurantListType extends TypeToken<Collection<FavouriteRestaurantRequest>> {
}
