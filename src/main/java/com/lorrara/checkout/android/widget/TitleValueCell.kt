/*
 * Renders one bill-header row from a CellBlock inside a FrameLayout. setCellBlock maps the block's
 * componentName to a TitleValueCellType and, for that type, styles the inflated title, detail,
 * caption, icon and title-caption views and shows or hides them. It then fills in text through
 * setCellTitle and setCellDetail, which run last, so a block's own color names override the type's
 * colors. Fonts come from the typography field and colors from the shared CheckoutSdk environment.
 * The same cell can be given new blocks, but only the title's margin, padding and line limit are
 * reset before each new type is applied.
 */
package com.lorrara.checkout.android.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.checkout.CheckoutSdk
import app.ui5.ThemeHelper
import style.ColorRole
import font.FontFamily
import checkout.ui.TitleValueCellType
import com.lorrara.checkout.android.R
import com.lorrara.checkout.android.model.pay.Caption
import com.lorrara.checkout.android.model.pay.CellBlock
import com.lorrara.checkout.android.model.pay.CellItem
import databinding.BillHeaderBinding

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * inflated from XML or created in code.
 */
class TitleValueCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the bill header views, in their ConstraintLayout,
     * inside this FrameLayout.
     */
    private val binding =
        BillHeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read from CheckoutSdk once, when the view is built; assigning a new value affects only later
     * setCellBlock calls.
     */
    var typography = CheckoutSdk.typography
    /**
     * A getter, so CheckoutSdk.environment is read again on each access and a changed environment
     * shows up on the next setCellBlock.
     */
    private val environmentColor get() = CheckoutSdk.environment



    /**
     * A null caption, null text or empty color name leaves the caption's current text or color in
     * place. Only setCellDetail calls this, so the caption view shows the detail item's caption,
     * not the title's.
     */
    private fun setCellCaption(caption: Caption?) {
        caption?.text?.let { binding.caption.text = it }
        caption?.colorName?.takeIf { it.isNotEmpty() }?.let { colorName ->
            binding.caption.setTextColor(ThemeHelper.parseThemeColor(colorName))
        }
    }

    /**
     * Detail text goes through setCellText rather than a plain text assignment. A null text keeps
     * whatever text the view already had, and an empty color name keeps the color set for the
     * type.
     */
    private fun setCellDetail(detail: CellItem) {
        detail.text?.let { binding.detail.setCellText(it) }
        detail.colorName?.takeIf { it.isNotEmpty() }?.let { colorName ->
            binding.detail.setTextColor(ThemeHelper.parseThemeColor(colorName))
        }
        detail.caption?.let { setCellCaption(it) }
    }

    /**
     * The title item's caption text goes to titleCaption, not to the caption view, and only its
     * text is applied; titleCaption keeps the color chosen by the type.
     */
    private fun setCellTitle(title: CellItem) {
        title.text?.let { binding.title.text = it }
        title.colorName?.takeIf { it.isNotEmpty() }?.let { colorName ->
            binding.title.setTextColor(ThemeHelper.parseThemeColor(colorName))
        }
        title.caption?.text?.let { binding.titleCaption.text = it }
    }

    /**
     * For example, a componentName that matches no entry is styled as TitleValueCellDefault: white
     * title and value, with caption, icon and titleCaption hidden.
     */
    fun setCellBlock(block: CellBlock) {
        // Unknown component names fall back to the default layout
        val type = TitleValueCellType.entries.find { it.componentName == block.componentName }
            ?: TitleValueCellType.TitleValueCellDefault

        val title = binding.title
        val caption = binding.caption
        val value = binding.detail
        val icon = binding.icon
        val titleCaption = binding.titleCaption

        // The title's start margin, padding and line limit, which only some types set, start from
        // the layout's values, so a reused cell keeps none of them from its previous type.
        title.layoutParams = (title.layoutParams as ViewGroup.MarginLayoutParams).apply { marginStart = 0 }
        title.setPadding(0, 0, 0, 0)
        title.maxLines = Int.MAX_VALUE

        // Every branch sets the visibility of value, caption, icon and titleCaption, so visibility
        // from an earlier block does not carry over. The title's visibility is never changed here.
        when (type) {
            TitleValueCellType.TitleValueCellDefault -> {
                title.applyTextStyle(typography.titleStyle)
                // Color.parseColor throws IllegalArgumentException if the environment's hex string
                // is not a color format it accepts.
                title.setTextColor(Color.parseColor(environmentColor.whiteHex))
                value.isVisible = true
                value.applyTextStyle(
                    typography.valueStyle, FontFamily.DIN_PRO, enableAutoScaleSize = true
                )
                value.setTextColor(Color.parseColor(environmentColor.whiteHex))
                caption.isVisible = false
                icon.isVisible = false
                titleCaption.isVisible = false
            }

            TitleValueCellType.TitleValueCellLargeTitle -> {
                title.applyTextStyle(typography.titleStyle)
                title.setTextColor(Color.parseColor(environmentColor.textPrimaryHex))
                value.isVisible = true
                value.applyTextStyle(
                    typography.valueStyle, FontFamily.DIN_PRO, enableAutoScaleSize = true
                )

                value.setTextColor(Color.parseColor(environmentColor.positiveHex))

                // WRAP_CONTENT lets the value take the height of its text instead of the height
                // given in the layout.
                value.layoutParams = (value.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }

                caption.isVisible = true
                caption.applyTextStyle(typography.captionStyle)
                caption.setTextColor(Color.parseColor(environmentColor.textPrimaryHex))
                icon.isVisible = false
                titleCaption.isVisible = false
            }

            TitleValueCellType.TitleValueCellLargeValue -> {
                title.applyTextStyle(typography.titleStyle)
                title.setTextColor(Color.parseColor(environmentColor.whiteHex))
                value.isVisible = true
                value.applyTextStyle(
                    typography.largeValueStyle, FontFamily.DIN_PRO, enableAutoScaleSize = true
                )
                value.setTextColor(Color.parseColor(environmentColor.whiteHex))
                caption.isVisible = false
                icon.isVisible = false
                titleCaption.isVisible = false
            }

            TitleValueCellType.TitleValueCellLargeTitleLargeValue -> {
                title.applyTextStyle(typography.titleStyle)
                title.setTextColor(Color.parseColor(environmentColor.whiteHex))
                value.isVisible = true
                value.applyTextStyle(
                    typography.largeValueStyle, FontFamily.DIN_PRO, enableAutoScaleSize = true
                )

                value.setTextColor(Color.parseColor(environmentColor.positiveHex))

                // Here the title, not the value, is switched to WRAP_CONTENT, along with the
                // caption below.
                title.layoutParams = (title.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }

                caption.isVisible = true
                caption.applyTextStyle(typography.captionStyle)
                caption.setTextColor(Color.parseColor(environmentColor.textPrimaryHex))

                caption.layoutParams =
                    (caption.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    }

                icon.isVisible = false
                titleCaption.isVisible = false
            }

            TitleValueCellType.TitleValueCellSmallValue -> {
                // The only visible view for this type is the title, drawn in the icon font with
                // auto-scaling. The value is hidden, so setCellDetail still sets its text but it
                // is not shown.
                title.applyTextStyle(typography.iconStyle, FontFamily.LORRARA_ICON, enableAutoScaleSize = true)
                title.setTextColor(Color.parseColor(environmentColor.textPrimaryHex))
                value.isVisible = false
                caption.isVisible = false
                icon.isVisible = false
                titleCaption.isVisible = false
            }

            TitleValueCellType.TitleValueCellValueWithIcon -> {
                title.applyTextStyle(typography.titleStyle)
                title.setTextColor(Color.parseColor(environmentColor.textSecondaryHex))
                // Limits the title to two lines; the reset at the top of setCellBlock restores
                // unlimited lines for every other type.
                title.maxLines = 2
                title.layoutParams = (title.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
                // 4dp above and 2dp below the title, mirrored by 2dp above and 4dp below
                // titleCaption, leaves a 4dp gap between the two lines.
                title.setPadding(0, ThemeHelper.dpToPx(context, 4f), 0, ThemeHelper.dpToPx(context, 2f))

                icon.isVisible = true
                // The arrow drawable is tinted with the theme's tertiary color and set as the
                // icon's background.
                icon.background = ThemeHelper.getTintedDrawable(
                    R.drawable.icon_arrow,
                    ThemeHelper.colorOf(ColorRole.TERTIARY),
                    icon.context
                )

                titleCaption.isVisible = true
                titleCaption.applyTextStyle(typography.subtitleStyle)
                titleCaption.setTextColor(Color.parseColor(environmentColor.textTertiaryHex))
                titleCaption.layoutParams = (titleCaption.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
                titleCaption.setPadding(0, ThemeHelper.dpToPx(context, 2f), 0, ThemeHelper.dpToPx(context, 4f))

                value.isVisible = true
                value.applyTextStyle(typography.largeValueStyle, FontFamily.DIN_PRO, enableAutoScaleSize = true)
                value.setTextColor(Color.parseColor(environmentColor.textSecondaryHex))
                value.layoutParams = (value.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }

                caption.isVisible = false
            }

            TitleValueCellType.TitleValueCellDiscount -> {
                // Indents the title by 12dp. The reset at the top sets the margin back to 0, so
                // the indent is dropped when the cell switches to another type.
                title.layoutParams = (title.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = ThemeHelper.dpToPx(context, 12f)
                }
                title.applyTextStyle(typography.titleStyle)
                title.setTextColor(Color.parseColor(environmentColor.textPrimaryHex))
                value.isVisible = true
                value.applyTextStyle(
                    typography.largeValueStyle, FontFamily.DIN_PRO, enableAutoScaleSize = true
                )
                value.setTextColor(Color.parseColor(environmentColor.textPrimaryHex))
                caption.isVisible = false
                icon.isVisible = false
                titleCaption.isVisible = false
            }

            // Unlike TitleValueCellLargeTitleLargeValue, this type uses the regular valueStyle and
            // hides the caption.
            TitleValueCellType.TitleValueCellLargeTitleLargeValueMid -> {
                title.applyTextStyle(typography.titleStyle)
                title.setTextColor(Color.parseColor(environmentColor.whiteHex))
                value.isVisible = true
                value.applyTextStyle(
                    typography.valueStyle, FontFamily.DIN_PRO, enableAutoScaleSize = true
                )
                value.setTextColor(Color.parseColor(environmentColor.positiveHex))
                caption.isVisible = false
                icon.isVisible = false
                titleCaption.isVisible = false
            }
            else -> {}
        }

        // Text and per-item colors are applied after the type styling so that a block's color
        // names override the defaults set above.
        setCellTitle(block.title)
        setCellDetail(block.detail)
    }

}
