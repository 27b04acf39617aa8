package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/**
 * R8 name of the layout modifiers as the compiled-form screens call them: b = layout, c = layoutId,
 * d = onGloballyPositioned, f = onSizeChanged.
 */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, measure: Any?): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)

    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, onPositioned: Any?): Modifier = modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Modifier, onSizeChanged: Any?): Modifier = modifier.onSizeChanged(onSizeChanged as (IntSize) -> Unit)
}
