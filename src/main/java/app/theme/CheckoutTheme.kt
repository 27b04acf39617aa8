package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.checkout.config.ColorPaletteHolder

/**
 * The cashier's (checkout SDK's) theme: the checkout palette under the names the cashier screens
 * read (hex strings where they parse them, colours where they set them), and its text styles.
 */
object CheckoutTheme {
    class Colors(palette: ColorPaletteHolder) {
        /** The action button's background, enabled and disabled, and its text, enabled and disabled. */
        val paidBadge: String = palette.enabledBackColor
        val walletBadge: String = palette.disabledColor
        val analyticsTracker: String = palette.TextColorWhite
        val deprecatedBadge: String = palette.hintColor
        /** The divider line. */
        val environment: String = palette.auxiliaryLine
        /** The top bar's title. */
        val titleColor: String = palette.TextColorWhite
        val textPrimary: Color = Color(android.graphics.Color.parseColor(palette.TextColorWhite))
        /** A tappable text (the result dialog's close). */
        val link: Color = Color(android.graphics.Color.parseColor(palette.functionalInfo))
        /** The pay result texts (hex): a failure, a plain line, a hint and a warning. */
        val error: String = palette.errorColor
        val text: String = palette.TextColorWhite
        val hint: String = palette.hintColor
        val warning: String = palette.warningColor
    }

    class Typography {
        val title = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium)
        val body = TextStyle(fontSize = 14.sp)
        /** The action button's label. */
        val label = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium)
    }

    class Fonts(typography: Typography) {
        /** The top bar's title. */
        val environment: TextStyle = typography.title
    }

    @JvmField val colors = Colors(ColorPaletteHolder.DEFAULT)
    @JvmField val typography = Typography()
    @JvmField val fonts = Fonts(typography)
}
