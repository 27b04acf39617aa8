/*
 * Carries an id plus Int min and max bounds, and extends no other interface.
 */
package app.model3

interface MaxLimit {
    val id: String
    val max: Int
    val min: Int
}
