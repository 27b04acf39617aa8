/*
 * Answers whether a dish is a favourite. On the first query it builds one lookup map over the
 * restaurants in data, keyed by the restaurant unique id followed by the dish name.
 */
package com.lorrara.android.common.beans

open class FavouriteBatchListResponse : FavouriteBaseResponse() {

    companion object {
        private const val serialVersionUID: Long = -2925125520782017329L
    }

    var data: List<FavouriteRestaurant>? = null
    /**
     * Stays null until the first query and is never rebuilt, so changes made to data afterwards
     * are not seen.
     */
    private var favouriteDishMap: MutableMap<String, FavouriteDish>? = null

    fun fetchIsDishFavourite(dish: BaseDish): Boolean {
        if (favouriteDishMap == null) generateFavouriteDishMap()
        val favouriteDishKey = dish.restaurantUniqueId + dish.name
        return favouriteDishMap!![favouriteDishKey] != null
    }

    /**
     * Expects the already joined key: for example, restaurant id r1 and dish Soup give r1Soup.
     */
    fun fetchIsDishFavourite(uniqueId: String): Boolean {
        if (favouriteDishMap == null) generateFavouriteDishMap()
        return favouriteDishMap!![uniqueId] != null
    }

    /**
     * Requires data to be non-null. When two dishes share a key, the last one wins.
     */
    private fun generateFavouriteDishMap() {
        favouriteDishMap = HashMap()
        for (restaurantInfo in data!!) {
            val restaurantUniqueId = restaurantInfo.restaurantUniqueId
            for (favouriteDish in restaurantInfo.favouriteDishes) {
                val favouriteDishKey = restaurantUniqueId + favouriteDish.dishName
                favouriteDishMap!![favouriteDishKey] = favouriteDish
            }
        }
    }
}
