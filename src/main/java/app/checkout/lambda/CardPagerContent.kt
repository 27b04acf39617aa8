/*
 * Renders one pager card inside a composition. It adds a colored shadow and a graphics layer built
 * from the pager state and page index, reads the shared visibility flag, and hands everything to
 * OrderComponents.DeliveryDateCard. The layer block and the click handler are each kept in the
 * composer's remembered slots and rebuilt only when their keys change. When the composer reports
 * nothing changed, the whole body is skipped.
 */
package app.checkout.lambda

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.meal.UiOrderPayStatus
import app.order.model.MealCard
import androidx.navigation.NavHostController as Navigator
import app.order.ui.OrderComponents
import app.ui.components.coloredShadow

class CardPagerContent(
    val modifier: Modifier,
    val pagerState: PagerState,
    val pageIndex: Int,
    val navigator: Navigator,
    val viewModel: OrderViewModel,
    val payStatus: UiOrderPayStatus,
    val card: MealCard,
    val cardActive: Boolean,
    val pageTag: String,
    val visibleFlag: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Runs unless the low two bits of changed equal 2 and the composer allows skipping; for
        // example, changed = 2 lets the composer skip to the group end.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val shadowModifier = modifier.coloredShadow(alpha = 0.25f, shadowRadius = 18.dp)

            // Uses `or` rather than `||` so both changed calls run, because each call records its
            // key in the slot table and short-circuiting would leave pageIndex unrecorded.
            val layerChanged = composer.changed(pagerState) or composer.changed(pageIndex)
            var layerBlock: Any? = composer.rememberedValue()
            // Composer.Empty marks the first composition, when no block has been stored yet.
            if (layerChanged || layerBlock === Composer.Empty) {
                layerBlock = PageGraphicsLayer(pagerState, pageIndex, 0)
                composer.updateRememberedValue(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val layeredModifier = shadowModifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)

            // Reading the state here subscribes this scope, so toggling the flag recomposes the
            // card.
            val visible = visibleFlag.value

            // changedInstance compares the navigator by identity, while pageTag is compared by
            // equality.
            val clickChanged = composer.changedInstance(navigator) or composer.changed(pageTag)
            var clickHandler: Any? = composer.rememberedValue()
            if (clickChanged || clickHandler === Composer.Empty) {
                clickHandler = NavigateAction(navigator, pageTag, 0)
                composer.updateRememberedValue(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickHandler as (Any?) -> Unit

            OrderComponents.DeliveryDateCard(layeredModifier, navigator, viewModel, payStatus, card, cardActive, visible, onClick, composer, 0)
        } else {
            // Keeps the card drawn by the previous composition.
            composer.skipToGroupEnd()
        }
    }
}
