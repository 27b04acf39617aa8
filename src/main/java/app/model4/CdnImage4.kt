/*
 * Key-value image entry whose toString labels it CdnImage, not CdnImage4.
 */
package app.model4

import app.fragment.KeyValueEntry

data class CdnImage4(
    override val key: String,
    override val value: String,
) : KeyValueEntry {
    override fun toString(): String = "CdnImage(key=$key, value=$value)"
}
