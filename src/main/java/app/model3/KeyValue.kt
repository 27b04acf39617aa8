/*
 * Declares a key and value with an optional list of further values.
 */
package app.model3

interface KeyValue {
    val key: String
    val value: String
    val values: List<Any>?
}
