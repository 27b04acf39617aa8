/*
 * Simple key and value pair that fills the CdnImageEntry contract with two strings.
 */
package app.model4

import app.model.CdnImageEntry

data class LogoImgPair(
    override val key: String,
    override val value: String,
) : CdnImageEntry
