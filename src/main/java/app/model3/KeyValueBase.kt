/*
 * Same members as KeyValue, but its values list is star-projected.
 */
package app.model3

interface KeyValueBase {
    val values: List<*>?
    val key: String
    val value: String
}
