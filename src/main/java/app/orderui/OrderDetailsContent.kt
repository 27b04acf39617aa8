/*
 * Renders an order detail card in Compose from data the caller has already prepared. The card
 * shows an optional pickup section, then the order number with a tappable icon that calls
 * onCopyAction, then the key-value groups, then an optional footer list. Full-width
 * ProgressIndicator elements separate the sections.
 */
package app.orderui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import api.input.OrderStatus
import app.res.StringResources
import app.cart.detail.toPersistentList
import app.enummap.OrderComponents
import app.order.detail2.StateReducer
import app.order.model.KeyValue
import app.order.model.OrderMetaV1
import app.settings.PaymentHelper
import app.theme.AppTheme
import app.ui4.ProgressIndicator
import app.ui4.ComposeComponents.ResourceIcon
import app.ui4.backgroundWithShape
import app.ui5.ProgressList
import app.enummap.IconTextRow
import app.enummap.LabeledValue

/**
 * These are the statuses the pickup condition checks; an order whose status is not in this list
 * never shows that section.
 */
val closedStatuses = listOf(OrderStatus.BeyondMealTime, OrderStatus.Revoked, OrderStatus.PayTimeout, OrderStatus.Canceled,
    OrderStatus.Closed, OrderStatus.Rejected, OrderStatus.CanceledByAdmin)

@Composable
fun renderDetails(
          orderMeta: OrderMetaV1,
  items: List<String>,
  footerItems: List<String>,
                groups: List<List<KeyValue>>,
                onCopyAction: () -> Unit) {

  // The outer padding sets the card 16dp from the sides and 12dp from the top; the 16dp padding
  // applied after the background insets the content inside the card.
  Column(modifier = Modifier
   .padding(start = 16.dp, top = 12.dp, end = 16.dp)
        .backgroundWithShape(AppTheme.localColors.current.cardBackground, AppTheme.localShapes.current.mediumShape)
        .padding(16.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start) {

      // Pickup details are only shown for takeaway orders in one of the listed states
      if (OrderComponents.isTakeaway(orderMeta.orderType) && closedStatuses.contains(orderMeta.orderStatus)) {
          // The items are joined with no separator, and each one is mapped through StateReducer(6)
          // as the transform.
          IconTextRow(2131953222, items.joinToString("", transform = StateReducer(6)))
          IconTextRow(2131952129, PaymentHelper.formatLocalDateTime(orderMeta.targetTime), Modifier.padding(top = 12.dp))
          ProgressIndicator(Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 12.dp))
      }

      Row(modifier = Modifier.fillMaxWidth()) {
          IconTextRow(2131952791, orderMeta.orderNo, Modifier.weight(1f))
          ResourceIcon(2131231273, Modifier.align(Alignment.CenterVertically).clickable(onClick = onCopyAction))
      }

      // foldIndexed is used here only for its index: each group after the first gets a
      // ProgressIndicator before it, so three groups draw two.
      groups.foldIndexed(Unit) { index, _, list ->
          if (index > 0) {
              ProgressIndicator(Modifier.fillMaxWidth().padding(top = 12.dp))
          }
          // Each KeyValue is destructured into key and value and shown as one labeled row, 12dp
          // below the previous one.
          list.foldIndexed(Unit) { _, _, (key, value) ->
              LabeledValue(key, value, Modifier.padding(top = 12.dp))
          }
      }

      // With an empty footerItems, neither the separating ProgressIndicator nor the footer row is
      // drawn.
      if (footerItems.isNotEmpty()) {
          ProgressIndicator(Modifier.fillMaxWidth().padding(top = 12.dp))
          Row(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
              // The label takes a fixed 104dp column, and the list fills the rest of the row
              // through weight.
              Text(text = StringResources.getString(2131952802), modifier = Modifier.width(104.dp), color = AppTheme.localColors.current.secondaryText, style = AppTheme.localTypography.current.titleMedium)
              ProgressList(footerItems.toPersistentList(), Modifier.weight(1f))
          }
      }
  }
}
