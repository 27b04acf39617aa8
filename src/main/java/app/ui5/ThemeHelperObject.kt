/*
 * Gives Java callers static entry points to this package's top-level theme helpers: dp conversion,
 * tinted drawables, colour parsing by name or role, ripple backgrounds and text colour.
 */
package app.ui5

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import style.ColorRole

/** The theme helpers of ThemeHelper.kt under the object the checkout widgets call them through. */
object ThemeHelper {
    @JvmStatic
    fun dpToPx(context: Context, value: Float): Int = getDpToPx(context, value)

    /**
     * The !! makes a null from the top-level function throw NullPointerException, while the
     * role-based variant below returns its null as is.
     */
    @JvmStatic
    fun getTintedDrawable(drawableId: Int, colorTint: String, context: Context): Drawable =
        app.ui5.getTintedDrawable(drawableId, colorTint, context)!!

    @JvmStatic
    fun getTintedDrawableByRole(context: Context, colorTint: ColorRole): Drawable? =
        app.ui5.getTintedDrawableByRole(context, colorTint)

    /**
     * getColorByName and parseColor below run the same parse.
     */
    @JvmStatic
    fun parseThemeColor(colorName: String): Int = colorName.parseThemeColor()

    @JvmStatic
    fun getColorByName(colorName: String): Int = colorName.parseThemeColor()

    /** The same, under the name the cashier's notice bar calls. */
    @JvmStatic
    fun parseColor(colorName: String): Int = colorName.parseThemeColor()

    /**
     * Gives the role's colour as a hex string, not a colour int.
     */
    @JvmStatic
    fun colorOf(role: ColorRole): String = role.getColorHex()

    @JvmStatic
    fun setRippleBackground(view: View, backgroundColorStr: String) = view.setRippleBackground(backgroundColorStr)

    /**
     * TextView takes a packed colour int, so the Compose Color is converted with toArgb first.
     */
    @JvmStatic
    fun setTextColor(view: TextView, color: Color) = view.setTextColor(color.toArgb())
}
