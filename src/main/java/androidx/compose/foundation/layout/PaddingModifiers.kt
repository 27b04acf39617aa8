package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifier.padding in the compiled default-argument form the compiled-form lambdas call (relocated name): a
 * set bit of [mask] leaves that side at 0 (bits 1, 2 for horizontal/vertical; 1, 2, 4, 8 for start/top/end/bottom).
 */
object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** A list's last row: [modifier] with [bottom] (dp) below it. */
    @JvmStatic
    fun padded(modifier: Modifier, bottom: Float): Modifier = modifier.padding(bottom = bottom.dp)
}

/** The size modifiers under the compiled-form lambdas' (relocated) name. */
object SizeModifiers {
    @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth()

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
