/*
 * Builds a text entry cell with a prefix label, styling it from SDK-wide settings. The holder is
 * inflated in a property initializer. That runs before the init block, so the block can cast its
 * views and install the input filter, hint and text colors, the prefix text style and a tinted
 * background. setPrefix and setHint write into those same views afterwards. The companion's
 * filterDecimalInput checks typed text against the existing text on its own and touches no view.
 */
package com.lorrara.checkout.android.widget

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.checkout.CheckoutSdk
import app.tagged.TaggedHolder
import app.ui5.ThemeHelper
import checkout.ui.InputCellFilter
import style.ColorRole
import font.FontFamily
class InputCell : FrameLayout {

    val binding: TaggedHolder = TaggedHolder.inflateCell(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        val moneyInputCellFilter = InputCellFilter()
        (binding.third as EditText).filters = arrayOf<InputFilter>(moneyInputCellFilter)
        (binding.third as EditText).setHintTextColor(Color.parseColor(CheckoutSdk.environment.hintColor))
        (binding.third as EditText).setTextColor(Color.parseColor(CheckoutSdk.environment.TextColorWhite))
        CellTextView.applyTextStyleDefault(
            binding.second as CellTextView,
            CheckoutSdk.analyticsTracker.textSize,
            FontFamily.DIN_PRO,
            4
        )
        (binding.first as ConstraintLayout).background =
            ThemeHelper.getTintedDrawableByRole(getContext(), ColorRole.AUXILIARY_LINE)
    }

    fun setPrefix(prefix: String) {
        (binding.second as CellTextView).text = prefix
    }

    fun setHint(hint: String) {
        (binding.third as EditText).hint = hint
    }

    companion object {
        @JvmStatic
        fun filterDecimalInput(charSequence: CharSequence, spanned: Spanned?, i2: Int): String? {
            // A point typed into empty text returns "0." in place of a bare point.
            if (spanned!!.isEmpty() && charSequence == ".") {
                return "0."
            }
            // A "0" typed onto an existing "0" falls through to the empty-string return at the
            // end.
            if (spanned.toString() != "0" || charSequence != "0") {
                val mAmountSingleLimit = 10
                val mAmountAfterPointMax = 2
                var point = false

                val strings: List<String> =
                    spanned.toString().split(".")
                // Example: existing "12.34" has a two-digit fraction, so "" comes back. Existing
                // "12.3" has a one-digit fraction and a short integer part, so it reaches the
                // third branch and returns null.
                if (strings.size > 1 && ((strings[0].length >= mAmountSingleLimit && i2 <= mAmountSingleLimit) || strings[1].length >= mAmountAfterPointMax)) {
                    return ""
                } else if (strings.size > 1 && ((strings[0].length >= mAmountSingleLimit && i2 >= mAmountSingleLimit) || strings[1].length >= mAmountAfterPointMax)) {
                    return null
                } else if (strings.size > 1 && strings[0].length < mAmountSingleLimit) {
                    return null
                }
                // Without a point, fewer than 10 digits returns null. At 10 or more digits, a
                // typed point returns "." and anything else returns "", so "1234567890" plus "5"
                // gives "".
                if (strings.size == 1 && strings[0].length < mAmountSingleLimit) {
                    return null
                }
                if (charSequence == ".") {
                    point = true
                }
                return if (point) {
                    "."
                } else {
                    ""
                }
            }
            return ""
        }

    }
}
