/*
 * A key with one value and a list of values that may be null, exposed as a KeyValueListSource.
 */
package app.order3

import app.model3.KeyValueListSource

data class KeyValueItem3(
  override val key: String,
  override val value: String,
  override val values: List<String>?,
) : KeyValueListSource {
  override fun toString(): String = "Item(key=$key, value=$value, values=$values)"
}
