package com.lorrara.android.common.utils

/** The text checks of the legacy login screen. */
object RichTextUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !isEmpty(text)

    /** A phone number (digits, 11 of them) or an email address. */
    @JvmStatic
    fun isValidAccount(account: String?): Boolean =
        account != null && (account.matches(Regex("\\d{11}")) || StringUtils.isEmail(account))
}
