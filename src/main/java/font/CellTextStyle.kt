package font

/** A cashier text style: size in sp and weight (CellTextView.applyTextStyle). */
data class TextStyle(val size: Float, val weight: FontWeight)

/** Medium renders bold, Regular normal, in the chosen FontFamily. */
enum class FontWeight { Regular, Medium }

/** The cashier's fonts; SANS_SERIF is the system face. */
enum class FontFamily { DIN_PRO, SONNET_SANS_DISPLAY, LORRARA_ICON, SANS_SERIF }

/**
 * The cashier's text styles, named by weight and size (CellTextView's textStyle attribute picks
 * one), and the roles the cells use.
 */
class CellTypography {
    val textStyleBOLD36 = TextStyle(36f, FontWeight.Medium)
    val textStyleBOLD28 = TextStyle(28f, FontWeight.Medium)
    val textStyleMEDIUM17 = TextStyle(17f, FontWeight.Medium)
    val textStyleREGULAR17 = TextStyle(17f, FontWeight.Regular)
    val textStyleREGULAR15 = TextStyle(15f, FontWeight.Regular)
    val textStyleREGULAR14 = TextStyle(14f, FontWeight.Regular)
    val textStyleREGULAR13 = TextStyle(13f, FontWeight.Regular)
    val textStyleREGULAR12 = TextStyle(12f, FontWeight.Regular)

    /** The amount typed into an input cell. */
    val textSize = textStyleBOLD28
    val titleStyle = textStyleREGULAR15
    val valueStyle = textStyleMEDIUM17
    val captionStyle = textStyleREGULAR12
    val largeValueStyle = textStyleBOLD28
    val subtitleStyle = textStyleREGULAR13
    val iconStyle = textStyleREGULAR14
}
