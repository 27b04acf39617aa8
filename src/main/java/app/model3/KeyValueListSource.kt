/*
 * Exposes a key, a value and a nullable untyped list whose elements need casts.
 */
package app.model3

interface KeyValueListSource {
    val key: String
    val value: String
    val values: List<*>?
}
