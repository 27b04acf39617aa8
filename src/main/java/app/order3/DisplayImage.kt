/*
 * Holds an image as a key/value pair through KeyValuePair, and `toString` labels it Image.
 */
package app.order3

import app.model3.KeyValuePair

data class DisplayImage(
  override val key: String,
  override val value: String
) : KeyValuePair {
  override fun toString(): String = "Image(key=$key, value=$value)"
}
