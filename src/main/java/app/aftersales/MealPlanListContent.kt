package app.aftersales

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import api.input.OrderNotice
import app.aftersales.model.AftersaleStatus
import app.auth5.ArrowIcon
import app.auth5.MeViewModel
import app.auth5.ShortcutContent
import app.checkout3.OrderConfirmViewModel
import app.order.model.AftersaleFormWrapper
import app.order.model.FillOrderData
import app.order.model.UIOrderProduct
import app.repo.ClientMemberUiState
import app.theme.LocalMcShape
import app.ui3.AppDivider
import app.ui3.ResIcon
import app.ui4.AftersaleProductItem
import app.ui4.ListUtils
import app.theme.AppTheme
import app.ui6.ClientMemberSection
import app.ui6.LocaleUtils
import app.ui6.OrderNoticeSection
import app.ui6.PaymentSection
import app.ui6.clipSurface
import app.widget.SettingItem

/**
 * One lazy-list item whose content is chosen by kind. first, second, third and flag are cast to
 * that kind's parameters, so a wrongly typed argument throws ClassCastException during
 * composition.
 */
class MealPlanListContent(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
) : @Composable LazyItemScope.() -> Unit {

    /**
     * This constructor always builds kind 1, the shortcut card, with expanded as the flag.
     */
    constructor(
        expanded: Boolean,
        viewModel: MeViewModel,
        navController: NavController,
        shortcutState: MutableState<Boolean>,
    ) : this(1, viewModel, navController, shortcutState, expanded)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // 0 is aftersale products, 1 the shortcut card, 2 the payment item, 3 the order notice,
        // and any other value the client member section.
        when (kind) {
            0 -> AftersaleProducts(
                formWrapper = first as AftersaleFormWrapper,
                selectedProducts = second as SnapshotStateMap<UIOrderProduct, Boolean>,
                productQuantities = third as SnapshotStateMap<UIOrderProduct, Int>,
                allSelected = flag,
            )

            1 -> ShortcutCard(
                viewModel = first as MeViewModel,
                navController = second as NavController,
                shortcutState = third as MutableState<Boolean>,
                expanded = flag,
            )

            2 -> PaymentItem(
                viewModel = first as OrderConfirmViewModel,
                fillOrderData = second as FillOrderData,
                onClick = third as () -> Unit,
                hideArrow = flag,
            )

            3 -> OrderNoticeItem(
                viewModel = first as OrderConfirmViewModel,
                primaryAction = second as () -> Unit,
                secondaryAction = third as () -> Unit,
                flag = flag,
            )

            else -> ClientMemberItem(
                uiState = first as ClientMemberUiState,
                navController = second as NavController,
                viewModel = third as OrderConfirmViewModel,
                flag = flag,
            )
        }
    }

    @Composable
    private fun AftersaleProducts(
        formWrapper: AftersaleFormWrapper,
        selectedProducts: SnapshotStateMap<UIOrderProduct, Boolean>,
        productQuantities: SnapshotStateMap<UIOrderProduct, Int>,
        allSelected: Boolean,
    ) {
        val availableProducts = formWrapper.availableAftersaleProducts
        Text(
            text = stringResource(2131953083),
            modifier = Modifier.padding(16.dp),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.caption,
        )
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .background(AppTheme.colors.surface, AppTheme.shapes.medium),
        ) {
            // The "select all" row is only offered when there is more than one product to choose from
            if (availableProducts.size > 1) {
                val iconTint = if (allSelected) AppTheme.colors.primary else AppTheme.colors.textSecondary
                Row(
                    modifier = Modifier
                        .heightIn(min = 52.dp)
                        .clickable(enabled = true) {
                            // Every available product is set to the opposite of allSelected, so
                            // one tap selects all or clears all.
                            formWrapper.availableAftersaleProducts.forEach { selectedProducts[it] = !allSelected }
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ResIcon(
                        if (allSelected) 2131231265 else 2131231445,
                        Modifier.padding(horizontal = 16.dp),
                        iconTint,
                    )
                    Text(
                        text = stringResource(2131953076),
                        modifier = Modifier,
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.body,
                    )
                }
            }
            availableProducts.forEach { product ->
                AppDivider(startIndent = 56.dp)
                // The remembered state is rebuilt when the map's size or key set changes.
                // derivedStateOf then recomposes only when this product's selected value changes.
                val selected by remember(selectedProducts.size, selectedProducts.keys) {
                    derivedStateOf { selectedProducts[product] == true }
                }
                val quantity by remember(productQuantities.size, productQuantities.keys) {
                    // Until a count is chosen, the product's own quantity is shown. For example, a
                    // product with quantity 3 and no map entry shows 3.
                    derivedStateOf { productQuantities[product] ?: product.quantity }
                }
                AftersaleProductItem(
                    product,
                    selected,
                    AftersaleStatus.Available,
                    quantity,
                    { checked -> selectedProducts[product] = checked },
                    { count -> productQuantities[product] = count },
                )
            }
            // In-progress and processed products are shown unselected with their original
            // quantity. Their callbacks do nothing, so they cannot be chosen.
            formWrapper.inProgressAftersaleProducts.forEach { product ->
                AppDivider(startIndent = 56.dp)
                AftersaleProductItem(
                    product,
                    false,
                    AftersaleStatus.InProgress,
                    product.quantity,
                    {},
                    {},
                )
            }
            formWrapper.processedAftersaleProducts.forEach { product ->
                AppDivider(startIndent = 56.dp)
                AftersaleProductItem(
                    product,
                    false,
                    AftersaleStatus.Processed,
                    product.quantity,
                    {},
                    {},
                )
            }
        }
    }

    @Composable
    private fun ShortcutCard(
        viewModel: MeViewModel,
        navController: NavController,
        shortcutState: MutableState<Boolean>,
        expanded: Boolean,
    ) {
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .clipSurface(LocalMcShape.current.card),
        ) {
            // Only the shortcut content animates with expanded. The settings item below is always
            // shown.
            AnimatedVisibility(visible = expanded) {
                ShortcutContent(shortcutState, navController)
            }
            val title = stringResource(2131952064)
            SettingItem(
                iconRes = 2131231412,
                title = title,
                onClick = { viewModel.onSettingsClick(navController) },
                trailing = { ArrowIcon() },
            )
        }
    }

    @Composable
    private fun PaymentItem(
        viewModel: OrderConfirmViewModel,
        fillOrderData: FillOrderData,
        onClick: () -> Unit,
        hideArrow: Boolean,
    ) {
        // The arrow needs payment enabled and not hidden by the caller. On top of that, the
        // payment must be changeable, not yet selected, or have available alternatives.
        val showArrow = viewModel.isPaymentEnabled() && !hideArrow &&
            (viewModel.isPaymentChangeable.value ||
                viewModel.selectedPayment() == null ||
                !ListUtils.isEmpty(viewModel.availablePayments.value))
        val context = LocalContext.current
        // Names are joined with the ideographic comma when getLanguage returns 1, and with a plain
        // comma otherwise.
        val separator = if (1 == LocaleUtils.getLanguage(context)) "\u3001" else ","
        // Payment names are de-duplicated before joining. For example, ["A", "B", "A"] becomes
        // "A,B" with the plain comma.
        PaymentSection(
            viewModel.isPaymentEnabled(),
            fillOrderData.priceInfo,
            viewModel.payAmount.longValue,
            viewModel.selectedPayment(),
            viewModel.paymentNames.value.distinct().joinToString(separator),
            showArrow,
            onClick,
        )
    }

    @Composable
    private fun OrderNoticeItem(
        viewModel: OrderConfirmViewModel,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        flag: Boolean,
    ) {
        // orderNotice and noticeText are cast directly, so a null or differently typed value
        // throws here.
        OrderNoticeSection(
            viewModel.orderNotice.value as OrderNotice,
            viewModel.noticeItems,
            viewModel.noticeText.value as String,
            flag,
            primaryAction,
            secondaryAction,
        )
    }

    @Composable
    private fun ClientMemberItem(
        uiState: ClientMemberUiState,
        navController: NavController,
        viewModel: OrderConfirmViewModel,
        flag: Boolean,
    ) {
        ClientMemberSection(
            uiState,
            flag,
            { route: String -> navController.navigate(route) },
            { viewModel.refreshClientMember() },
        )
    }
}
