package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

data class ConsumptionMapItemUIDetailV1Data(val consumptionMapItemUIDetailV1: ConsumptionMapItemUIDetailV1) : Query.Data {
    /**
     * Prints as Data, the same label DeleteNotificationV1Data uses.
     */
    override fun toString(): String = "Data(consumptionMapItemUIDetailV1=$consumptionMapItemUIDetailV1)"
}
