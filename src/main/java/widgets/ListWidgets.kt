package widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.state.invokeComposable
import items.ItemModel

/** AnimatedVisibility for code in compiled form: [content] shows while [visible]. */
object Reveal {
    @JvmStatic
    fun visibleIf(visible: Boolean, content: ComposableLambda, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { AnimatedVisibility(visible) { content.invoke(currentComposer, 0) } }
}

/** A secondary text line for code in compiled form (bit 3 of defaults: no line limit, bit 5: the default overflow). */
object TextWidgets {
    @JvmStatic
    fun secondaryText(
        text: String, modifier: Modifier, style: TextStyle, maxLines: Int?, color: Color, overflow: TextOverflow?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        Text(
            text, modifier, color = color, style = style, maxLines = if (defaults and 8 != 0) Int.MAX_VALUE else maxLines ?: Int.MAX_VALUE,
            overflow = if (defaults and 32 != 0) TextOverflow.Clip else overflow ?: TextOverflow.Clip,
        )
    }
}

/** Kind 1: the header a paged list keeps for the item at [index] (the map's value), shown above it. */
class MapEntryLambda(private val headers: Map<*, *>, private val index: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        invokeComposable(composer as Composer, changed as Int) { Text(headers[index].toString(), Modifier.padding(16.dp, 8.dp)) }
}

/** Kind 27: a list item's card opens the item's page. */
class NavigateLambda(private val navigator: NavHostController, private val item: ItemModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.navigate(item.route)
    }
}
