package app.ui4

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.state.invokeComposable

/** A card (its look is [modifier]'s) listing the rows that [content] adds. */
@Composable
@JvmName("ListActionCardComposable")
fun ListActionCard(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit = {}) {
    LazyColumn(modifier, content = content)
}

/** [ListActionCard] in compiled form, with its defaults. */
fun ListActionCard(composer: Composer, changed: Int) = invokeComposable(composer, changed) { ListActionCard() }

/**
 * ComposeComponents.LocalizedResourceImage in compiled form with the colour unpacked: bit 1 of
 * [defaults] keeps the default modifier.
 */
fun LocalizedResourceImage(resourceId: Int, modifier: Modifier?, color: Color, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, changed) {
        ComposeComponents.LocalizedResourceImage(resourceId, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, color)
    }
