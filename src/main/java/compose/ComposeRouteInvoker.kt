/*
 * Routes one Function2 callback to one of many Compose screens, panels and sections, or in one
 * case to a view update on a balance fragment, chosen by the integer type fixed at construction.
 * The constructor stores an untyped target and payload. invoke casts them to the pair of classes
 * its case expects and passes them on, usually with p1 as the Composer. Two cases build their own
 * restartable body: they read p2 as the changed mask and keep a click action in the composer's
 * remembered slot. Nothing checks the classes up front, so a wrong target or payload for a type
 * fails only when invoke runs. The file-level suppression allows the unchecked lambda casts and
 * reaches members the compiler would otherwise treat as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package compose

import address.AddressState
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.balance.PersonalBalanceBillFragment as BalanceFragment
import banner.BannerState
import cart.CartItemState
import cart.CartState
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils as StringHelper
import coupon.CouponState
import delivery.DeliveryState
import dish.DishListState
import dish.DishScreens
import dish.DishState
import feedback.FeedbackScreens
import feedback.FeedbackState
import invoice.InvoiceState
import links.OpenLinkAction
import lists.DetailScreens
import lists.DetailState
import lists.ListHeader
import lists.ListScreens
import lists.ListState
import menu.MenuState
import navigation.ScreenHost
import notes.NoteScreens
import notes.NoteState
import app.ui6.OrderScreens
import orders.OrderState
import pages.PageScreens
import paging.PageState
import panels.AddressPanels
import panels.InvoicePanels
import panels.ProfilePanels
import panels.SettingsPanels
import pay.BackAction
import pay.PayScreens
import pay.PayState
import pickup.PickupState
import plans.PlanScreens
import plans.PlanState
import profile.ProfileState
import profile.SettingsState
import receipt.ReceiptState
import shared.RouteScreens
import shop.ShopItem
import shop.ShopState
import style.StyleSpec
import survey.SurveyState
import tickets.TicketScreens
import toolbar.NavigationIcons
import verification.CodeState
import app.auth3.VerificationScreens
import verification.VerifyState
import widgets.CartItemSections
import widgets.CartSections
import widgets.DeliverySections
import widgets.LinkButtons
import widgets.MenuSections
import widgets.PickupSections
import widgets.ShopSections
import widgets.SurveySections

/** Two-argument callback whose behaviour is selected by [type]. */
class ComposeRouteInvoker(private val target: Any, private val payload: Any, private val type: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * Takes an extra Int and discards it; only the fourth argument picks the case, so (t, p, 5, 2)
     * behaves exactly like (t, p, 2).
     */
    constructor(target: Any, payload: Any, ignored: Int, type: Int) : this(target, payload, type)

    /**
     * Returns Unit in every case. Most cases read only p1, as the Composer, and ignore p2. Cases 4
     * and 9 also need p2 to be an Int. Case 22 reads p1 as an Int code and p2 as a String. A
     * target or payload of the wrong class throws ClassCastException here, not at construction.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Values 0 to 28 each have their own case; any other value, including a negative one,
        // falls to the else branch.
        when (type) {
            0 -> {
                val host = target as ScreenHost
                val state = payload as RouteState

                // updateChangedFlags(1) passes a changed mask with only its lowest bit set, the
                // value a restart passes, so the callee is asked to run its body rather than skip
                // it as unchanged.
                RouteScreens.RouteScreen(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            1 -> {
                val host = target as ScreenHost
                val state = payload as ListState

                ListScreens.ListScreen(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            // Unlike its neighbours, this case pairs a ListHeader with a ShopItem instead of a
            // host with a state.
            2 -> {
                val header = target as ListHeader
                val item = payload as ShopItem

                ListScreens.HeaderScreen(
                    header,
                    item,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            3 -> {
                val host = target as ScreenHost
                val state = payload as DetailState

                DetailScreens.DetailScreen(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            4 -> {
                val host = target as ScreenHost
                val activity = payload as Activity
                val composer = p1 as Composer
                // p2 must be a boxed Int holding the caller's changed mask; null or another class
                // throws. Worked example: changed = 2 gives (2 and 3) = 2, so shouldExecute
                // receives false and 0 and the composer may skip; changed = 1 or 3 gives true and
                // 1, so the body runs.
                val changed = p2 as Int

                // Body of a restartable composable: skipped when nothing changed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Boolean or does not short-circuit, so both changed calls run on every pass
                    // and in this order; each one advances the composer's slot position, and using
                    // || would skip the second call whenever the first is true.
                    val invalid = composer.changed(host) or composer.changed(activity)
                    var onBack = composer.rememberedValue()
                    // A new BackAction is built on first composition, when the slot still holds
                    // Composer.Empty, or when host or activity differ from the last pass;
                    // otherwise the remembered instance is reused, so BackIcon receives the same
                    // lambda object.
                    if (invalid || onBack === Composer.Empty) {
                        onBack = BackAction(0, host, activity)
                        composer.updateRememberedValue(onBack)
                    }
                    // onBack is cast to () -> Unit; the cast checks only that the value is a
                    // no-argument function.
                    NavigationIcons.BackIcon(
                        null,
                        null,
                        onBack as () -> Unit,
                        composer,
                        0,
                        3
                    )
                } else {
                    // The skip path must still consume the group so the slot table stays aligned
                    // with the previous composition.
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val host = target as ScreenHost
                val state = payload as PayState

                PayScreens.PayScreen(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            6 -> {
                val host = target as ScreenHost
                val state = payload as PlanState

                PlanScreens.PlanScreen(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            7 -> {
                val host = target as ScreenHost
                val state = payload as NoteState

                NoteScreens.NoteScreen(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            8 -> {
                val host = target as ScreenHost
                val state = payload as OrderState

                OrderScreens.OrderScreen(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            9 -> {
                // Same restartable shape as case 4, with a BannerState as target and p2 again read
                // as the changed mask.
                val bannerState = target as BannerState
                val activity = payload as Activity
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The link button is only shown when there is link text.
                    if (bannerState.linkText.length > 0) {
                        // The two branches open replace groups with different keys, so the
                        // composer treats "button shown" and "no button" as distinct content and
                        // does not reuse one's slots for the other.
                        composer.startReplaceGroup(-834250582)
                        // Reads both changed results in a fixed order and rebuilds OpenLinkAction
                        // only on first composition or when the banner or activity changed, as in
                        // case 4.
                        val invalid = composer.changed(bannerState) or composer.changed(activity)
                        var onOpen = composer.rememberedValue()
                        if (invalid || onOpen === Composer.Empty) {
                            onOpen = OpenLinkAction(bannerState, activity, 1)
                            composer.updateRememberedValue(onOpen)
                        }
                        LinkButtons.LinkButton(
                            0,
                            composer,
                            null,
                            onOpen as () -> Unit
                        )
                    } else {
                        // Empty link text still opens a group, so the endReplaceGroup below always
                        // has a matching start.
                        composer.startReplaceGroup(-837875412)
                    }
                    // Closes whichever group the branch above opened; removing either
                    // startReplaceGroup would unbalance this call.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                // Takes a state plus a one-argument callback instead of a host; the cast checks
                // that payload is a one-argument function but not its parameter types.
                val state = target as ShopState
                val callback = payload as (Any?) -> Unit

                ShopSections.ShopSection(
                    state,
                    callback,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            11 -> {
                val host = target as ScreenHost
                val state = payload as CartState

                CartSections.CartSection(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            12 -> {
                val host = target as ScreenHost
                val state = payload as CartItemState

                CartItemSections.CartItemSection(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            13 -> {
                val host = target as ScreenHost
                val state = payload as DeliveryState

                DeliverySections.DeliverySection(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            14 -> {
                val host = target as ScreenHost
                val state = payload as PickupState

                PickupSections.PickupSection(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            15 -> {
                val host = target as ScreenHost
                val state = payload as SurveyState

                SurveySections.SurveySection(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            16 -> {
                // Same state-plus-callback shape as case 10, with a MenuState as the state.
                val state = target as MenuState
                val callback = payload as (Any?) -> Unit

                MenuSections.MenuSection(
                    state,
                    callback,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            17 -> {
                val host = target as ScreenHost
                val state = payload as AddressState

                AddressPanels.AddressPanel(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            18 -> {
                val host = target as ScreenHost
                val state = payload as ProfileState

                ProfilePanels.ProfilePanel(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            19 -> {
                val host = target as ScreenHost
                val state = payload as SettingsState

                SettingsPanels.SettingsPanel(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            20 -> {
                val host = target as ScreenHost
                val state = payload as CodeState

                VerificationScreens.CodeScreen(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            21 -> {
                val host = target as ScreenHost
                val state = payload as VerifyState

                VerificationScreens.VerifyScreen(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            22 -> {
                // Not a composable: p1 is a result code, p2 a message, and the case sets view
                // visibility on the balance fragment directly.
                val model = target as AccountBalanceModel
                val fragment = payload as BalanceFragment
                val code = p1 as Int
                val msg = p2 as String

                LogUtils.debug("complete $code:$msg")
                // The cashback badge needs all three conditions: not legacy, recharge allowed and
                // a non-empty activityTitle. For example, isLegacy false, isAllowRecharge true and
                // an empty activityTitle gives false, so the badge is hidden.
                val showCashback = !model.isLegacy && model.isAllowRecharge &&
                    StringHelper.isNotEmpty(model.activityTitle)

                val header = fragment.checkoutHolder
                // With no checkoutHolder, the debug log line is the only effect of this case.
                if (header != null) {
                    val binding = header.binding
                    val animation = header.loadingAnimation
                    // Stops the loading animation if there is one, then shows the charge text and
                    // hides the recharge loading view, so the loaded state replaces the loading
                    // state.
                    animation?.stop()

                    val chargeText: View = binding.chargeText
                    chargeText.visibility = View.VISIBLE

                    // The cashback flag's root is cast to LinearLayout; a root of any other class
                    // throws before any visibility changes here.
                    val cashbackFlag: View = binding.cashbackFlag.root as LinearLayout
                    cashbackFlag.visibility = if (showCashback) View.VISIBLE else View.GONE

                    val rechargeLoadingView: View = binding.rechargeLoadingView
                    rechargeLoadingView.visibility = View.GONE
                }
            }
            23 -> {
                val host = target as ScreenHost
                val state = payload as DishState

                DishScreens.DishScreen(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            24 -> {
                val host = target as ScreenHost
                val state = payload as DishListState

                DishScreens.DishListScreen(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            25 -> {
                val host = target as ScreenHost
                val state = payload as FeedbackState

                FeedbackScreens.FeedbackScreen(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            26 -> {
                val host = target as ScreenHost
                val state = payload as InvoiceState

                InvoicePanels.InvoicePanel(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            27 -> {
                val coupon = target as CouponState
                val style = payload as StyleSpec

                TicketScreens.TicketScreen(
                    coupon,
                    style,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            28 -> {
                val pageState = target as PageState
                val menuState = payload as MenuState

                // The only forwarding case that passes 385 rather than 1 as its changed value.
                PageScreens.PageScreen(
                    pageState,
                    menuState,
                    p1 as Composer,
                    updateChangedFlags(385)
                )
            }
            else -> {
                // Any type outside 0 to 28 ends up here and needs a ScreenHost and a ReceiptState,
                // which are passed on with the composer and the usual flags.
                val host = target as ScreenHost
                val state = payload as ReceiptState

                com.bumptech.glide.c_2.d(
                    host,
                    state,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
        }
        // The when is used as a statement, so whatever a branch's last call returns is discarded
        // and Unit is returned.
        return Unit
    }
}
