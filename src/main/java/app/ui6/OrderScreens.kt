/*
 * Compose pieces for an order screen. A gate reports the notification-permission state, an upgrade
 * dialog appears for a loaded upgrade reason, and an order card is built from an OrderList. The
 * card has a header with the name and a ColorBadge, up to three deduplicated product lines, and a
 * footer with the time, count and price. Theme colors, shapes and typography are read from
 * AppTheme's current values.
 */
package app.ui6

import android.Manifest
import android.graphics.Color
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import api.input.DisplayType
import app.auth4.LoadedResultState
import app.auth4.UiState
import app.auth4.unwrapValue
import app.talvonex.isCafeteriaSmartBuffet
import app.order3.Status3 as StatusBadge
import app.order3.OrderList
import app.request.UpgradeReason
import app.theme.AppTheme
import app.ui4.ExitConfirmDialog
import app.ui4.SectionDivider
import app.ui4.PermissionComposables.backgroundWithShape
import app.ui4.PermissionComposables.hasPermission
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Reports the current POST_NOTIFICATIONS grant through onResult when a loaded Boolean setting
 * disagrees with it, and always reports it while the state is not loaded. For example, a loaded
 * false with the permission granted calls onResult(true). It runs during composition, so each
 * recomposition can report again, and a loaded value that is not a Boolean makes the cast throw.
 */
@Composable
internal fun PushPermissionGate(state: UiState, onResult: (Boolean) -> Unit) {
    val granted = hasPermission(LocalContext.current, Manifest.permission.POST_NOTIFICATIONS)
    // Without a loaded setting the permission state is always reported
    if (state is LoadedResultState) {
        val os = state.value as Boolean
        if (os != granted) onResult(granted)
    } else {
        onResult(granted)
    }
}

/**
 * Shows ExitConfirmDialog only for a loaded state whose UpgradeReason is not
 * UPGRADE_REASON_UNSPECIFIED. Dismiss and confirm hand the current activity to PopupDismissRequest
 * and PopupConfirmRequest.
 */
@Composable
internal fun UpgradePrompt(state: UiState) {
    if (state !is LoadedResultState) return
    val reason = unwrapValue(state) as UpgradeReason
    if (reason == UpgradeReason.UPGRADE_REASON_UNSPECIFIED) return

    val activity = LocalActivity.current
    ExitConfirmDialog(
        reason = reason,
        onDismiss = { PopupDismissRequest(activity) },
        onConfirm = { PopupConfirmRequest(activity) }
    )
}

@Composable
fun OrderItemCard(order: OrderList, onOrderClick: () -> Unit, modifier: Modifier) {
    val price = order.priceText
    val colors = AppTheme.colors.current
    val shapes = AppTheme.shapes.current
    val typography = AppTheme.typography.current
    // Orders with DisplayType.Ash draw their name, product lines and price in mutedText instead of
    // their usual colors.
    val isLow = order.displayType == DisplayType.Ash

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = backgroundWithShape(modifier, colors.cardBackground, shapes.mediumShape)
            .clickable(onClick = onOrderClick)
    ) {
        // Header: divider + name + status badge
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            SectionDivider(isStrongOrder = isCafeteriaSmartBuffet(order.orderType))
            // weight(1f) gives the name the width left over after the divider and badge, so a long
            // name is cut to one ellipsized line and the badge stays at the end.
            Text(
                text = order.displayName,
                style = typography.titleSmall.copy(
                    color = if (isLow) colors.mutedText else colors.primaryText
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.padding(start = 8.dp).weight(1f)
            )
            ColorBadge(order.status)
        }

        // Product list — deduplicate by productId keeping first, show up to 3
        var products = order.productInfos
        // A first productId of "0" leaves the list untouched. Otherwise groupBy keeps groups in
        // first-seen order and each group's first element is taken, so products A, B, A, C become
        // A, B, C.
        if (products.isNotEmpty() && products[0].productId != "0") {
            products = ArrayList(products.groupBy { it.productId }.values.map { it[0] })
        }
        products.take(3).forEach { p ->
            Text(
                text = p.productName,
                style = typography.bodyMediumEmphasized.copy(
                    color = if (isLow) colors.mutedText else colors.secondaryText
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 90.dp)
            )
        }
        // The ellipsis line appears only when more than three products remain after deduplication;
        // for example, four distinct products show three names and "…".
        if (products.size > 3) {
            Text(
                text = "…",
                style = typography.bodyMediumEmphasized.copy(
                    color = if (isLow) colors.mutedText else colors.secondaryText
                ),
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp)
            )
        }

        // Footer: time (left) + qty + price (right)
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Text(
                text = order.timeText,
                style = typography.labelLarge.copy(color = colors.mutedText),
                modifier = Modifier.padding(start = 16.dp, top = 20.dp, bottom = 17.dp).align(Alignment.BottomStart)
            )
            // Stacks the optional item count above the optional price at the bottom end. Without a
            // price the bottom padding drops from 16.dp to 14.dp.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
                modifier = Modifier.padding(end = 16.dp, bottom = if (price != null) 16.dp else 14.dp)
                    .align(Alignment.BottomEnd)
            ) {
                order.productTotalCountText?.let {
                    Text(text = it, style = typography.labelLarge.copy(color = colors.mutedText))
                }
                if (price != null) {
                    Text(
                        text = price,
                        style = typography.inputHint.copy(
                            color = if (isLow) colors.mutedText else colors.primaryText
                        )
                    )
                }
            }
        }
    }
}

/**
 * Shows the badge text in a color built from its color string, which Color.parseColor must accept
 * or it throws IllegalArgumentException.
 */
@Composable
fun ColorBadge(badge: StatusBadge, modifier: Modifier = Modifier) {
    val text = badge.text
    // For example, "#11223344" parses to 0x11223344 and becomes 0x44112233, so the string's last
    // two hex digits end up as alpha and the first six as red, green and blue.
    val parseColor = Color.parseColor(badge.color.value)
    // Rotates the lowest byte of the parsed value into the alpha position
    val color = ComposeColor(
        ((parseColor and 0xff) shl 24) or ((parseColor shr 24 and 0xff) shl 16) or
            ((parseColor shr 16 and 0xff) shl 8) or (parseColor shr 8 and 0xff)
    )
    val typography = AppTheme.typography.current
    Text(text = text, style = typography.labelSmall.copy(color = color), modifier = modifier)
}
