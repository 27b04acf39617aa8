package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/**
 * Compose's background and clickable modifiers (Background.kt, Clickable.kt) under the R8 names the
 * compiled-form code calls them by. The forms with a mask are the default-argument forms: each set
 * bit leaves that argument (in order, from the first after the modifier) at its default. The one
 * untyped argument holds the click label (a String) or the Role, whichever the call site passes.
 */
object a_2 {
    @JvmStatic @JvmName("b")
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** The same background for Kotlin callers that hold the colour packed as a long. */
    @JvmStatic @JvmName("bPacked")
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, labelOrRole: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = if (mask and 2 != 0) null else labelOrRole as? String,
            role = if (mask and 4 != 0) null else labelOrRole as? Role,
            onClick = { onClick() },
        )

    @JvmStatic
    fun e(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        labelOrRole: Any?, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = if (mask and 1 != 0) null else interactionSource,
        indication = indication,
        enabled = mask and 4 != 0 || enabled,
        onClickLabel = if (mask and 8 != 0) null else labelOrRole as? String,
        role = if (mask and 16 != 0) null else labelOrRole as? Role,
        onClick = onClick,
    )
}
