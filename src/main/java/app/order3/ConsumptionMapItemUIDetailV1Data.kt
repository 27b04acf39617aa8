/*
 * Wraps the consumption map item detail as Apollo query data and exposes it again as detailV1.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

data class ConsumptionMapItemUIDetailV1Data(val consumptionMapItemUIDetailV1: ConsumptionMapItemUIDetailV1) : Query.Data {
    /** The map detail mapping's name (StateMapperFunction 22) for [consumptionMapItemUIDetailV1]. */
    val detailV1: ConsumptionMapItemUIDetailV1 get() = consumptionMapItemUIDetailV1

    /**
     * Printed as Data rather than the class name, as DeleteNotificationV1Data also does.
     */
    override fun toString(): String = "Data(consumptionMapItemUIDetailV1=$consumptionMapItemUIDetailV1)"
}
