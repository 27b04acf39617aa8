/*
 * Page sections and a link button, each run through invokeComposable with the caller's composer
 * and changed flags. Every section draws one box that fills the space it is given, and the link
 * button draws a 24 dp tappable square. The sections come in two shapes: state plus an onAction
 * callback, or a ScreenHost plus state.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import cart.CartItemState
import cart.CartState
import delivery.DeliveryState
import menu.MenuState
import navigation.ScreenHost
import pickup.PickupState
import shop.ShopState
import survey.SurveyState

/** The page sections in the compiled form the route switch calls (ComposeRouteInvoker 10 to 16): plain sections. */
object ShopSections {
    fun ShopSection(state: ShopState, onAction: (Any?) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}

object CartSections {
    /**
     * Host-and-state shape, shared with the cart item, delivery, pickup and survey sections.
     */
    fun CartSection(host: ScreenHost, state: CartState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}

object CartItemSections {
    fun CartItemSection(host: ScreenHost, state: CartItemState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}

object DeliverySections {
    fun DeliverySection(host: ScreenHost, state: DeliveryState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}

object PickupSections {
    fun PickupSection(host: ScreenHost, state: PickupState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}

object SurveySections {
    fun SurveySection(host: ScreenHost, state: SurveyState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}

object MenuSections {
    /**
     * State-and-callback shape, as in ShopSection.
     */
    fun MenuSection(state: MenuState, onAction: (Any?) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}

/** The banner's link button (ComposeRouteInvoker 9) in its compiled form: [changed], the composer, the modifier (null: none), the click. */
object LinkButtons {
    /**
     * Takes changed before the composer, unlike the sections. A null modifier becomes plain
     * Modifier, and clickable comes after size, so the whole 24 dp box takes taps.
     */
    fun LinkButton(changed: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) =
        invokeComposable(composer, changed) { Box((modifier ?: Modifier).size(24.dp).clickable(onClick = onClick)) }
}
