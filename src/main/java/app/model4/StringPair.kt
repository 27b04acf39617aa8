/*
 * A key and value string pair; its text is labelled BusinessLicenseUrlList.
 */
package app.model4

import fragment.StringPairFields

data class StringPair(
    override val key: String,
    override val value: String
): StringPairFields {
    override fun toString(): String = "BusinessLicenseUrlList(key=$key, value=$value)"
}
