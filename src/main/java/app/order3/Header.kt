/*
 * Holds a key with one value and an optional list of values.
 */
package app.order3

data class Header(val key: String, val value: String, val values: List<String>?)
