package app.cart.detail

/** The object form of the helpers of TextFormatUtils.kt, as the callers that name the class call them. */
object TextFormatUtils {
    @JvmStatic fun nullToNullString(value: String?): String = value.nullToNullString()

    @JvmStatic fun blankToNull(value: String?): String? = value.blankToNull()

    @JvmStatic fun nullToEmpty(value: String): String = value.nullToEmpty()

    @JvmStatic fun blankOrDefault(value: String?, default: () -> String): String = value.blankOrDefault(default)

    /** [blankOrDefault] as the meal card's cafeteria rows call it: [value] gives the text for a blank [raw]. */
    @JvmName("blankOrDefaultOf") fun blankOrDefault(raw: String?, value: () -> Any?): String = raw.blankOrDefault { value() as String }

    @JvmStatic fun orDefault(value: Boolean?, default: () -> Any?): Boolean = value.orDefault(default)

    @JvmStatic fun formatPrice(priceInCents: Long): String = priceInCents.formatPrice()

    @JvmStatic fun formatPriceWithSign(sign: String, priceInCents: Long, isEnglish: Boolean): String =
        sign.formatPriceWithSign(priceInCents, isEnglish)

    @JvmStatic fun escapePrivateUnicode(text: String): String = text.escapePrivateUnicode()

    @JvmStatic fun formatYuan(flags: Int, priceInCents: Long): String = flags.formatYuan(priceInCents)
}
