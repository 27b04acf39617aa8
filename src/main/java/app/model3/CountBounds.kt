package app.model3

/**
 * Declares an id with max and min counts; nothing checks their order.
 */
interface CountBounds {
    val max: Int
    val min: Int
    val id: String
}
