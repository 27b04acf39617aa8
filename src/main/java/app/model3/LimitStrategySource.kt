/*
 * Another id, max and min contract that extends neither LimitStrategy nor LimitStrategyProvider.
 */
package app.model3

interface LimitStrategySource {
    val id: String
    val max: Int
    val min: Int
}
