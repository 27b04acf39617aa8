package app.ui6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** compose-ui's Modifier.clip(shape) (ClipKt) under the R8 name the compiled-form screens call: [a](modifier, shape). */
object H3_2 {
    @JvmStatic fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
