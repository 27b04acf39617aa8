/*
 * Holds a key with one value and an optional list of values. entries() returns that list, which
 * may be null.
 */
package app.order3

import app.model3.KeyValueList

data class KeyValueInfo(
    override val key: String,
    override val value: String,
    override val values: List<String>?,
) : KeyValueList {
    fun entries(): List<String>? =
        values

    override fun toString(): String =
        "Info(key=$key, value=$value, values=$values)"
}
