/*
 * Text view that takes its text style and palette color from custom XML attributes, and sets size,
 * auto-sizing and typeface from a TextStyle and FontFamily. The constructor maps an attribute
 * index to a TextStyle held by CheckoutSdk.analyticsTracker and passes it to applyTextStyle. It
 * then resolves a ColorRole name to a color through ThemeHelper. setCellText draws every
 * occurrence of one marker character in the icon font and leaves the rest in the view's typeface.
 */
package com.lorrara.checkout.android.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.lorrara.checkout.android.R
import app.checkout.sdk.CheckoutStyleableIds
import app.checkout.CheckoutSdk
import span.CustomTypefaceSpan
import style.ColorRole
import font.FontFamily
import font.FontWeight
import font.TextStyle
import app.ui5.ThemeHelper

class CellTextView : AppCompatTextView {

    /**
     * When set, this replaces the typeface that applyTextStyle would pick from weight and family.
     * The constructor has already applied a style, so call applyTextStyle again after setting it.
     */
    var customTypeface: Typeface? = null

    /**
     * Only this constructor exists, so the view is always built with an attribute set, as layout
     * inflation does.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val obtainStyledAttributes = context.theme.obtainStyledAttributes(attrs, CheckoutStyleableIds.styleableAttrs, 0, 0)
        try {
            // Attribute index 1 picks the text style. A missing value reads as -1 and falls back
            // to the regular 14 style.
            applyTextStyle(
                textStyleForIndex(obtainStyledAttributes.getInt(1, -1)),
            )
            val invoke = obtainStyledAttributes.getInt(0, -1)
            // Index 0 is matched against ColorRole ordinals, so reordering ColorRole changes the
            // color an existing layout gets. No match gives PRIMARY.
            val colorRole =
                ColorRole.values().find { invoke == it.ordinal } ?: ColorRole.PRIMARY
            this.setTextPaletteColor(textColorName = colorRole.colorName)
        } finally {
            // Recycling sits in finally, so the typed array is released even if style or color
            // lookup throws.
            obtainStyledAttributes.recycle()
        }
    }

    fun applyTextStyle(
        textStyle: TextStyle,
        fontFamily: FontFamily = FontFamily.SANS_SERIF,
        enableAutoScaleSize: Boolean = false
    ) {
        val size: Float = textStyle.size
        val dpSize = size.toInt()
        // Auto-size is used only when requested and the truncated size is above 17. For example,
        // size 28.5 gives a range of 17 to 28 in steps of 1, with unit 2 being
        // TypedValue.COMPLEX_UNIT_SP. Otherwise the exact float size is set in sp.
        if (enableAutoScaleSize && dpSize > 17) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 17, dpSize, 1, 2)
        } else {
            setTextSize(size)
        }
        setTypeface(
            customTypeface ?: when (textStyle.weight) {
                FontWeight.Medium -> {
                    when (fontFamily) {
                        FontFamily.DIN_PRO -> ResourcesCompat.getFont(context, R.font.din_pro_bold)
                        FontFamily.SONNET_SANS_DISPLAY -> ResourcesCompat.getFont(context, R.font.sonnet_sans_display_medium)
                        FontFamily.LORRARA_ICON -> ResourcesCompat.getFont(context, R.font.mc_check_icon)
                        else -> Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                }
                FontWeight.Regular -> {
                    when (fontFamily) {
                        FontFamily.DIN_PRO -> ResourcesCompat.getFont(context, R.font.din_pro_regular)
                        FontFamily.SONNET_SANS_DISPLAY -> ResourcesCompat.getFont(context, R.font.sonnet_sans_display_regular)
                        FontFamily.LORRARA_ICON -> ResourcesCompat.getFont(context, R.font.mc_check_icon)
                        else -> Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
        )
    }

    /** applyTextStyle under the name the pay result dialog calls. */
    fun applyFont(textStyle: TextStyle, fontFamily: FontFamily, enableAutoScaleSize: Boolean) =
        applyTextStyle(textStyle, fontFamily, enableAutoScaleSize)

    fun setCellText(text: CharSequence) {
        val spannableString = SpannableString(text)
        if (text.contains("\uEA01")) {
            val typeface = ResourcesCompat.getFont(context, R.font.mc_check_icon)

            var index = 0
            while (index < text.length) {
                // 搜索文本中下一个出现的要替换的字符串
                val spansStart = text.indexOf("\uEA01", index)
                if (spansStart == -1)
                    break // 不再有要替换的字符串
                // Moving one past the match keeps the next search from finding the same character
                // again.
                index = spansStart + 1
                typeface?.let { spannableString.setSpan(CustomTypefaceSpan(it, 1), index - 1, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            }
        }
        setText(spannableString)
    }

    fun setTextPaletteColor(textColorName: String) {
        // The color is looked up by name through ThemeHelper.
        this.setTextColor(ThemeHelper.getColorByName(textColorName))
    }

    companion object {
        /**
         * Maps the attribute values 0 to 7 to preset styles. Any other value, including -1 for a
         * missing attribute, gives REGULAR14.
         */
        private fun textStyleForIndex(id: Int): TextStyle = when (id) {
            0 -> CheckoutSdk.analyticsTracker.textStyleBOLD28
            1 -> CheckoutSdk.analyticsTracker.textStyleMEDIUM17
            2 -> CheckoutSdk.analyticsTracker.textStyleREGULAR17
            3 -> CheckoutSdk.analyticsTracker.textStyleREGULAR15
            4 -> CheckoutSdk.analyticsTracker.textStyleREGULAR14
            5 -> CheckoutSdk.analyticsTracker.textStyleREGULAR13
            6 -> CheckoutSdk.analyticsTracker.textStyleREGULAR12
            7 -> CheckoutSdk.analyticsTracker.textStyleBOLD36
            else -> CheckoutSdk.analyticsTracker.textStyleREGULAR14
        }
    }
}
