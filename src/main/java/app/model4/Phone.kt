/*
 * Phone with an integer country code; number is exposed through PhoneInfo.
 */
package app.model4

import app.model5.PhoneInfo

data class Phone(
    val countryCode: Int,
    override val number: String,
) : PhoneInfo
