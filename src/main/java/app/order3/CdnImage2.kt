/*
 * A key and value image entry for KeyValuePair; toString prints it as CdnImage.
 */
package app.order3

import app.model3.KeyValuePair

data class CdnImage2(
   override val key:String,
   override val value:String,
):KeyValuePair{
   override fun toString(): String = "CdnImage(key=$key, value=$value)"
}
