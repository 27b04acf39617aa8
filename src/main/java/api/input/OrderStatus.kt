/*
 * Lists the order states the schema defines, each constant holding its exact wire string as
 * rawValue, which safeValueOf turns back into a constant.
 */
package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class OrderStatus(val rawValue: String) {
    Abandoned("Abandoned"),
    Accepted("Accepted"),
    Arrived("Arrived"),
    BeyondMealTime("BeyondMealTime"),
    Canceled("Canceled"),
    CanceledByAdmin("CanceledByAdmin"),
    ClientConfirmed("ClientConfirmed"),
    Closed("Closed"),
    Delivering("Delivering"),
    New("New"),
    Paid("Paid"),
    PartialAccepted("PartialAccepted"),
    PartialArrived("PartialArrived"),
    PartialDelivering("PartialDelivering"),
    PartialReceived("PartialReceived"),
    PayTimeout("PayTimeout"),
    Preparing("Preparing"),
    PreparingDone("PreparingDone"),
    Received("Received"),
    Rejected("Rejected"),
    Revoked("Revoked"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans entries for an exact, case-sensitive rawValue match; "paid" finds nothing and
         * yields UNKNOWN__, unlike valueOf, which would throw.
         */
        fun safeValueOf(rawValue: String): OrderStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
