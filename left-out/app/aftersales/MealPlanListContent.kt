// Not built: the kinds of app.aftersales.MealPlanListContent that no app code builds (see README "Left out"): kind 1,
// the profile shortcut card (its MeViewModel constructor), 2 the payment item, 3 the order notice and the default, the
// client member section, written for view-model members and widgets of other versions that exist nowhere. Kind 0, the
// after-sales product list, stays in src/main/java. Kept verbatim from the first commit.
package app.aftersales

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import api.input.OrderNotice
import app.auth5.ArrowIcon
import app.auth5.MeViewModel
import app.auth5.ShortcutContent
import app.checkout3.OrderConfirmViewModel
import app.order.model.FillOrderData
import app.order.model.UIOrderProduct
import app.repo.ClientMemberUiState
import app.theme.LocalMcShape
import app.ui4.ListUtils
import app.ui6.ClientMemberSection
import app.ui6.LocaleUtils
import app.ui6.OrderNoticeSection
import app.ui6.PaymentSection
import app.ui6.clipSurface
import app.widget.SettingItem

class MealPlanListContent {
    // The secondary constructor (kind 1)
    /**
     * This constructor always builds kind 1, the shortcut card, with expanded as the flag.
     */
    constructor(
        expanded: Boolean,
        viewModel: MeViewModel,
        navController: NavController,
        shortcutState: MutableState<Boolean>,
    ) : this(1, viewModel, navController, shortcutState, expanded)

    // Kinds 1-4 and the default of invoke's when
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

