package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** R8 name of DrawModifierKt as the compiled-form screens call it: a = drawBehind. */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, onDraw: Function1<*, *>): Modifier = modifier.drawBehind(onDraw as (DrawScope) -> Unit)
}
