package app.order3

data class ConsumptionMapItemUIDetailV1Data(val consumptionMapItemUIDetailV1: ConsumptionMapItemUIDetailV1) : F4.u_2 {
    /**
     * Prints as Data, the same label DeleteNotificationV1Data uses.
     */
    override fun toString(): String = "Data(consumptionMapItemUIDetailV1=$consumptionMapItemUIDetailV1)"
}
