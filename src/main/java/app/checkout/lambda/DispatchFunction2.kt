/*
 * Returns a two-argument function whose behaviour is chosen by the captured index; each branch
 * casts captured1 and both arguments to the types it expects and throws ClassCastException on a
 * mismatch. Some branches observe lifecycle events and send refresh events to a view model. Others
 * are Compose content lambdas taking a Composer and an Int, which either call a composable or skip
 * the group when nothing changed. The rest handle a fragment result, store animated floats or
 * forward values to a view model. Handled branches return Unit and unmatched indexes return null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout.lambda

import android.os.Bundle
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import aftersale.AfterSalesDetailViewModel
import aftersale.DetailState
import aftersale.RefreshEvent
import api.input.Meal
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiState
import app.cart.detail.MealTypeLabel
import app.checkout.callbacks.DispatchFunction1
import app.checkout.ui2.PulseState
import app.state.ComposeNodeUpdater as ComposeHelpers
import app.dialog.PayOption
import app.dialog.PaySettingContent
import app.event.LoginViewModel
import app.event.ScreenResumed
import app.event.ScreenStopped
import kotlinx.coroutines.flow.MutableStateFlow
import app.layout.Arrangement
import app.layout.RowPolicies as RowKt
import app.login.EnvironmentHolder
import material.TextComposable as BasicText
import app.meal.CalendarViewModel
import app.meal.MealState
import app.meal.RefreshEvent as MealRefreshEvent
import ui.Alignments
import app.modifier.ModifierCompanion
import app.modifier.ModifierKt
import androidx.navigation.NavController
import app.node.ComposeNodeDefaults as ComposeNodeCompanion
import app.notice.Notice
import app.order.detail2.OrderDetailState
import app.order.detail2.OrderDetailViewModel
import app.order.detail2.RefreshEvent as DetailRefreshEvent
import app.order.model.CommonAddress
import app.order.model.NotificationItem
import app.state.ComposeNodeUpdater
import androidx.compose.runtime.Composer
import app.state.ComposerEmptyKeys
import app.state.IntValueHolder
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppTheme
import app.theme.Fonts
import app.theme.MCShape as McShape
import app.theme.ThemeColors
import app.theme.Typography
import ui.compose.BaseBindingDialog
import ui.compose.CashierDeskContent
import ui.compose.CashierDialogFragment
import ui.compose.CellDialogFragment
import ui.compose.ComposeScreenHost
import app.ui.compose.PaymentDialog
import ui.compose.RechargeCashierScreen
import ui.compose.RechargeScreens
import app.ui.contract.ForgetClientLoginPasswordEvent
import app.ui.contract.ForgetPasswordViewModel
import app.ui3.ComposeErrors
import app.ui4.EnvironmentSettings
import app.ui4.DragState
import app.ui4.LabelWidgets
import app.ui5.CommonUtils
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.get
import app.ui6.ClipSurface
import app.ui6.MessageItem
import app.ui6.UpgradePrompt
import app.ui6.TextStyles
import app.widget.Texts
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.checkout.android.model.MoneyQuantity
import com.lorrara.checkout.android.model.pay.PaymentButton
import com.lorrara.checkout.android.model.recharge.Identity
import com.lorrara.checkout.android.viewmodel.PayActionSelectPayment
import androidx.compose.ui.text.TextStyle
import app.state.shouldExecute
import app.state.end
import app.state.invokeComposable
import app.errors.state
class DispatchFunction2(val captured1: Any?, captured2: Int) :
    (Any?, Any?) -> Any? {
    val captured = captured2

    /**
     * The middle Int is discarded, so DispatchFunction2(x, 7, 3) behaves exactly like
     * DispatchFunction2(x, 3).
     */
    constructor(captured1: Any?, ignored: Int, captured2: Int) : this(captured1, captured2)

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Indexes 10, 17 and 22 have no branch and fall through to null along with every other
        // unmatched value.
        return when (captured) {
            0 -> {
                val viewModel = captured1 as OrderViewModel
                // The owner is only type-checked; no branch uses it.
                arg1 as LifecycleOwner
                val event = arg2 as Lifecycle.Event
                // Only ON_RESUME triggers a refresh; every other lifecycle event is ignored.
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.sendEvent(OrderRefreshEvent())
                }
                Unit
            }

            1 -> {
                val host = captured1 as ComposeScreenHost
                val composer = arg1 as Composer
                arg2 as Int
                // The incoming Int is cast and dropped; the content always receives the value
                // computed by updateChangedFlags(1) instead.
                host.Content(composer, ComposeNodeUpdater.updateChangedFlags(1))
                Unit
            }

            2 -> {
                val dialog = captured1 as BaseBindingDialog
                val intValue = arg2 as Int
                val composer = arg1 as Composer
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2. For example, 2 gives (0, false) and 3 gives (1, true); when it returns false,
                // the group is skipped rather than recomposed.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    dialog.Content(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val fragment = captured1 as CellDialogFragment
                val key = arg1 as String
                val bundle = arg2 as Bundle
                // Results under any other key are ignored.
                if (key == "allPaymentKey") {
                    val actions = fragment.payViewModel().actionEvents
                    // A missing or differently typed entry makes this cast throw instead of
                    // selecting a payment.
                    val button = bundle.get("allPaymentParam") as PaymentButton
                    // The chosen button is published as a PayActionSelectPayment on the view
                    // model's action events.
                    actions.setValue(PayActionSelectPayment(button))
                }
                Unit
            }

            4 -> {
                val content = captured1 as CashierDeskContent
                val composer = arg1 as Composer
                arg2 as Int
                content.Content(composer, ComposeNodeUpdater.updateChangedFlags(1))
                Unit
            }

            5 -> {
                val screen = captured1 as RechargeCashierScreen
                val composer = arg1 as Composer
                arg2 as Int
                screen.Content(composer, ComposeNodeUpdater.updateChangedFlags(1))
                Unit
            }

            6 -> {
                val identity = captured1 as Identity
                val composer = arg1 as Composer
                arg2 as Int
                RechargeScreens.IdentityContent(identity, composer, ComposeNodeUpdater.updateChangedFlags(1))
                Unit
            }

            7 -> {
                val fragment = captured1 as CashierDialogFragment
                val composer = arg1 as Composer
                arg2 as Int
                fragment.Content(composer, ComposeNodeUpdater.updateChangedFlags(1))
                Unit
            }

            8 -> {
                val quantity = captured1 as MoneyQuantity?
                val intValue = arg2 as Int
                val composer = arg1 as Composer
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // A null quantity or a null symbol renders an empty label rather than failing.
                    val symbol = quantity?.symbol ?: ""
                    // The symbol is drawn in white (#FFFFFF) at size 20, medium weight, in the app
                    // font family.
                    val style = TextStyle(
                        color = CommonUtils.parseColor("#FFFFFF"),
                        fontSize = TextStyles.fontSizeOf(20),
                        fontWeight = FontWeight.Medium,
                        fontFamily = Fonts.fontFamily,
                    )
                    Texts.Label(
                        symbol,
                        PaddingModifiers.padding(ModifierCompanion.instance, 0.0f, 1.5f, 12f, 0.0f, 9),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65532
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val dialog = captured1 as PaymentDialog
                val composer = arg1 as Composer
                arg2 as Int
                dialog.Content(composer, ComposeNodeUpdater.updateChangedFlags(1))
                Unit
            }

            11 -> {
                val viewModel = captured1 as LoginViewModel
                arg1 as LifecycleOwner
                val event = arg2 as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME) {
                    // ON_RESUME and ON_STOP map to ScreenResumed and ScreenStopped; all other
                    // events send nothing.
                    viewModel.sendEvent(ScreenResumed)
                } else if (event == Lifecycle.Event.ON_STOP) {
                    viewModel.sendEvent(ScreenStopped)
                }
                Unit
            }

            12 -> {
                val item = captured1 as NotificationItem
                val intValue = arg2 as Int
                val composer = arg1 as Composer
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val modifier = PaddingModifiers.padding(ModifierCompanion.instance, 0.0f, 4f, 1)
                    // The text colour and caption style are read from the theme's composition
                    // locals on each composition, so theme changes reach this text.
                    BasicText.text(
                        item.content, modifier, (composer.consume(AppTheme.localColors) as ThemeColors).contentColor,
                        0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        (composer.consume(AppTheme.localTypography) as Typography).caption,
                        composer, 48, 3120, 55288
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                val notice = captured1 as Notice
                val intValue = arg2 as Int
                val composer = arg1 as Composer
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val horizontal = 32f
                    // The description gets 32 on both horizontal sides and 8 as the second padding
                    // value.
                    val modifier = PaddingModifiers.padding(ModifierCompanion.instance, horizontal, 8f, horizontal, 0.0f, 8)
                    val description = notice.description
                    val style = (composer.consume(AppTheme.localTypography) as Typography).body
                    BasicText.text(
                        description, modifier, (composer.consume(AppTheme.localColors) as ThemeColors).contentColor,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                val navController = captured1 as NavController
                val composer = arg1 as Composer
                arg2 as Int
                // The dialog host uses the DialogNavigator registered on the captured controller's
                // navigator provider.
                invokeComposable(composer, ComposeNodeUpdater.updateChangedFlags(1)) { DialogHost(navController.navigatorProvider[DialogNavigator::class]) }
                Unit
            }

            15 -> {
                // The holder carries the selected tab index and is shared with the onSelect
                // callback, which receives the same holder.
                val selectedIndex = captured1 as IntValueHolder
                val intValue = arg2 as Int
                val options = PaySettingContent.options
                val composer = arg1 as Composer
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val spacing = 16f
                    // A separator with 16 spacing is drawn above the option row.
                    LabelWidgets.Separator(null, 0L, spacing, 0.0f, composer, 384, 11)
                    // The row fills the width at height 56, is clipped to the theme's large shape
                    // and is padded with the same 16 spacing.
                    val modifier = PaddingModifiers.padding(
                        ClipSurface(
                            SizeModifiers.height(SizeModifiers.fillMaxWidth, 56f),
                            (composer.consume(AppTheme.localShapes) as McShape).large
                        ),
                        spacing, 0.0f, 2
                    )
                    val verticalAlignment = Alignments.centerVertically
                    val measurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, verticalAlignment, composer, 48)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierKt.materialize(composer, modifier)
                    val factory = ComposeNodeCompanion.create
                    // A reusable layout node is opened here and closed by end(true) below; the
                    // groups must stay balanced or composition state is corrupted.
                    composer.startReusableNode()
                    // On first composition the node is created from the factory; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the composition locals and, further down, the
                    // materialized modifier are written into the node through the updater.
                    ComposeNodeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, measurePolicy)
                    ComposeNodeUpdater.set(composer, ComposeNodeCompanion.setLocalMap, localMap)
                    val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered one, which avoids redundant node updates.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(composer, ComposeNodeCompanion.setModifier, materialized)
                    // The replace group around the loop is closed by end(false) before the node is
                    // closed.
                    composer.startReplaceGroup(838243387)
                    val size = options.size
                    for (index in 0 until size) {
                        if (!(1.0f > 0.0)) {
                            ComposeErrors.throwIllegalArgument("invalid weight; must be greater than zero")
                        }
                        // Each tab gets weight 1 with fill enabled, so three options each take a
                        // third of the row width.
                        val element = LayoutWeightElement(1.0f, true)
                        // A tab is selected when its index equals the holder's current value; for
                        // example, a value of 1 highlights the second option.
                        val selected = index == selectedIndex.intValue
                        val labelRes = (options[index] as PayOption).labelRes
                        // Only the tab at index 0 is marked as first.
                        val first = index == 0
                        // Each iteration reads its own remembered slot; on first composition the
                        // slot holds the empty marker, so a callback over the holder is created
                        // and stored, and later recompositions reuse it.
                        var onSelect = composer.rememberedValue()
                        if (onSelect === ComposerEmptyKeys.empty) {
                            onSelect = DispatchFunction1(selectedIndex, 5)
                            composer.updateRememberedValue(onSelect)
                        }
                        @Suppress("UNCHECKED_CAST")
                        PaySettingContent.OptionTab(
                            index, selected, labelRes, first, element, onSelect as (Int) -> Unit, composer, 196608
                        )
                    }
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                val viewModel = captured1 as CalendarViewModel
                arg1 as LifecycleOwner
                val event = arg2 as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The current state is read by casting the view model's state to
                    // MutableStateFlow; a refresh is sent on resume only when the meal result is
                    // already loaded.
                    val result = ((viewModel.state as MutableStateFlow).value as MealState).result
                    if (result is LoadedResultState) {
                        viewModel.sendEvent(MealRefreshEvent(false, 2))
                    }
                }
                Unit
            }

            18 -> {
                val viewModel = captured1 as ForgetPasswordViewModel
                val newPassword = arg1 as String
                val newPasswordAgain = arg2 as String
                // Both entries are forwarded unchanged; this branch does not compare them.
                viewModel.sendEvent(ForgetClientLoginPasswordEvent(newPassword, newPasswordAgain))
                Unit
            }

            19 -> {
                val state = captured1 as UiState
                val composer = arg1 as Composer
                arg2 as Int
                invokeComposable(composer, ComposeNodeUpdater.updateChangedFlags(1)) { UpgradePrompt(state) }
                Unit
            }

            20 -> {
                val meal = captured1 as Meal
                val composer = arg1 as Composer
                arg2 as Int
                invokeComposable(composer, ComposeNodeUpdater.updateChangedFlags(1)) { MealTypeLabel(meal) }
                Unit
            }

            21 -> {
                val holder = captured1 as EnvironmentHolder
                val code = arg1 as Int
                val msg = arg2 as String
                // The code and message are only logged, for example "complete 0:ok";
                // onLoginComplete runs whatever the code is.
                LogUtils.log("complete $code:$msg")
                holder.onLoginComplete()
                Unit
            }

            23 -> {
                val dragState = captured1 as DragState
                val value = arg1 as Float
                arg2 as Float
                // Only the first float is stored; the second argument is type-checked and
                // discarded.
                dragState.offsetState.value = value
                Unit
            }

            24 -> {
                // The captured function is cast to (String) -> Unit without a check, so a function
                // with another parameter type fails only when it is invoked.
                val onChange = captured1 as Function1<*, *>
                val composer = arg1 as Composer
                arg2 as Int
                invokeComposable(composer, ComposeNodeUpdater.updateChangedFlags(1)) { EnvironmentSettings(onChange as (String) -> Unit) }
                Unit
            }

            25 -> {
                val viewModel = captured1 as AfterSalesDetailViewModel
                arg1 as LifecycleOwner
                val event = arg2 as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME) {
                    val result = ((viewModel.state as MutableStateFlow).value as DetailState).result
                    // A refresh is always sent on resume; it asks for a reload (true) only when
                    // the result is not yet loaded, and sends false otherwise.
                    val reload = result !is LoadedResultState
                    viewModel.sendEvent(RefreshEvent(reload))
                }
                Unit
            }

            26 -> {
                val pulseState = captured1 as PulseState
                val value = arg1 as Float
                arg2 as Float
                // As in branch 23, only the first float is written, here into the pulse progress.
                pulseState.progress.floatValue = value
                Unit
            }

            27 -> {
                val viewModel = captured1 as OrderDetailViewModel
                val state = viewModel.state
                arg1 as LifecycleOwner
                val event = arg2 as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME) {
                    val actionState = ((state as MutableStateFlow).value as OrderDetailState).actionState
                    // No refresh is sent while the action state is EmptyResultState.
                    if (actionState !is EmptyResultState) {
                        // Otherwise reload is true only when the order state is not loaded, so a
                        // loaded order is refreshed with false.
                        val reload = (state.value as OrderDetailState).orderState !is LoadedResultState
                        viewModel.sendEvent(DetailRefreshEvent(reload))
                    }
                }
                Unit
            }

            28 -> {
                val address = captured1 as CommonAddress
                val composer = arg1 as Composer
                arg2 as Int
                // The address is passed straight to MessageItem, with the same flags as the other
                // forwarding branches.
                invokeComposable(composer, ComposeNodeUpdater.updateChangedFlags(1)) { MessageItem(address) }
                Unit
            }

            // The other indexes are library roles (kotlinx.coroutines' flow collector, Ktor's URL and parameter
            // builders, the stdlib's delimiter search), kept in left-out/.
            else -> null
        }
    }
}
