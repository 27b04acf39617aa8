/*
 * Three composables, each run through invokeComposable with the composer and change flags passed
 * in by the caller. RechargeCard turns a colour string into the card's background and falls back
 * to the theme when it cannot parse it. PurchaseLimitNotice formats the limit's min and max into
 * one warning line. OrderDetailScreen asks its view model for the order once per order and type,
 * routes system back to onBack, and shows a spinner until the view model holds a cached detail.
 */
package orderui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import api.input.CartItemSubChangeType
import api.input.OrderType
import app.order.model.LimitStrategy
import app.orderdetail.OrderDetailViewModel
import app.state.invokeComposable
import app.theme.AppTheme
import com.lorrara.android.R

/** A balance card: the amount [fen] on [cardBgColor], with a link to the recharge history. */
fun RechargeCard(fen: String, modifier: Modifier, cardBgColor: String, onShowHistory: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        val colors = AppTheme.LocalColors.current
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // "#12" or an unknown colour name; runCatching turns that into the theme's primary colour,
        // so the card still draws.
        val background = runCatching { androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(cardBgColor)) }.getOrDefault(colors.primary)
        Column(modifier.fillMaxWidth().background(background).padding(16.dp)) {
            Text(fen, color = colors.onPrimary, style = AppTheme.LocalTypography.current.headlineMedium)
            // clickable comes before padding in the chain, so the 8 dp gap above the text also
            // responds to taps.
            Text(stringResource(R.string.compose_history), Modifier.clickable(onClick = onShowHistory).padding(top = 8.dp), color = colors.onPrimary)
        }
    }

/** The purchase limit notice of a cart item whose count change ([purchasedSection]) hit [limitedPurchase]. */
fun PurchaseLimitNotice(purchasedSection: CartItemSubChangeType, itemId: String, errorCode: String, limitedPurchase: LimitStrategy, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        // The resource's placeholders take the limit's min first and its max second, in that
        // order.
        Text(
            stringResource(R.string.compose_purchase_limit, limitedPurchase.min, limitedPurchase.max),
            Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            color = AppTheme.LocalColors.current.warning,
        )
    }

/** The order detail page of [orderId]: loads it into [vm] and shows it. */
fun OrderDetailScreen(orderId: String, type: OrderType, vm: OrderDetailViewModel, onBack: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        // Keyed on orderId and type, so the view model is asked again only when one of them
        // changes and not on each recomposition; a new key cancels the running effect and starts a
        // fresh one.
        LaunchedEffect(orderId, type) { vm.setOrderParams(orderId, type) }
        // While this screen is in composition, system back calls onBack, the same action as the
        // top bar's arrow.
        androidx.activity.compose.BackHandler { onBack() }
        Column(Modifier.fillMaxWidth()) {
            app.ui4.ComposeComponents.TopBar(title = orderId, onBack = onBack)
            // The indicator stays up while cachedDetail is null, that is, until the view model has
            // stored a detail for the order.
            if (vm.cachedDetail.value == null) app.ui4.LoadingIndicator(Modifier)
        }
    }
