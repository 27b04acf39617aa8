package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class ExtraInfoType(val rawValue: String) {
    AdditionalDishes("AdditionalDishes"),
    CancelAdditionalDishes("CancelAdditionalDishes"),
    CancelOrder("CancelOrder"),
    ContactCustomerService("ContactCustomerService"),
    EvviDor("EvviDor"),
    Reorder("Reorder"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ExtraInfoType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
