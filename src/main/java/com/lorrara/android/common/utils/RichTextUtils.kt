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

    /** An amount in cents as the legacy balance rows show it (StringUtils.formatPrice). */
    @JvmStatic
    fun formatAmount(cents: Int): String = StringUtils.formatPrice(cents)

    /** A notice's content with its links (StringUtils.setLinkText, as the message list shows it). */
    @JvmStatic
    fun setRichText(view: android.widget.TextView, content: String?, corpNamespace: String?, clickable: Boolean) =
        StringUtils.setLinkText(view, content, corpNamespace, clickable)

    /** An amount in cents as yuan text (StringUtils.formatCents). */
    @JvmStatic
    fun formatCent(cents: Int): String = StringUtils.formatCents(cents)

    /** A reminder's ahead time as text (StringUtils.formatDuration). */
    @JvmStatic
    fun formatMinutes(context: android.content.Context, minutes: Int): String = StringUtils.formatDuration(minutes, context)
}
