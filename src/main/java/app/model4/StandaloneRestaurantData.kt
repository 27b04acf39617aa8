package app.model4

import app.graphql.GraphQlApi.OperationData

/**
 * Response root. The restaurant is nested one level down, as in the response.
 */
data class StandaloneRestaurantData(
    val standaloneRestaurantBySnowflakeId: StandaloneRestaurantBySnowflakeId,
) : OperationData {
    override fun toString(): String = "Data(standaloneRestaurantBySnowflakeId=$standaloneRestaurantBySnowflakeId)"
}
