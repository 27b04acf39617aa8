package app.model3

/**
 * Declares an id with max and min counts; nothing checks their order.
 */
interface HasMaxCount {
    val id: String
    val max: Int
    val min: Int
}
