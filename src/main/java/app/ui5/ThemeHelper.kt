/*
 * Turns dp into pixels, tints drawables, resolves color roles to hex strings or color ints, and
 * gives views a ripple background. Color values come either from fixed hex literals or from fields
 * of CheckoutSdk.environment, so those roles depend on that environment being set before any call.
 * getTintedDrawableByRole gets its color through getColorHex, and setRippleBackground builds on
 * getTintedDrawable.
 */
package app.ui5

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.background
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.checkout.CheckoutSdk
import style.ColorRole

/**
 * applyDimension multiplies by the display density, and toInt truncates toward zero: at density
 * 2.75, a value of 10f gives 27.5 and returns 27.
 */
fun getDpToPx(context: Context, value: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        context.resources.displayMetrics
    ).toInt()
}

fun getTintedDrawable(drawableId: Int, colorTint: String, context: Context): Drawable? {
    val drawable = ResourcesCompat.getDrawable(context.resources, drawableId, context.theme)
    drawable?.let {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // colorTint must be #RRGGBB, #AARRGGBB or a named color it accepts.
        DrawableCompat.setTint(it, Color.parseColor(colorTint))
    }
    return drawable
}

fun getTintedDrawableByRole(context: Context, colorTint: ColorRole): Drawable? {
    // Always loads piece_tag_slice_3x, and only the tint changes with the role.
    val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.piece_tag_slice_3x, context.theme)
    drawable?.let {
        DrawableCompat.setTint(it, Color.parseColor(colorTint.getColorHex()))
    }
    return drawable
}

/**
 * Matches the string against each role's colorName and falls to the else branch for any unmatched
 * string, empty included; it follows the same table as getColorHex but returns the parsed int.
 */
fun String.parseThemeColor(): Int = when(this) {
    ColorRole.PRIMARY.colorName -> Color.parseColor("#FFFFFF")
    ColorRole.SECONDARY.colorName -> Color.parseColor(CheckoutSdk.environment.secondary)
    ColorRole.TERTIARY.colorName -> Color.parseColor(CheckoutSdk.environment.tertiary)
    ColorRole.QUATERNARY.colorName -> Color.parseColor(CheckoutSdk.environment.quaternary)
    ColorRole.THEME_TINT.colorName -> Color.parseColor("#A7CD45")
    ColorRole.FUNCTIONAL_SUCCESS.colorName -> Color.parseColor("#A7CD45")
    ColorRole.FUNCTIONAL_WARNING.colorName -> Color.parseColor(CheckoutSdk.environment.functionalWarning)
    ColorRole.FUNCTIONAL_DANGER.colorName -> Color.parseColor(CheckoutSdk.environment.functionalDanger)
    ColorRole.FUNCTIONAL_INFO.colorName -> Color.parseColor(CheckoutSdk.environment.functionalInfo)
    ColorRole.FUNCTIONAL_SYSTEM_BLUE.colorName -> Color.parseColor("#007AFF")
    ColorRole.FUNCTIONAL_SYSTEM_ORANGE.colorName -> Color.parseColor("#FF9F0A")
    ColorRole.BACKGROUND_SHALLOW.colorName -> Color.parseColor(CheckoutSdk.environment.backgroundShallow)
    ColorRole.BACKGROUND_BASE.colorName -> Color.parseColor(CheckoutSdk.environment.backgroundBase)
    ColorRole.AUXILIARY_LINE.colorName -> Color.parseColor(CheckoutSdk.environment.auxiliaryLine)
    else -> Color.parseColor("#FFFFFF")
}

/**
 * The base layer is btn_cell_l tinted with the same color string; if that drawable is null, the
 * view's background is set to null.
 */
fun View.setRippleBackground(backgroundColorStr: String) {
    val contxt = this.context
    val iconDrawable = getTintedDrawable(R.drawable.btn_cell_l, backgroundColorStr, contxt)

    val rippleDrawable: RippleDrawable? = iconDrawable?.let {
        val color = Color.parseColor(backgroundColorStr)
        // ColorStateList uses the first state set that matches, so pressed wins over focused, and
        // the empty set, which matches any state, has to stay last.
        val colors = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_activated),
                intArrayOf() // 默认状态
            ),
            intArrayOf(
                Color.parseColor("#33FFFFFF"), // 按下
                Color.parseColor("#33FFFFFF"), // 聚焦
                Color.parseColor("#33FFFFFF"), // 激活
                color                     // 默认
            )
        )
        RippleDrawable(
            colors,
            it, // 将 Drawable 作为背景
            null // 遮罩通常为 null
        )
    }
    this.background = rippleDrawable // 设置最终的可点击背景
}

/**
 * The when has no else branch, so a new ColorRole entry breaks compilation here until it is
 * mapped.
 */
fun ColorRole.getColorHex(): String {
    return when(this) {
        ColorRole.PRIMARY -> "#FFFFFF"
        ColorRole.SECONDARY -> CheckoutSdk.environment.secondary
        ColorRole.TERTIARY -> CheckoutSdk.environment.tertiary
        ColorRole.QUATERNARY -> CheckoutSdk.environment.quaternary
        ColorRole.THEME_TINT -> "#A7CD45"
        ColorRole.FUNCTIONAL_SUCCESS -> "#A7CD45"
        ColorRole.FUNCTIONAL_WARNING -> CheckoutSdk.environment.functionalWarning
        ColorRole.FUNCTIONAL_DANGER -> CheckoutSdk.environment.functionalDanger
        ColorRole.FUNCTIONAL_INFO -> CheckoutSdk.environment.functionalInfo
        ColorRole.FUNCTIONAL_SYSTEM_BLUE -> "#007AFF"
        ColorRole.FUNCTIONAL_SYSTEM_ORANGE -> "#FF9F0A"
        ColorRole.BACKGROUND_SHALLOW -> CheckoutSdk.environment.backgroundShallow
        ColorRole.BACKGROUND_BASE -> CheckoutSdk.environment.backgroundBase
        ColorRole.AUXILIARY_LINE -> CheckoutSdk.environment.auxiliaryLine
    }
}
