/*
 * Holds a key-value group: a key, a single value, an optional list of string values and optional
 * nested KeyValueItem3 items. Lists compare by content and order.
 */
package app.order3

import app.model3.KeyValueGroup

class ExtraInfo7(
  val items: List<KeyValueItem3>?,
  override val values: List<String>?,
  override val key: String,
  override val value: String,
) : KeyValueGroup {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExtraInfo7) return false
    if (items != other.items) return false
    if (key != other.key) return false
    if (value != other.value) return false
    if (values != other.values) return false
    return true
  }

  override fun hashCode(): Int {
    // A null list hashes as 0 while an empty list hashes as 1, so null and empty stay distinct
    // here just as they do in equals.
    var __result = items?.hashCode() ?: 0
    __result = 31 * __result + key.hashCode()
    __result = 31 * __result + value.hashCode()
    __result = 31 * __result + (values?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String =
      "ExtraInfo(items=$items, key=$key, value=$value, values=$values)"
}
