package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.state.invokeComposable

/** Modifiers (and one animated container) of the compiled-form screens; sizes in dp. */
object ModifierExtensions {
    @JvmStatic
    fun topSpacing(modifier: Modifier, top: Float): Modifier = modifier.padding(top = top.dp)

    @JvmStatic
    fun backgroundShaped(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    @JvmStatic
    fun roundedCorner(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** Keeps the content above the soft keyboard. */
    @JvmStatic
    fun fillWithInsets(modifier: Modifier): Modifier = modifier.imePadding()

    /** A full-width frame of the given aspect ratio (width / height), inset by gap at the sides and clipped to shape. */
    @JvmStatic
    fun framed(modifier: Modifier, aspectRatio: Float, gap: Float, shape: Shape): Modifier =
        modifier.padding(horizontal = gap.dp).fillMaxWidth().aspectRatio(aspectRatio).clip(shape)

    /** Shows content (a composable lambda of the visibility scope) while visible, fading in and out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animatedVisible(visible: Boolean, content: Any, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            AnimatedVisibility(visible) { (content as (Any?, Composer, Int) -> Unit).invoke(this, currentComposer, 0) }
        }
}
