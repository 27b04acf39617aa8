/*
 * Holds a key with one value and an optional, possibly null, list of values, shared through
 * KeyValueGroup.
 */
package app.order3

import app.model3.KeyValueGroup

data class KeyValuesItem(
  override val key: String,
  override val value: String,
  override val values: List<String>?
) : KeyValueGroup {
  override fun toString(): String = "Item(key=$key, value=$value, values=$values)"
}
