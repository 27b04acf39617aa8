package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose's padding modifiers and PaddingValues (Padding.kt), with the intrinsic height, under the
 * R8 names the compiled-form code calls them by; values are dp. The ones with a mask are the
 * default-argument forms: each set bit leaves that argument (in order) at 0.
 */
object a_2 {
    private fun pick(value: Float, mask: Int, bit: Int) = if (mask and bit != 0) 0f else value

    @JvmStatic fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun r(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        q(modifier, pick(start, mask, 1), pick(top, mask, 2), pick(end, mask, 4), pick(bottom, mask, 8))

    @JvmStatic fun o(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun p(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        o(modifier, pick(horizontal, mask, 1), pick(vertical, mask, 2))

    @JvmStatic fun n(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Offset.kt's offset(x, y) (merged into this class): moves the content by x and y dp. */
    @JvmStatic fun l(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(pick(x, mask, 1).dp, pick(y, mask, 2).dp)

    @JvmStatic fun m(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(pick(horizontal, mask, 1).dp, pick(vertical, mask, 2).dp)

    @JvmStatic fun c(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun s(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)
}
