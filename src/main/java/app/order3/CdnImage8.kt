/*
 * Holds one key string and one value string as a KeyValuePair.
 */
package app.order3

import app.model3.KeyValuePair

data class CdnImage8(
  override val key: String,
  override val value: String,
) : KeyValuePair {
  override fun toString(): String = "CdnImage(key=$key, value=$value)"
}
