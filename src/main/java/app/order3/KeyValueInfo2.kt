/*
 * Holds one key with its single value and an optional list of values. It implements KeyValueSource
 * as a value object.
 */
package app.order3

import app.model3.KeyValueSource

class KeyValueInfo2(
  override val key: String,
  override val value: String,
  override val values: List<String>?,
) : KeyValueSource {



  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KeyValueInfo2) return false
    if (key != other.key) return false
    if (value != other.value) return false
    if (values != other.values) return false
    return true
  }

  /**
   * Folds key, value and values in the order that equals checks them. A null list adds 0 at the
   * last multiply-and-add step.
   */
  override fun hashCode(): Int {
    var __result = key.hashCode()
    __result = 31 * __result + value.hashCode()
    __result = 31 * __result + (values?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String = "Info(key=$key, value=$value, values=$values)"
}
