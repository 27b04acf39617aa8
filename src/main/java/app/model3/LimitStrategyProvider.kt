/*
 * Has the same id, max and min as LimitStrategy, but neither interface extends the other.
 */
package app.model3

interface LimitStrategyProvider {
    val id: String
    val max: Int
    val min: Int
}
