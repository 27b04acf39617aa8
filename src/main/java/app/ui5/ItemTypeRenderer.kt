package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import api.input.ChangeType
import app.order.model.ChangedCartItem
import app.state.invokeComposable

/**
 * The message of one changed cart item, by the level of its change: a meal plan's (its menu
 * inventory and limit), else the product's with its spec item. The split by level is read from
 * the renderers' own inputs (a guess: no caller names it).
 */
object ItemTypeRenderer {
    @Composable
    @JvmName("RenderItemByTypeComposable")
    fun RenderItemByType(item: ChangedCartItem) {
        if (item.changeType == ChangeType.MealPlan) OrderStatus(item) else resolveAlert(item)
    }

    @JvmStatic
    fun RenderItemByType(item: ChangedCartItem, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { RenderItemByType(item) }

    /** Gives [style] to the first place of [part] in [text] (appended from the builder's start). */
    fun setTextStyle(builder: AnnotatedString.Builder, style: SpanStyle, text: String, part: String, ignoreCase: Boolean) {
        val start = text.indexOf(part, ignoreCase = ignoreCase)
        if (part.isNotEmpty() && start >= 0) builder.addStyle(style, start, start + part.length)
    }
}
