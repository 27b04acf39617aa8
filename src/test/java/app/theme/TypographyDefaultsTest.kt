package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontListFontFamily
import org.junit.Assert.assertEquals
import org.junit.Test

// The order pages' value texts: a style's own fonts are matched first, the fallback fonts only behind them.
class TypographyDefaultsTest {

    @Test
    fun theFallbacksFollowTheStylesOwnFonts() {
        val brand = TypographyDefaults.brandFontFamily as FontListFontFamily
        val style = TypographyDefaults.fixFallbackPrimaryFont(TextStyle(fontFamily = brand))
        assertEquals(brand.fonts + TypographyDefaults.fontFallbacks, (style.fontFamily as FontListFontFamily).fonts)
    }
}
