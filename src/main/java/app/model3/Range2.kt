/*
 * Another standalone id with Int max and min, with nothing tying the two bounds.
 */
package app.model3

interface Range2 {
    val id: String
    val max: Int
    val min: Int
}
