/*
 * Carries a business license URL as a KeyValuePair key and value.
 */
package app.order3

import app.model3.KeyValuePair

data class BusinessLicenseUrl(
    override val key: String,
    override val value: String,
) : KeyValuePair
