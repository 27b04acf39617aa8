package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.state.invokeComposable

/* Compose calls of the compiled-form screens (ui.compose.ScreenContent) under the names they call them by. */

object Clips {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object FontSizes {
    @JvmStatic fun sp(size: Number): TextUnit = size.toFloat().sp
}

object NamedColors {
    /** A colour by its "#RRGGBB"/"#AARRGGBB" name; an unknown name draws unspecified (the style's colour). */
    @JvmStatic fun color(name: String?): Color =
        runCatching { Color(android.graphics.Color.parseColor(name)) }.getOrDefault(Color.Unspecified)
}

object LazyColumns {
    /** A lazy column over [content] (its LazyListScope builder), spaced by [arrangement], scrolled by [state]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun lazyColumn(
        changed: Int, defaults: Int, composer: Composer, contentPadding: Any?, modifier: Modifier, content: (Any?) -> Any?,
        horizontal: Any?, flingBehavior: Any?, arrangement: Arrangement.Vertical?, reverse: Any?, state: LazyListState?,
        userScrollEnabled: Boolean,
    ) = invokeComposable(composer, changed) {
        LazyColumn(
            modifier,
            state ?: rememberLazyListState(),
            verticalArrangement = arrangement ?: Arrangement.Top,
        ) { content(this as LazyListScope) }
    }
}
