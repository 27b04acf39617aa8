package api

/** Where a listed order was placed; shop orders are labelled by their source alone. */
enum class OrderSource(val rawValue: String) {
    Shop("Shop"),
    UNKNOWN__("UNKNOWN__"),
}

/** The kind of a listed order. */
enum class OrderType(val rawValue: String) {
    DineIn("DineIn"),
    ManualOrder("ManualOrder"),
    Takeaway("Takeaway"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__"),
}
