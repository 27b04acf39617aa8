/*
 * Holds a string key and value, plus a list whose entries may be any type or null.
 */
package app.order.model

data class KeyValue(val key: String, val value: String, val values: List<Any?>)
