/*
 * Declares an id with Int max and min bounds; nothing here checks min against max.
 */
package app.model3

interface LimitStrategy {
    val id: String
    val max: Int
    val min: Int
}
