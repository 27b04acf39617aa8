/*
 * Draws the order detail screen as a padded LazyColumn whose content is an OrderDetailList built
 * from this class's order, view model and callbacks. The scroll state is passed straight to the
 * LazyColumn, and the list builder is kept across recompositions with remember.
 */
package app.order.detail2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.order.model.OrderDetailV1

class OrderDetailContent(
    private val listState: LazyListState,
    private val enabled: Boolean,
    private val onTipAction: () -> Unit,
    private val viewModel: OrderDetailViewModel,
    private val order: OrderDetailV1,
    private val onReminderAction: (Any?) -> Unit,
    private val onActionBarClick: () -> Unit,
    private val onPayNow: () -> Unit,
    private val onShowDetail: () -> Unit,
    private val onCancelAlterOrder: () -> Unit,
    private val onAlterOrder: () -> Unit,
    private val onCancelOrder: () -> Unit,
    private val onContact: (Any?) -> Unit,
    private val onGift: () -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // remember rebuilds the list builder only when a key compares unequal to its previous
        // value. Callbacks recreated on each recomposition therefore produce a new builder every
        // time. listState is not a key because the LazyColumn uses it directly.
        val listContent = remember(
            enabled,
            onTipAction,
            viewModel,
            order,
            onReminderAction,
            onActionBarClick,
            onPayNow,
            onShowDetail,
            onCancelAlterOrder,
            onAlterOrder,
            onCancelOrder,
            onContact,
            onGift
        ) {
            // Arguments are positional and many share the type () -> Unit, so reordering
            // OrderDetailList's parameters would silently swap handlers without a compile error;
            // enabled becomes showTip.
            OrderDetailList(
                enabled,
                order,
                onCancelAlterOrder,
                onAlterOrder,
                onCancelOrder,
                onContact,
                onGift,
                onTipAction,
                viewModel,
                onReminderAction,
                onActionBarClick,
                onPayNow,
                onShowDetail
            )
        }
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            state = listState,
            content = listContent
        )
    }

}
