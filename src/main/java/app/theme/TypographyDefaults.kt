package app.theme

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Typography as MaterialTypography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily

object TypographyDefaults {
    
    val brandFontFamily = FontFamily(
        Font(2131296278, FontWeight.Bold),
        Font(2131296279, FontWeight.Normal)
    )
    
    val regularFontFamily = FontFamily(
        Font(2131296280, FontWeight.Normal)
    )
    
    val boldFontFamily = FontFamily(
        Font(2131296265, FontWeight.Normal)
    )
    
    val lightFontFamily = FontFamily(
        Font(2131296271, FontWeight.Medium)
    )
    
    /**
     * The same font resource is registered under both weights.
     */
    val fontFallbacks = listOf(
        Font(2131296268, FontWeight.Bold),
        Font(2131296268, FontWeight.Normal)
    )
    
    // Built after the font families, which its styles read.
    val typography = Typography(MaterialTypography())
    
    /**
     * A null or default family becomes the fallbacks alone. A font-list family gets the fallbacks
     * placed behind its own fonts, and any other family returns unchanged.
     */
    fun TextStyle.withFallbackFonts(): TextStyle {
        val currentFontFamily = this.fontFamily
        
        val newFontFamily: FontFamily = when {
            currentFontFamily == null || currentFontFamily == FontFamily.Default -> {
                FontFamily(fontFallbacks)
            }
            currentFontFamily is FontListFontFamily -> {
                FontFamily(currentFontFamily.fonts + fontFallbacks)
            }
            else -> return this
        }
        
        return this.copy(fontFamily = newFontFamily)
    }


    /** The style with the fallback fonts behind its primary font ([withFallbackFonts]), for the value texts. */
    fun fixFallbackPrimaryFont(style: TextStyle): TextStyle = style.withFallbackFonts()

    /**
     * PlatformTextStyle(true) sets includeFontPadding, so Android keeps the font's extra top and
     * bottom padding. Returns a copy and leaves the argument unchanged.
     */
    fun withFontPadding(style: TextStyle): TextStyle {
        return style.copy(
            platformStyle = PlatformTextStyle(true)
        )
    }
    
    @Composable
    fun TextStyle.resolveColor(): TextStyle {
        // Falls back to the ambient content color when the style has no color of its own.
        return if (this.color != Color.Unspecified) {
            this
        } else {
            this.copy(color = LocalContentColor.current)
        }
    }
}
