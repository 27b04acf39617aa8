/*
 * String key and value pair whose toString prints under the label ItemList.
 */
package app.model4

data class KeyValueItem(
  val key: String,
  val value: String
) {
  override fun toString(): String = "ItemList(key=$key, value=$value)"
}
