/*
 * A standalone id, max and min contract; the Int bounds go unchecked here.
 */
package app.model3

interface MinMaxRange {
    val id: String
    val max: Int
    val min: Int
}
