/*
 * Holds a key with one value plus an optional list of values for KeyValueSource.
 */
package app.order3

import app.model3.KeyValueSource

data class Info3 constructor(
    override val key: String,
    override val value: String,
    override val values: List<String>?
) : KeyValueSource {
  override fun toString(): String = "Info(key=$key, value=$value, values=$values)"
}
