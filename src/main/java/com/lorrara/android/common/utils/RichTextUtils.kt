package com.lorrara.android.common.utils

/** The text checks of the legacy login screen. */
object RichTextUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !isEmpty(text)

    /** A phone number (app.util3.StringUtils's) or an email address. */
    @JvmStatic
    fun isValidAccount(account: String?): Boolean =
        app.util3.StringUtils.isPhoneNumber(account) || StringUtils.isEmail(account)

    /** Text that is not null and not blank. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = app.ui5.CollectionUtils2.hasText(text)

    /** The image address asking the server for that size (StringUtils.appendSizeParams). */
    @JvmStatic
    fun resizeImageUrl(url: String?, width: Int, height: Int): String? = StringUtils.appendSizeParams(width, height, url)
}
