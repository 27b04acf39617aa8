/*
 * Runs one of three actions chosen by mode. Mode 0 collects each dish whose pending favourite flag
 * differs from its confirmed flag and groups these dishes per restaurant. It serializes the groups
 * with Gson and posts them as the details parameter to /favourite/update, and
 * FavouriteBaseCallback handles the reply. Mode 1 enables the action text, and any other mode
 * disables it.
 */
package app.ui.sheet

import android.os.AsyncTask
import app.di.JsonConfig
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.beans.FavouriteDishRequest
import com.lorrara.android.common.beans.FavouriteRestaurantRequest

class FavouriteUpdateTask(val outerClass: ProductSheetFragment, val mode: Int) :
        Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val productInfo = outerClass.productInfo
                val bodyMap = HashMap<String, FavouriteRestaurantRequest>()
                for (products in productInfo.products) {
                    val favoriteDishList: MutableList<FavouriteDishRequest> = ArrayList()
                    for (items in products.items) {
                        // Dishes whose flags already agree need no update and are left out.
                        if (items.fetchFavourite() == items.fetchPendingFavourite()) {
                            continue
                        }
                        val favouriteDishRequest = FavouriteDishRequest()
                        // toLong throws NumberFormatException if the identifier is not a whole
                        // number.
                        favouriteDishRequest.dishRevisionId = items.meta.identifier.toLong()
                        favouriteDishRequest.dishName = items.meta.name
                        favouriteDishRequest.isFav = items.fetchPendingFavourite()
                        favoriteDishList.add(favouriteDishRequest)
                    }
                    val identifier = products.restaurantInfo.identifier
                    // Restaurants with no changed dish are left out, and a repeated identifier
                    // replaces the earlier entry.
                    if (favoriteDishList.isNotEmpty()) {
                        val request = FavouriteRestaurantRequest()
                        request.restaurantUniqueId = identifier
                        request.favouriteDishes = favoriteDishList
                        bodyMap[identifier] = request
                    }
                }
                var str = ""
                if (bodyMap.isNotEmpty()) {
                    // The TypeToken gives Gson the collection's element type, so the values
                    // serialize as a JSON array of restaurant requests.
                    val type = object : TypeToken<Collection<FavouriteRestaurantRequest>>() {}.type
                    try {
                        str = JsonConfig.gson.toJson(bodyMap.values, type)
                    } catch (e: JsonParseException) {
                    }
                }
                if (!outerClass.isDetachedOrRemoved()) {
                    val callback = FavouriteBaseCallback(outerClass)
                    val request = LorraraRequest(15)
                    request.listener = callback
                    request.putStringParam("details", str)

                    // The request runs on the shared thread pool and is also passed to addTask.
                    request.executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR,
                            "/favourite/update")
                    outerClass.addTask(request)
                }
            }
            1 -> outerClass.actionText.isEnabled = true
            else -> outerClass.actionText.isEnabled = false
        }
    }
}
