package app.checkout.config

/**
 * The cashier's colours as "#AARRGGBB"/"#RRGGBB" strings for Color.parseColor. DEFAULT is the
 * dark palette: white text, the theme green for primary and success, red, yellow and blue for
 * the functional roles.
 */
data class ColorPaletteHolder(
    val primaryColor: String = "#A7CD45",
    val successColor: String = "#A7CD45",
    val errorColor: String = "#F15252",
    val warningColor: String = "#FFD800",
    val enabledColor: String = "#A7CD45",
    val disabledColor: String = "#5CEBEBF5",
    val enabledBackColor: String = "#A7CD45",
    val TextColorWhite: String = "#FFFFFF",
    val hintColor: String = "#5CEBEBF5",
    val secondary: String = "#B8EBEBF5",
    val tertiary: String = "#99EBEBF5",
    val quaternary: String = "#5CEBEBF5",
    val functionalWarning: String = "#FFD800",
    val functionalDanger: String = "#F15252",
    val functionalInfo: String = "#16B0F2",
    val backgroundShallow: String = "#333333",
    val backgroundBase: String = "#252525",
    val auxiliaryLine: String = "#3C3C3C",
) {
    // The names the cell widgets read.
    val lineColor: String get() = auxiliaryLine
    val errorTextColor: String get() = errorColor
    val textColor: String get() = TextColorWhite
    val positiveHex: String get() = successColor
    val textPrimaryHex: String get() = TextColorWhite
    val textSecondaryHex: String get() = secondary
    val textTertiaryHex: String get() = tertiary
    val whiteHex: String get() = TextColorWhite
    val linkTextColor: String get() = functionalInfo
    /** The refund amount's hint line while the amount is within the refundable balance (RefundAmountValidator). */
    val amountMarginColor: String get() = secondary
    /** The amount's currency sign while the amount is within the refundable balance (RefundAmountValidator). */
    val currency: String get() = TextColorWhite

    companion object {
        @JvmField
        val DEFAULT = ColorPaletteHolder()
    }
}
