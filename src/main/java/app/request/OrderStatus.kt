package app.request

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class OrderStatus(val rawValue: String) {
    StatusAbandoned("StatusAbandoned"),
    StatusAccepted("StatusAccepted"),
    StatusArrived("StatusArrived"),
    StatusCalled("StatusCalled"),
    StatusClientConfirmed("StatusClientConfirmed"),
    StatusDelivering("StatusDelivering"),
    StatusNew("StatusNew"),
    StatusPaid("StatusPaid"),
    StatusPartialAccepted("StatusPartialAccepted"),
    StatusPartialArrived("StatusPartialArrived"),
    StatusPartialDelivering("StatusPartialDelivering"),
    StatusPartialReceived("StatusPartialReceived"),
    StatusPreparing("StatusPreparing"),
    StatusPreparingDone("StatusPreparingDone"),
    StatusReceived("StatusReceived"),
    UNKNOWN__("UNKNOWN__");
}
