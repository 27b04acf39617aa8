/*
 * Data root holding the standaloneRestaurantBySnowflakeId result. toString prints it under that
 * field name with the Data prefix.
 */
package app.model4

import com.apollographql.apollo.api.Query

data class StandaloneRestaurantData(
    val standaloneRestaurantBySnowflakeId: StandaloneRestaurantBySnowflakeId,
) : Query.Data {
    override fun toString(): String = "Data(standaloneRestaurantBySnowflakeId=$standaloneRestaurantBySnowflakeId)"
}
