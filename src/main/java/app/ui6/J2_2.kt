package app.ui6

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable

/**
 * compose-foundation's LazyColumn in the compiled form the screens call it by:
 * a(changed, defaults, composer, overscroll, modifier, content, verticalArrangement,
 * horizontalAlignment, flingBehavior, contentPadding, state, reverseLayout). Bit 1 of defaults
 * leaves the state, bit 2 the padding at the default; the callers set bits 3 to 8 and pass null or
 * false there, so the other parameters keep LazyColumn's defaults.
 */
object J2_2 {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun a(
        changed: Int, defaults: Int, composer: Composer, overscroll: Any?, modifier: Modifier?, content: Function1<*, *>,
        verticalArrangement: Any?, horizontalAlignment: Any?, flingBehavior: Any?, contentPadding: PaddingValues?,
        state: LazyListState?, reverseLayout: Boolean,
    ) = invokeComposable(composer, changed) {
        LazyColumn(
            modifier = modifier ?: Modifier,
            state = if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
            contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            content = content as LazyListScope.() -> Unit,
        )
    }
}
