/*
 * Shows the deduction-order screen as a scaffold with a top bar, then a hint line, then either a
 * placeholder or a list of payment methods. The screen reads the methods from
 * DeductionOrderViewModel. For each row it picks a corner shape from the row's position, so the
 * rows join into one rounded group. Each row then draws itself from that shape and the method's
 * enabled flag. A disabled method gets a faded icon and a disabled-colour title.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController as Navigator
import app.order.model.PaymentMethod
import app.theme.AppTheme
import app.ui4.ComposeComponents.LocalizedResourceImage
import app.ui4.backgroundWithShape
import app.ui4.PermissionComposables.screenHeight as getAvailableScreenHeight
import app.ui4.shouldShowLowerShadow
import app.ui6.paymentWayIcon
import org.koin.androidx.compose.koinViewModel

@Composable
fun PaymentWayItem(clickAreaType: ClickAreaType, item: PaymentMethod) {
    // The enabled flag alone decides the look: it sets the title colour and the icon opacity,
    // while the subtitle ignores it.
    val selected = item.enabled
    // The position type comes from DeductionOrderScreen, so only the first and last rows of a
    // group get rounded top or bottom corners.
    val shape = when (clickAreaType) {
        ClickAreaType.UPPER -> AppTheme.shapes.current.topShape
        ClickAreaType.MIDDEN -> AppTheme.shapes.current.middleShape
        ClickAreaType.BOTTOM -> AppTheme.shapes.current.bottomShape
        ClickAreaType.NORMAL -> AppTheme.shapes.current.defaultShape
    }
    val textColor = if (selected) AppTheme.colors.current.primary else AppTheme.colors.current.disabled
    // Only the icon is faded; the title shows a disabled method through its colour instead.
    val alpha = if (selected) 1f else 0.36f
    Box(contentAlignment = Alignment.BottomStart) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .backgroundWithShape(AppTheme.colors.current.surface, shape)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LocalizedResourceImage(
                paymentWayIcon(item),
                Modifier
                    .padding(end = 16.dp)
                    .alpha(alpha)
            )
            // Weight 1 lets the text column take all the width left after the icon and its 16dp
            // end padding.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.title,
                    color = textColor,
                    fontSize = 16.sp
                )
                Text(
                    text = item.subtitle,
                    color = AppTheme.colors.current.disabled,
                    fontSize = 12.sp
                )
            }
        }
    }
}

@Composable
fun DeductionOrderScreen(
    navigator: Navigator,
    viewModel: DeductionOrderViewModel = koinViewModel(),
) {
    val listState = rememberLazyListState()
    // The flag is derived from the list's scroll state, so the top bar's shadow updates as the
    // list scrolls.
    val showShadow = shouldShowLowerShadow(listState, 30)
    // The list is parsed once in the view model and read here as a plain value, not as observed
    // state.
    val paymentWays = viewModel.paymentWays
    Scaffold(
        modifier = Modifier.height(getAvailableScreenHeight()),
        topBar = { DeductionOrderTopBar(showShadow = showShadow, navigator = navigator) },
        content = {
            LazyColumn(state = listState) {
                // The hint is always the first item, even when the placeholder follows it.
                item { PaymentWayHint() }
                if (paymentWays.isEmpty()) {
                    item { EmptyPaymentWays() }
                } else {
                    // With three methods the rows get UPPER, MIDDEN, BOTTOM; with two, UPPER and
                    // BOTTOM. The size check comes first so that a lone method gets NORMAL instead
                    // of UPPER.
                    itemsIndexed(paymentWays) { index, item ->
                        // The corner shape depends on the item's position in the group
                        val clickAreaType = when {
                            paymentWays.size == 1 -> ClickAreaType.NORMAL
                            index == 0 -> ClickAreaType.UPPER
                            index == paymentWays.lastIndex -> ClickAreaType.BOTTOM
                            else -> ClickAreaType.MIDDEN
                        }
                        PaymentWayItem(clickAreaType, item)
                    }
                }
            }
        }
    )
}

/**
 * Shown instead of the list when there are no methods: one centred line of disabled-colour text on
 * a surface card at least 180dp tall.
 */
@Composable
fun EmptyPaymentWays() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 180.dp)
            .backgroundWithShape(AppTheme.colors.current.surface, AppTheme.shapes.current.defaultShape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(2131952104),
            color = AppTheme.colors.current.disabled,
            fontSize = 16.sp
        )
    }
}

/**
 * The caller's modifier is applied before the fixed padding, which leaves 30dp above the hint and
 * 8dp between it and the list.
 */
@Composable
fun PaymentWayHint(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(2131952103),
        modifier = modifier.padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 8.dp),
        color = AppTheme.colors.current.disabled,
        style = AppTheme.typography.current.labelStyle
    )
}
