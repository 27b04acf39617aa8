/*
 * Image key and value pair exposed as KeyValuePair; toString labels it Image.
 */
package app.order3

import app.model3.KeyValuePair

public data class Image12(
  public override val key: String,
  public override val value: String
) :
    KeyValuePair {
  public override fun toString(): String = "Image(key=$key, value=$value)"
}
