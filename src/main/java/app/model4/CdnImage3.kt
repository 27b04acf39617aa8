/*
 * A key and value pair implementing CdnImageEntry, printed as CdnImage.
 */
package app.model4

import app.model.CdnImageEntry

data class CdnImage3(
    override val key: String,
    override val value: String
) : CdnImageEntry {
    override fun toString(): String = "CdnImage(key=$key, value=$value)"
}
