/*
 * Holds a key with a single value and an optional list of values, and prints under the name Info.
 */
package app.order3

import app.model3.KeyValueSource

data class Info2(
    override val key: String,
    override val value: String,
    override val values: List<String>?
) : KeyValueSource {
    override fun toString(): String = "Info(key=$key, value=$value, values=$values)"
}
