/*
 * Key and value pair like Image12, and its toString also prints the label Image.
 */
package app.order3

import app.model3.KeyValuePair

public data class ImageKeyValue3(
  public override val key: String,
  public override val value: String
) :
    KeyValuePair {
  public override fun toString(): String = "Image(key=$key, value=$value)"
}
