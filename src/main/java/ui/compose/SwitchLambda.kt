/*
 * Packs many small callbacks and composable bodies into one class. An integer case picked at
 * construction and up to four captured values decide what each call does. invoke(first, second)
 * serves the two-argument sites: mostly composable content that receives a Composer and a changed
 * mask and then either emits UI or skips, plus a few plain handlers that take two data values.
 * invoke(p1) serves one-argument sites such as text and selection handlers, LazyListScope
 * builders, a navigation graph builder and DisposableEffect bodies. The same case number means
 * unrelated work in the two methods, so a caller must pair the index with the arity that will be
 * invoked and supply captures of the types that case casts to.
 */
package ui.compose

import accountui.CafeteriaSheet
import accountui.CommentContent
import accountui.PhoneInputPage
import app.ui6.ProductCard
import accountui.ResetPasswordPage
import accountui.RestaurantScreen
import accountui.endGroups
import widget.ActionCard
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import app.layout.LayoutInternals.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import app.layout.ColumnPolicies.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import app.layout.LayoutInternals.throwIllegalArgumentException
import androidx.compose.foundation.layout.padding
import app.layout.RowPolicies.rowMeasurePolicy
import androidx.compose.material3.Text
import app.state.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.state.ComposeNodeUpdater as Updater
import app.state.ComposeNodeUpdater.rememberComposableLambda
import app.state.ComposeNodeUpdater.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.ComposeNodeUpdater.materializeModifier
import app.node.ComposeNodeDefaults as ComposeUiNode
import androidx.compose.ui.unit.dp
import bottomsheet.BottomSheetController
import cart.CartViewModel
import cartmodel.Cart
import app.order.model.ClientMemberAccount
import app.order.model.FillOrderData
import app.order.model.LimitStrategy
import app.order.model.MealGroupWrapper
import checkout.OrderConfirmation
import app.order.model.OrderDetailV1
import app.order.model.Product
import checkout.requiresSkuSelection
import client.ClientComposables
import clients.ClientScreen
import com.lorrara.android.data.model.GroupNode
import com.lorrara.checkout.android.model.recharge.RechargeInfo
import commonui.GroupNodePage
import commonui.ItemBadge
import commonui.MealGroupPage
import commonui.OrderItemRow
import app.res.StringResources.stringResource as stringResourceOf
import commonui.summarizeMethods
import commonui.toMealGroup
import app.checkout3.OrderConfirmViewModel
import app.feedback.ClickHandler
import app.feedback.FeedbackScreen
import androidx.compose.ui.focus.FocusManager
import app.state.ComposeNodeUpdater.updateCompositeKeyHash
import app.state.end
import app.state.shouldExecute
import app.state.noWhenBranchMatched
import app.state.item
import app.state.items
import app.navigation3.composable
import app.order.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.LoginPromptSection
import loginui.OtherLoginPrompt
import app.groups.ScrollToSecondPage
import meallist.MealListState
import mealsheet.MealSheetStateHolder
import app.mealplan.refreshMeal
import app.mealplan.MealRestaurantState
import app.mealplan.MenuViewModel
import app.settings.Size2 as ComponentSize
import model.EntrySource
import androidx.navigation.NavHostController as Navigator
import api.input.ButtonType as ButtonAction
import order.CartItemInfo
import api.input.CartItemSubChangeType
import api.input.MealGroupType
import api.input.OrderType
import order.PageConfig
import app.orderdetail.OrderDetailViewModel
import orderui.OrderDetailScreen
import orderui.PurchaseLimitNotice
import orderui.RechargeCard
import payment.MealStatus
import app.ui.contract.ForgetPasswordState
import app.qrpayment.QrPaymentViewModel
import app.order3.Content
import app.order3.SubCategoryComment
import app.order3.UserOrderReviewUIDetailV1
import selection.FilterEntry
import selection.ItemSelector
import sheet.CafeteriaSheetState
import support.ItemSupport2
import survey.SurveyComposables
import survey.SurveyViewModel
import app.theme.AppTheme
import app.theme.ThemeColors
import app.theme.MCShape as ThemeShapes
import app.theme.Typography as ThemeTypography
import app.auth4.UiError as Failure
import app.auth4.EmptyResultState as Loading
import app.auth4.LoadedResultState as Success
import app.auth4.UiState
import app.auth4.getData as dataOf
import app.util.CommonUtils
import widget.BottomActionButton
import widget.DividerLine
import app.ui4.ComposeComponents.ResourceIcon as DrawableIcon
import widget.DualActionRow
import widget.LabeledIcon
import app.ui4.LoadingIndicator
import widget.TitledScaffold
import widget.cardBackground
import app.delivery2.AddressViewModel
import aftersale.navigateToAftersaleDetail
import app.aftersales.AfterSalesViewModel
import android.app.Activity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.bill.BillLoadingFlow as LoadBalanceCoroutine
import app.bill.BaseBillViewModel
import cafeteria.ActivityAction
import cafeteria.call.CafeteriaCallNavHost
import cafeteria.call.NavArgsConfigurer
import app.scan.CheckEvent
import app.scan.SessionViewModel
import app.scan.toggleAfterDelay
import coil.compose.AsyncImagePainter
import com.lorrara.android.data.model.GroupResource
import com.lorrara.android.data.model.GroupResourceWrapper
import com.lorrara.android.data.model.Location
import com.lorrara.android.data.model.DeliveryAddress
import com.lorrara.android.data.model.QrCheckData.CafeteriaCallViewData
import com.lorrara.checkout.android.model.pay.PaymentButton
import com.lorrara.checkout.android.widget.BottomState
import app.order3.CategoryComment as FeedbackComment
import app.order3.UserOrderReviewUIDetailV1 as FeedbackData
import app.order3.LabelComment
import app.camera2.DisposableAction
import app.camera2.PairHolder
import composition.ComposableBlock
import app.binding.CartContentLambda2
import app.binding.ResetOffsetJob
import effects.EntryDisposeEffect
import api.input.CommentCategory
import api.input.CommentLabelType
import api.input.CommentLevel
import api.input.OperatingStatus
import api.input.MealGroupResourceSectionType as ResourceType
import enums.RestaurantType
import app.event2.FeedbackViewModel
import app.event2.findOnsiteOrDiningItem
import app.event2.restaurantItems
import app.ui4.ImageErrorLogTask
import input.InputFocusController
import app.composables.ComposeScreenItems
import account.join.delayedCallback
import account.join.JoinViewModel
import account.join.PreferenceSaver
import kotlin.jvm.internal.Ref
import app.login.tips.LazyItemContent
import app.login.tips.intervalOptions
import main.HomeTab
import app.order.HomeViewModel as MainViewModel
import app.order.RefreshOrderFlagJob as RefreshMealFlagJob
import app.navigation.navigateToMap
import app.map2.MealPlanMapViewModel
import app.order.model.MapMerchantDetail
import app.order.model.NotificationItem
import model.ReminderSetting
import model.Restaurant
import model.TimeCard
import navhost.TransitionTracker
import app.event.SettingsReducer
import app.checkout.ui.NotificationViewModel
import app.checkout.ui.ReadEvent
import observers.MediatorCallback
import app.sysadex.RatingScreenContent
import app.mealplan.flushCart
import restaurant.FilterSelectedEvent
import restaurant.RestaurantListViewModel
import restaurant.ShowNoMenuTip
import app.navigation3.CafeteriaWaiting
import app.navigation3.CallQrCodeExpire
import app.navigation3.OrdersPage
import app.navigation3.ScreenContentLambda
import app.navigation3.addGiftRoute
import app.navigation3.NavRouteUtilsKt.buildRoute
import app.navigation3.NavRouteUtilsKt.navigateWith
import androidx.compose.material3.SheetState
import app.settings.TextUtils2
import app.net.coroutines.LogUtil
import java.util.Objects

/**
 * Lambda body selected by [caseIndex]; each case holds the code for one captured site.
 */
class SwitchLambda : Function1<Any?, Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set once by a constructor and never changed. Both invoke methods branch on it, and any value
     * a method does not list falls into that method's final else case.
     */
    @JvmField
    val caseIndex: Int

    /**
     * captured1 to captured4 are untyped slots that each case casts to the types it needs. A
     * capture of the wrong type fails with ClassCastException at that case's cast, not at
     * construction. The meaning of each slot is per case and does not always follow constructor
     * argument order.
     */
    @JvmField
    val captured1: Any?

    @JvmField
    val captured2: Any?

    @JvmField
    val captured4: Any?

    @JvmField
    val captured3: Any?

    // The first state goes to captured4 and the second to captured3.
    constructor(
        viewModel: SurveyViewModel?,
        navigator: Navigator?,
        firstState: MutableState<*>?,
        secondState: MutableState<*>?,
    ) {
        // Fixed to case 3, the survey scaffold body of invoke(first, second), so callers of this
        // constructor pass no index.
        caseIndex = 3
        captured1 = viewModel
        captured2 = navigator
        // Case 3 reads captured4 as firstState and captured3 as secondState. Swapping these two
        // assignments without changing case 3 would hand FilterEntry its states in reverse.
        captured4 = firstState
        captured3 = secondState
    }

    /**
     * General form: the captures are stored in argument order and the index comes last.
     */
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, captured4: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
    }

    // The fifth argument is not used; the last one selects the case.
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, captured4: Any?, ignored: Int, caseIndex: Int) {
        // Same assignments as the five-argument form; the extra Int has no effect on any field.
        this.caseIndex = caseIndex
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
    }

    /**
     * Three-capture form with the index first. captured4 stays null, which suits invoke(p1), since
     * every case there reads only captured1 to captured3. Every case of invoke(first, second)
     * casts captured4 to a non-null type.
     */
    constructor(caseIndex: Int, captured1: Any?, captured2: Any?, captured3: Any?) {
        this.caseIndex = caseIndex
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = null
    }

    /**
     * Runs the two-argument body chosen by caseIndex. In the composable cases, first is the
     * Composer and second is the changed bitmask. Cases 0, 8 and 12 are plain handlers that take
     * two data values instead.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Amount handler. It stores both incoming Long values and then sets validState
                // from the first amount alone. The upper bound is the recharge limit, or
                // Long.MAX_VALUE when info or its limit is null. With a limit of 5000, the values
                // 0 and 5001 give false, while 1 and 5000 give true. With no limit, any positive
                // amount is valid.
                val info = captured1 as RechargeInfo?
                val firstAmountState = captured2 as MutableLongState
                val secondAmountState = captured3 as MutableLongState
                val validState = captured4 as MutableState<Boolean>
                run {
                    val firstAmount = first as Long
                    val secondAmount = second as Long
                    firstAmountState.longValue = firstAmount
                    secondAmountState.longValue = secondAmount
                    val limitFen = info?.limitAmount?.amount ?: Long.MAX_VALUE
                    // The value is read back from the state just written, so the check sees what
                    // was stored. The second amount plays no part in validity.
                    validState.value = firstAmountState.longValue in 1..limitFen
                }
            }
            1 -> {
                // Restart-style body for AmountInputField. Only the Composer in first is used. The
                // incoming mask in second is ignored, and a fresh mask is built with
                // updateChangedFlags(1).
                val viewModel = captured1 as CartViewModel
                val content = captured2 as Function2<Composer, Int, Unit>
                val onClick = captured3 as Function0<Unit>
                val onDismiss = captured4 as Function0<Unit>
                run {
                    AmountInputField(
                        viewModel, content, onClick, onDismiss,
                        composer = first as Composer,
                        changed = updateChangedFlags(1),
                    )
                }
            }
            2 -> {
                // Item selector content. The selection callback is remembered across
                // recompositions, so ItemSelector keeps getting the same function object until a
                // dependency changes.
                val items = captured1 as ItemList<*>
                val navigator = captured2 as Navigator
                val viewModel = captured3 as HomeViewModel
                val selectedIndexState = captured4 as State<*>
                run {
                    val composer = first as Composer
                    val changed = second as Int
                    // shouldExecute gets bit 0 of changed and whether the low two bits differ from
                    // 2. When it returns false, the body is skipped with skipToGroupEnd and the
                    // content emitted last time is kept.
                    if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                        // Reading the state's value inside this composable body ties the body to
                        // that state, so a new selected index recomposes it. The value is read as
                        // a Number and narrowed to Int.
                        val selectedIndex = (selectedIndexState.value as Number).toInt()
                        val navigatorChanged = composer.changedInstance(navigator)
                        // The checks are chained with or rather than ||, so every changed call
                        // runs on every pass. Each call compares against a value kept in its own
                        // slot, and skipping one would misalign the slots that follow.
                        val itemsChanged = navigatorChanged or composer.changed(items)
                        val invalid = itemsChanged or composer.changedInstance(viewModel)
                        var remembered = composer.rememberedValue()
                        // Composer.Empty marks the first composition of this slot. The callback is
                        // therefore built on the first run, or again whenever the navigator
                        // instance, items or view model instance is reported changed.
                        if (invalid || remembered === Composer.Empty) {
                            remembered = CapturedFunction1(5, navigator, items, viewModel)
                            composer.updateRememberedValue(remembered)
                        }
                        ItemSelector(
                            items, remembered as Function1<Any?, Unit>, selectedIndex,
                            composer, 0,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
            }
            // Survey screen. TitledScaffold gets the survey top bar and a content lambda held by
            // rememberComposableLambda under a fixed key. That lambda's body is FilterEntry over
            // the view model, the navigator and both states.
            3 -> {
                val viewModel = captured1 as SurveyViewModel
                val navigator = captured2 as Navigator
                val firstState = captured4 as MutableState<*>
                val secondState = captured3 as MutableState<*>
                run {
                    val composer = first as Composer
                    val changed = second as Int
                    if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                        TitledScaffold(
                            null,
                            null,
                            SurveyComposables.TopBar,
                            rememberComposableLambda(
                                550616701,
                                FilterEntry(viewModel, navigator, firstState, secondState),
                                composer,
                            ),
                            composer, 3456, 3,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
            }
            // Same restart pattern as case 1, for RechargeCard. The amount text, modifier,
            // background color string and history callback are passed by name.
            4 -> {
                val amountText = captured1 as String
                val modifier = captured2 as Modifier
                val backgroundColor = captured3 as String
                val onShowHistory = captured4 as Function0<Unit>
                run {
                    RechargeCard(
                        fen = amountText,
                        modifier = modifier,
                        cardBgColor = backgroundColor,
                        onShowHistory = onShowHistory,
                        composer = first as Composer,
                        changed = updateChangedFlags(1),
                    )
                }
            }
            // Same restart pattern as case 1, but updateChangedFlags receives 28039 instead of 1.
            // The second argument is again ignored.
            5 -> {
                val onSelect = captured1 as Function1<Int, Unit>
                val onClick = captured2 as Function0<Unit>
                val onToggle = captured3 as Function1<Boolean, Unit>
                val content = captured4 as Function2<Composer, Int, Unit>
                run {
                    LoginPromptSection(
                        onSelect, onClick, onToggle, content,
                        composer = first as Composer,
                        changed = updateChangedFlags(28039),
                    )
                }
            }
            // Same restart pattern as case 1, for CafeteriaSheet with its state, title, dismiss
            // callback and content.
            6 -> {
                val sheetState = captured1 as CafeteriaSheetState
                val title = captured2 as String
                val onDismiss = captured3 as Function0<Unit>
                val content = captured4 as Function2<Composer, Int, Unit>
                run {
                    CafeteriaSheet(
                        sheetState, title, onDismiss, content,
                        composer = first as Composer,
                        changed = updateChangedFlags(1),
                    )
                }
            }
            // Same restart pattern as case 1, for MealGroupPage.
            7 -> {
                val group = captured1 as MealGroupWrapper
                val content = captured2 as Function2<Composer, Int, Unit>
                val onSelect = captured3 as Function1<Any?, Unit>
                val onClick = captured4 as Function0<Unit>
                run {
                    MealGroupPage(
                        group, content, onSelect, onClick,
                        composer = first as Composer,
                        changed = updateChangedFlags(1),
                    )
                }
            }
            // Group tap handler, not a composable: first is the group type and second is the
            // tapped node. An Unknown type, or a node without sub-groups, is selected at once
            // through toMealGroup. Only a known type that has children opens the node at level 1
            // and then scrolls the list.
            8 -> {
                val onSelect = captured1 as Function1<Any?, Unit>
                val onOpenGroup = captured2 as Function2<Int, GroupNode, Unit>
                val scope = captured3 as CoroutineScope
                val listState = captured4 as MealListState
                val type = first as MealGroupType
                val node = second as GroupNode
                // The Unknown check comes first, so an Unknown node is selected directly even when
                // it has sub-groups.
                when {
                    type == MealGroupType.Unknown -> onSelect.invoke(toMealGroup(node))
                    node.subGroupNodeList.isEmpty() -> onSelect.invoke(toMealGroup(node))
                    else -> {
                        // onOpenGroup runs first. The scroll to the second page is only launched
                        // afterwards in the captured scope.
                        onOpenGroup.invoke(1, node)
                        scope.launch { ScrollToSecondPage(listState)() }
                    }
                }
            }
            // Same restart pattern as case 1, for GroupNodePage. The node may be null and is
            // passed on as it is.
            9 -> {
                val node = captured1 as GroupNode?
                val onBack = captured2 as Function0<Unit>
                val onSelect = captured3 as Function1<String, Unit>
                val onIndexChange = captured4 as Function1<Int, Unit>
                run {
                    GroupNodePage(
                        node, onBack, onSelect, onIndexChange,
                        composer = first as Composer,
                        changed = updateChangedFlags(1),
                    )
                }
            }
            // Same restart pattern as case 1, for ItemBadge, with 3073 as the value given to
            // updateChangedFlags.
            10 -> {
                val badge = captured1 as String
                val imageUrl = captured2 as String
                val item = captured3 as CartItemInfo
                val modifier = captured4 as Modifier
                run {
                    ItemBadge(
                        badge = badge,
                        imageUrl = imageUrl,
                        item = item,
                        modifier = modifier,
                        composer = first as Composer,
                        changed = updateChangedFlags(3073),
                    )
                }
            }
            // Same restart pattern as case 1, for OtherLoginPrompt with a title and three option
            // callbacks.
            11 -> {
                val title = captured1 as String
                val onFirstOption = captured2 as Function0<Unit>
                val onSecondOption = captured3 as Function0<Unit>
                val onThirdOption = captured4 as Function0<Unit>
                run {
                    OtherLoginPrompt(
                        title, onFirstOption, onSecondOption, onThirdOption,
                        composer = first as Composer,
                        changed = updateChangedFlags(1),
                    )
                }
            }
            // Opens a cart item in the product sheet: first is the cart item number and second is
            // the product. Every per-product selection field in the view model is reset before
            // showProduct runs, so choices made for an earlier product cannot carry over. The
            // quantity restarts at 1 and the cart state gets a new Cart.
            12 -> {
                val viewModel = captured1 as MenuViewModel
                val scope = captured2 as CoroutineScope
                val sheetHolder = captured3 as MealSheetStateHolder
                val sheetController = captured4 as BottomSheetController
                run {
                    val cartItemNo = first as String
                    val product = second as Product
                    // The Cart entry source is stored in the view model and also passed to
                    // showProduct together with the cart item number.
                    EntrySource.Cart.let { source ->
                        viewModel.entrySource.value = source
                        // cartEditable is copied from the view model's current state snapshot into
                        // its own state holder.
                        val cartEditable = viewModel.currentState().cartEditable
                        viewModel.cartEditable.value = cartEditable
                        viewModel.cartItemNo.value = cartItemNo
                        viewModel.selectedSpecification.value = null
                        viewModel.selectedAddition.value = null
                        viewModel.selectedOptions.clear()
                        val cart = Cart(null, 3)
                        viewModel.cart.value = cart
                        viewModel.selectedAddons.clear()
                        viewModel.quantity.intValue = 1
                        viewModel.showProduct(product, source, cartItemNo)
                        // Decided only after showProduct, from the product alone.
                        val requiresSku = requiresSkuSelection(product)
                        viewModel.requiresSkuSelection.value = requiresSku
                        // The sheet refresh is launched last, after every view model field above
                        // has been written.
                        scope.launch { refreshMeal(sheetHolder, sheetController) }
                    }
                }
            }
            // Same restart pattern as case 1, for OrderItemRow, with 49 as the value given to
            // updateChangedFlags.
            13 -> {
                val order = captured1 as FillOrderData
                val contentPadding = captured2 as PaddingValues
                val modifier = captured3 as Modifier
                val onClick = captured4 as Function0<Unit>
                run {
                    OrderItemRow(
                        order = order,
                        contentPadding = contentPadding,
                        modifier = modifier,
                        onClick = onClick,
                        composer = first as Composer,
                        changed = updateChangedFlags(49),
                    )
                }
            }
            // Same restart pattern as case 1, for DualActionRow with two color strings and two
            // callbacks.
            14 -> {
                val rowBackground = captured1 as String
                val rowTextColor = captured2 as String
                val onClick = captured3 as Function0<Unit>
                val onClickDialog = captured4 as Function0<Unit>
                run {
                    DualActionRow(
                        rowBackground = rowBackground,
                        rowTextColor = rowTextColor,
                        onClick = onClick,
                        onClickDialog = onClickDialog,
                        composer = first as Composer,
                        changed = updateChangedFlags(1),
                    )
                }
            }
            // Same restart pattern as case 1, for LabeledIcon, with 3073 as the value given to
            // updateChangedFlags.
            15 -> {
                val phoneNumber = captured1 as String
                val modifier = captured2 as Modifier
                val iconTint = captured3 as String
                val size = captured4 as ComponentSize
                run {
                    LabeledIcon(
                        phoneNumber = phoneNumber,
                        modifier = modifier,
                        iconTint = iconTint,
                        size = size,
                        composer = first as Composer,
                        changed = updateChangedFlags(3073),
                    )
                }
            }
            // Same restart pattern as case 1, for OrderDetailScreen with the order id, order type,
            // view model and back callback.
            16 -> {
                val orderId = captured1 as String
                val type = captured2 as OrderType
                val viewModel = captured3 as OrderDetailViewModel
                val onBack = captured4 as Function0<Unit>
                run {
                    OrderDetailScreen(
                        orderId = orderId,
                        type = type,
                        vm = viewModel,
                        onBack = onBack,
                        composer = first as Composer,
                        changed = updateChangedFlags(1),
                    )
                }
            }
            // Action bar content for an order detail. Each outcome opens its own replace group
            // with a distinct key, so switching between no button, a pay button and a pick-up
            // button replaces the emitted content instead of reusing it. The outer group, opened
            // under one of two keys, is closed by the single end(false) after the when.
            17 -> {
                val detail = captured1 as OrderDetailV1
                val uiState = captured2 as UiState
                val onPay = captured3 as Function0<Unit>
                val onPickUp = captured4 as Function0<Unit>
                run {
                    val composer = first as Composer
                    val changed = second as Int
                    if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                        val button = detail.buttonInActionBar
                        // A null button still opens, and later closes, an empty group, which keeps
                        // starts and ends balanced.
                        if (button == null) {
                            composer.startReplaceGroup(1195553478)
                        } else {
                            composer.startReplaceGroup(1195553479)
                            when (button.type) {
                                // Only the pay button reflects loading: it shows its loading form
                                // while uiState is Loading. enabled follows the button's
                                // isClickable flag.
                                ButtonAction.Pay -> {
                                    composer.startReplaceGroup(755280897)
                                    val enabled = button.isClickable
                                    BottomActionButton(
                                        isLoading = uiState is Loading,
                                        text = button.text,
                                        onButtonClick = onPay,
                                        onClickDialog = null,
                                        enabled = enabled,
                                        appearance = false,
                                        composer = composer,
                                        changed = 0,
                                        mask = 40,
                                    )
                                    composer.end(false)
                                }
                                // The pick-up button is never shown as loading, and it passes 6 as
                                // its changed mask where the pay button passes 0.
                                ButtonAction.PickUp -> {
                                    composer.startReplaceGroup(755517985)
                                    val enabled = button.isClickable
                                    BottomActionButton(
                                        isLoading = false,
                                        text = button.text,
                                        onButtonClick = onPickUp,
                                        onClickDialog = null,
                                        enabled = enabled,
                                        appearance = false,
                                        composer = composer,
                                        changed = 6,
                                        mask = 40,
                                    )
                                    composer.end(false)
                                }
                                // UNKNOWN__ renders nothing but still opens and closes its own
                                // group.
                                ButtonAction.UNKNOWN__ -> {
                                    composer.startReplaceGroup(755693197)
                                    composer.end(false)
                                }
                                else -> throw noWhenBranchMatched(
                                    composer, 1271288323, false,
                                )
                            }
                        }
                        composer.end(false)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
            }
            // Same restart pattern as case 1, for PurchaseLimitNotice with the change type, item
            // id, error code and limit strategy.
            18 -> {
                val changeType = captured1 as CartItemSubChangeType
                val itemId = captured2 as String
                val errorCode = captured3 as String
                val limitStrategy = captured4 as LimitStrategy
                run {
                    PurchaseLimitNotice(
                        purchasedSection = changeType,
                        itemId = itemId,
                        errorCode = errorCode,
                        limitedPurchase = limitStrategy,
                        composer = first as Composer,
                        changed = updateChangedFlags(1),
                    )
                }
            }
            // Member account card followed by a hint line, behind the usual skip check.
            19 -> {
                val account = captured1 as ClientMemberAccount
                val onBind = captured2 as Function0<Unit>
                val onDecline = captured3 as Function0<Unit>
                val title = captured4 as String
                run {
                    val composer = first as Composer
                    val changed = second as Int
                    if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                        // Card padding is 16dp on each side, 30dp above and 8dp below.
                        val horizontalPadding = 16.dp
                        val paddedModifier = Modifier.padding(
                            start = horizontalPadding, top = 30.dp, end = horizontalPadding, bottom = 8.dp,
                        )
                        // The color local is kept in a variable and consumed again later for the
                        // hint text color.
                        val colorsLocal = AppTheme.LocalColors
                        val cardModifier = cardBackground(
                            paddedModifier,
                            (composer.consume(colorsLocal) as ThemeColors).surface,
                            (composer.consume(AppTheme.LocalShapes) as ThemeShapes).card,
                        )
                        // The card content shows the title and is remembered under a fixed key.
                        val content = rememberComposableLambda(1835229276, ItemSupport2(title, 2), composer)
                        val accountChanged = composer.changedInstance(account)
                        val bindChanged = accountChanged or composer.changed(onBind)
                        // Chained with or so that all three changed checks run on every pass and
                        // keep their slots aligned.
                        val invalid = bindChanged or composer.changed(onDecline)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === Composer.Empty) {
                            // Rebuilt when the account instance or either callback changes, so the
                            // card never calls an outdated onBind or onDecline.
                            remembered = CapturedFunction0(27, account, onBind, onDecline)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        ActionCard(
                            modifier = cardModifier,
                            icon = ClientComposables.leadingIcon,
                            content = content,
                            onClick = onClick,
                            composer = composer,
                            changed = 432,
                            subSlot = 0,
                        )
                        // The hint below the card is inset 32dp horizontally, wider than the
                        // card's 16dp.
                        val hintModifier = Modifier.padding(horizontal = 32.dp).fillMaxWidth()
                        // A string resource supplies the hint, drawn in the secondary text color
                        // with the caption style.
                        val hint = stringResourceOf(composer, 2131952893)
                        val captionStyle = (composer.consume(AppTheme.LocalTypography) as ThemeTypography).caption
                        Text(
                            hint, hintModifier, (composer.consume(colorsLocal) as ThemeColors).textSecondary,
                            0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            captionStyle, composer, 48, 0, 65528,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
            }
            // Same restart pattern as case 1, for PhoneInputPage.
            20 -> {
                val config = captured1 as PageConfig
                val phone = captured2 as String
                val onPhoneChange = captured3 as Function1<String, Unit>
                val modifier = captured4 as Modifier
                run {
                    PhoneInputPage(
                        config = config,
                        phone = phone,
                        onPhoneChange = onPhoneChange,
                        modifier = modifier,
                        composer = first as Composer,
                        changed = updateChangedFlags(1),
                    )
                }
            }
            // Same restart pattern as case 1, for ResetPasswordPage, with 3073 as the value given
            // to updateChangedFlags.
            21 -> {
                val phone = captured1 as String
                val config = captured2 as PageConfig
                val onGoReset = captured3 as Function0<Unit>
                val modifier = captured4 as Modifier
                run {
                    ResetPasswordPage(
                        phone = phone,
                        config = config,
                        onGoReset = onGoReset,
                        modifier = modifier,
                        composer = first as Composer,
                        changed = updateChangedFlags(3073),
                    )
                }
            }
            // Same restart pattern as case 1, for ProductCard, with the comment passed as spu.
            22 -> {
                val comment = captured1 as SubCategoryComment
                val onToggleFav = captured2 as Function1<String, Unit>
                val onOpenItem = captured3 as Function1<String, Unit>
                val modifier = captured4 as Modifier
                run {
                    ProductCard(
                        spu = comment,
                        onToggleFav = onToggleFav,
                        onOpenItem = onOpenItem,
                        modifier = modifier,
                        composer = first as Composer,
                        changed = updateChangedFlags(1),
                    )
                }
            }
            // Same restart pattern as case 1, for FeedbackScreen. detail may be null, and the
            // second capture is passed as items.
            23 -> {
                val detail = captured1 as UserOrderReviewUIDetailV1?
                val onSelect = captured2 as Function1<Any?, Unit>
                val onAdd = captured3 as Function0<Unit>
                val onRemove = captured4 as Function1<String, Unit>
                run {
                    FeedbackScreen(
                        detail = detail,
                        items = onSelect,
                        onAdd = onAdd,
                        onRemove = onRemove,
                        composer = first as Composer,
                        changed = updateChangedFlags(1),
                    )
                }
            }
            // Same restart pattern as case 1, for CommentContent.
            24 -> {
                val content = captured1 as Content
                val config = captured2 as PageConfig
                val onBack = captured3 as Function0<Unit>
                val modifier = captured4 as Modifier
                run {
                    CommentContent(
                        data = content,
                        config = config,
                        onBack = onBack,
                        modifier = modifier,
                        composer = first as Composer,
                        changed = updateChangedFlags(1),
                    )
                }
            }
            // Confirm-order bottom button, behind the usual skip check.
            25 -> {
                val confirmation = captured1 as OrderConfirmation
                val uiState = captured2 as UiState
                val viewModel = captured3 as OrderConfirmViewModel
                val onClick = captured4 as Function0<Unit>
                run {
                    val composer = first as Composer
                    val changed = second as Int
                    if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                        val buttonText = confirmation.payment.buttonText
                        // A missing button text is shown as an empty label.
                        val text = buttonText ?: ""
                        // The button is enabled when no payment is needed, or when one is needed
                        // and a method has been selected. For example, needsPayment true with
                        // selectedPayment null disables it. Separately, it shows loading whenever
                        // uiState is Loading.
                        BottomActionButton(
                            isLoading = uiState is Loading,
                            text = text,
                            onButtonClick = onClick,
                            onClickDialog = null,
                            enabled = !viewModel.needsPayment() || viewModel.selectedPayment() != null,
                            appearance = false,
                            composer = composer,
                            changed = 0,
                            mask = 40,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
            }
            // Same restart pattern as case 1, for ClientScreen.
            26 -> {
                val clients = captured1 as ItemList<*>
                val onAdd = captured2 as Function0<Unit>
                val onDelete = captured3 as Function0<Unit>
                val onLongClick = captured4 as Function1<Boolean, Unit>
                run {
                    ClientScreen(
                        clients = clients,
                        onAdd = onAdd,
                        onDelete = onDelete,
                        onLongClick = onLongClick,
                        composer = first as Composer,
                        changed = updateChangedFlags(1),
                    )
                }
            }
            // Same restart pattern as case 1, for RestaurantScreen. The restaurant state may be
            // null.
            27 -> {
                val viewModel = captured1 as MenuViewModel
                val restaurant = captured2 as MealRestaurantState?
                val onBack = captured3 as Function0<Unit>
                val modifier = captured4 as Modifier
                run {
                    RestaurantScreen(
                        viewModel = viewModel,
                        restaurant = restaurant,
                        onBack = onBack,
                        modifier = modifier,
                        composer = first as Composer,
                        changed = updateChangedFlags(1),
                    )
                }
            }
            else -> {
                // Payment method row for any caseIndex not listed above, drawn as a 65dp row
                // followed by a divider. The type of the state's paymentMethods picks the branch.
                // Loading shows a loading indicator. Success shows the chosen method's icon and
                // title with a click handler. Failure shows a retry row whose click handler is
                // built on the view model. Any other type throws.
                val state = captured1 as ForgetPasswordState
                val focusManager = captured2 as FocusManager
                val navigator = captured3 as Navigator
                val viewModel = captured4 as QrPaymentViewModel
                run {
                    val composer = first as Composer
                    val changed = second as Int
                    // The alignments are read before the skip check and are used by both
                    // row-building branches.
                    val startAlignment = Alignment.Start
                    val centerVertically = Alignment.CenterVertically
                    if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                        val methodsState = state.paymentMethods
                        when (methodsState) {
                            Loading -> {
                                // Each branch opens a replace group under its own key, so moving
                                // from loading to loaded swaps the content rather than reusing it.
                                composer.startReplaceGroup(-93832340)
                                // The loader has the same 65dp height as the loaded and failed
                                // rows, so the height does not change across states.
                                LoadingIndicator(
                                    Modifier.fillMaxWidth().height(65.dp),
                                    false,
                                    0L,
                                    ComponentSize.Small,
                                    composer,
                                    3078,
                                    6,
                                )
                                composer.end(false)
                            }
                            is Success -> {
                                composer.startReplaceGroup(-93507243)
                                // The data is read from the Success state and treated as a list.
                                // summarizeMethods returns a pair whose first element is used as
                                // an Int icon resource and whose second element is the title.
                                val methods = dataOf(state.paymentMethods) as List<*>
                                val summary = summarizeMethods(
                                    methods,
                                    composer,
                                )
                                val iconRes = (summary.first as Number).toInt()
                                val title = summary.second as String
                                val rowModifier = Modifier.fillMaxWidth().height(65.dp)
                                val focusChanged = composer.changedInstance(focusManager)
                                val navigatorChanged = focusChanged or composer.changedInstance(navigator)
                                // Chained with or so that every changed check runs. The handler
                                // depends on the focus manager, the navigator and the methods
                                // list.
                                val invalid = navigatorChanged or composer.changedInstance(methods)
                                var remembered = composer.rememberedValue()
                                if (invalid || remembered === Composer.Empty) {
                                    // Built from the focus manager, navigator and methods list,
                                    // remembered, and used as the row's onClick.
                                    remembered = MealStatus(13, focusManager, navigator, methods)
                                    composer.updateRememberedValue(remembered)
                                }
                                // clickable is applied before padding, so the whole 65dp row,
                                // padding included, receives the tap.
                                val clickableModifier = rowModifier.clickable(
                                    onClick = remembered as Function0<Unit>,
                                )
                                val horizontalPadding = 16.dp
                                val paddedModifier = clickableModifier.padding(horizontal = horizontalPadding)
                                // Row measure policy: children are placed from the start and
                                // centered vertically.
                                val rowPolicy = rowMeasurePolicy(
                                    Arrangement.Start,
                                    centerVertically,
                                    composer,
                                    48,
                                )
                                // The hash, locals and materialized modifier are taken before the
                                // node starts, so they describe the slot where the row node is
                                // created or reused.
                                val rowHash = composer.compoundKeyHash
                                val rowLocals = composer.currentCompositionLocalMap
                                val rowNodeModifier = materializeModifier(
                                    composer,
                                    paddedModifier,
                                )
                                val nodeFactory = ComposeUiNode.Constructor
                                // Starts the row layout node. On first composition the node is
                                // created from the constructor factory; otherwise the existing
                                // node is reused, and the setters below update it.
                                composer.startReusableNode()
                                if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                                Updater.set(
                                    composer,
                                    setMeasurePolicy,
                                    rowPolicy,
                                )
                                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                                Updater.set(
                                    composer,
                                    setLocals,
                                    rowLocals,
                                )
                                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                                // The key hash is written only when inserting, or when it differs
                                // from the remembered value.
                                if (composer.inserting || composer.rememberedValue() != rowHash) {
                                    updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
                                }
                                val setModifier = ComposeUiNode.SetModifier
                                Updater.set(
                                    composer,
                                    setModifier,
                                    rowNodeModifier,
                                )
                                // The icon is drawn only for a positive resource id. Zero or a
                                // negative id means no icon, and an empty group under another key
                                // keeps the structure balanced.
                                if (iconRes > 0) {
                                    composer.startReplaceGroup(1375620414)
                                    DrawableIcon(iconRes, null, 0L, composer, 0, 6)
                                } else {
                                    composer.startReplaceGroup(1369780107)
                                }
                                composer.end(false)
                                if (!(1.0f > 0.0)) {
                                    throwIllegalArgumentException("invalid weight; must be greater than zero")
                                }
                                // The column takes all remaining width, with weight 1 and fill set
                                // to true. Its horizontal padding is 16dp when an icon comes
                                // before it and 0 when none does.
                                val weightModifier = LayoutWeightElement(
                                    1.0f,
                                    true,
                                ).padding(horizontal = if (iconRes <= 0) 0.dp else horizontalPadding)
                                // The column stacks its children from the top, aligned to the
                                // start.
                                val columnPolicy = columnMeasurePolicy(
                                    Arrangement.Top,
                                    startAlignment,
                                    composer,
                                    0,
                                )
                                val columnHash = composer.compoundKeyHash
                                val columnLocals = composer.currentCompositionLocalMap
                                val columnNodeModifier = materializeModifier(
                                    composer,
                                    weightModifier,
                                )
                                // The column node is created or reused inside the open row node,
                                // with the same factory and setters as the row.
                                composer.startReusableNode()
                                if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                                Updater.set(
                                    composer,
                                    setMeasurePolicy,
                                    columnPolicy,
                                )
                                Updater.set(
                                    composer,
                                    setLocals,
                                    columnLocals,
                                )
                                if (composer.inserting || composer.rememberedValue() != columnHash) {
                                    updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                                }
                                Updater.set(
                                    composer,
                                    setModifier,
                                    columnNodeModifier,
                                )
                                // A label line in the secondary color sits above the method title.
                                val label = stringResourceOf(composer, 2131952105)
                                val typographyLocal = AppTheme.LocalTypography
                                val labelStyle = (composer.consume(typographyLocal) as ThemeTypography).label
                                val colorsLocal = AppTheme.LocalColors
                                Text(
                                    label, null, (composer.consume(colorsLocal) as ThemeColors).textSecondary,
                                    0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    labelStyle, composer, 0, 0, 65530,
                                )
                                val bodyStyle = (composer.consume(typographyLocal) as ThemeTypography).body
                                Text(
                                    title, null, (composer.consume(colorsLocal) as ThemeColors).textPrimary,
                                    0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                                    bodyStyle, composer, 0, 3120, 55290,
                                )
                                // Closes the column node. The trailing icon that follows becomes
                                // the row's last child, after the weighted column.
                                composer.end(true)
                                DrawableIcon(
                                    2131231230, null, (composer.consume(colorsLocal) as ThemeColors).textSecondary,
                                    composer, 0, 2,
                                )
                                // Closes the row node, then the Success replace group.
                                composer.end(true)
                                composer.end(false)
                            }
                            is Failure -> {
                                // Failure row: the same 65dp shape as Success, but with a fixed
                                // icon and a retry text.
                                composer.startReplaceGroup(-91367251)
                                val rowModifier = Modifier.fillMaxWidth().height(65.dp)
                                // Only the view model instance keys this click handler, which is
                                // rebuilt when that instance changes.
                                val invalid = composer.changedInstance(viewModel)
                                var remembered = composer.rememberedValue()
                                if (invalid || remembered === Composer.Empty) {
                                    remembered = ClickHandler(viewModel, 13)
                                    composer.updateRememberedValue(remembered)
                                }
                                val clickableModifier = rowModifier.clickable(
                                    onClick = remembered as Function0<Unit>,
                                )
                                val horizontalPadding = 16.dp
                                val paddedModifier = clickableModifier.padding(horizontal = horizontalPadding)
                                val rowPolicy = rowMeasurePolicy(
                                    Arrangement.Start,
                                    centerVertically,
                                    composer,
                                    48,
                                )
                                val rowHash = composer.compoundKeyHash
                                val rowLocals = composer.currentCompositionLocalMap
                                val rowNodeModifier = materializeModifier(
                                    composer,
                                    paddedModifier,
                                )
                                val nodeFactory = ComposeUiNode.Constructor
                                composer.startReusableNode()
                                if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                                Updater.set(
                                    composer,
                                    setMeasurePolicy,
                                    rowPolicy,
                                )
                                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                                Updater.set(
                                    composer,
                                    setLocals,
                                    rowLocals,
                                )
                                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                                if (composer.inserting || composer.rememberedValue() != rowHash) {
                                    updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
                                }
                                val setModifier = ComposeUiNode.SetModifier
                                Updater.set(
                                    composer,
                                    setModifier,
                                    rowNodeModifier,
                                )
                                // This branch always draws a fixed icon, so the column padding
                                // here is always 16dp.
                                DrawableIcon(2131231374, null, 0L, composer, 0, 6)
                                if (!(1.0f > 0.0)) {
                                    throwIllegalArgumentException("invalid weight; must be greater than zero")
                                }
                                val weightModifier = LayoutWeightElement(
                                    1.0f,
                                    true,
                                ).padding(horizontal = horizontalPadding)
                                val columnPolicy = columnMeasurePolicy(
                                    Arrangement.Top,
                                    startAlignment,
                                    composer,
                                    0,
                                )
                                val columnHash = composer.compoundKeyHash
                                val columnLocals = composer.currentCompositionLocalMap
                                val columnNodeModifier = materializeModifier(
                                    composer,
                                    weightModifier,
                                )
                                composer.startReusableNode()
                                if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                                Updater.set(
                                    composer,
                                    setMeasurePolicy,
                                    columnPolicy,
                                )
                                Updater.set(
                                    composer,
                                    setLocals,
                                    columnLocals,
                                )
                                if (composer.inserting || composer.rememberedValue() != columnHash) {
                                    updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                                }
                                Updater.set(
                                    composer,
                                    setModifier,
                                    columnNodeModifier,
                                )
                                val label = stringResourceOf(composer, 2131952105)
                                val typographyLocal = AppTheme.LocalTypography
                                val labelStyle = (composer.consume(typographyLocal) as ThemeTypography).label
                                val colorsLocal = AppTheme.LocalColors
                                Text(
                                    label, null, (composer.consume(colorsLocal) as ThemeColors).textSecondary,
                                    0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    labelStyle, composer, 0, 0, 65530,
                                )
                                // The second line shows a fixed retry string where Success shows
                                // the method title.
                                val retryText = stringResourceOf(composer, 2131952701)
                                val bodyStyle = (composer.consume(typographyLocal) as ThemeTypography).body
                                Text(
                                    retryText, null, (composer.consume(colorsLocal) as ThemeColors).textPrimary,
                                    0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                                    bodyStyle, composer, 0, 3120, 55290,
                                )
                                // The open groups are ended through endGroups. Unlike Success, no
                                // trailing icon is added before the row closes.
                                endGroups(composer, true, true, false)
                            }
                            else -> throw noWhenBranchMatched(composer, -280119791, false)
                        }
                        // The divider is drawn after whichever branch ran, still inside the skip
                        // check.
                        DividerLine(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
            }
        }
        // Every two-argument case returns Unit.
        return Unit
    }

    /**
     * Runs the one-argument body chosen by caseIndex. Most cases return Unit. Cases 9, 10, 23, 24,
     * 25 and 27 return a value the caller receives: the picked index, an effect result or a
     * comment.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Bottom-state callback. While the fragment does not block callbacks, the captured
                // payment button is passed to the handler.
                val fragment = captured1 as CellDialogFragment
                val callback = captured2 as CashierStateHandler
                val margin = captured3 as PaymentButton
                val state = p1 as BottomState
                if (!fragment.blockCallbacks) {
                    Objects.toString(fragment.currentState())
                    callback.invoke(margin)
                }
                Unit
            }
            // Text submit. The text state is cleared to null before the wrapped function receives
            // the text. Then the first action held in actionHolder runs, if one is set.
            1 -> {
                val wrapper = captured1 as Function1<Any?, Any?>
                val actionHolder = captured2 as PairHolder
                val textState = captured3 as MutableState<Any?>
                val text = p1 as String
                textState.value = null
                wrapper.invoke(text)
                val action = actionHolder.first
                if (action != null) {
                    action.invoke()
                }
                Unit
            }
            // Search toggle. The flag becomes searchActive. Closing the search also clears the
            // query and scrolls the list back to item 0 in a coroutine; opening it leaves the text
            // and the scroll as they are.
            2 -> {
                val viewModel = captured1 as RestaurantListViewModel
                val coroutineScope = captured2 as CoroutineScope
                val recipient = captured3 as LazyListState
                val flag = p1 as Boolean
                viewModel.searchActive.value = flag
                if (!flag) {
                    viewModel.searchText.value = ""
                    coroutineScope.launch { recipient.scrollToItem(0) }
                }
                Unit
            }
            // Sends a check event with the surrounding whitespace trimmed, so "  A12 " is sent as
            // "A12". It then launches toggleAfterDelay on the captured state, cast to a Boolean
            // state.
            3 -> {
                val viewModel = captured1 as SessionViewModel
                val coroutineScope = captured2 as CoroutineScope
                val textState = captured3 as MutableState<Any?>
                val text = p1 as String
                viewModel.sendEvent(CheckEvent(text.trim()))
                coroutineScope.launch { toggleAfterDelay(textState as MutableState<Boolean>) }
                Unit
            }
            // Group selection handler. It rebuilds the view model's pending lists from the node's
            // resources: the resources are grouped by type, the lists of the Takeaway wrappers go
            // to pendingActions and those of the Cafeteria wrappers go to pendingDialogs. A type
            // with no entries leaves its list empty. Next, the name and id go to the input and
            // keyword states, each meal type of the node is marked true in uiEvents, and a refresh
            // job is launched.
            4 -> {
                val viewModel = captured1 as MainViewModel
                val coroutineScope = captured2 as CoroutineScope
                val sheetState = captured3 as androidx.compose.material.ModalBottomSheetState
                val groupNode = p1 as GroupNode
                val pendingDialogs = viewModel.pendingDialogs
                val uiEvents = viewModel.uiEvents
                // uiEvents is cleared before the meal types are set, so flags from a previously
                // selected node do not remain.
                uiEvents.clear()
                val pendingActions = viewModel.pendingActions
                pendingActions.clear()
                // Grouping keeps each type's wrappers in node order. Wrappers of any other type
                // are ignored.
                val groupedResources = groupNode.resources.groupBy { it.type }
                val takeawayResources = groupedResources[ResourceType.Takeaway] ?: emptyList<GroupResourceWrapper>()
                val takeawayList = ArrayList<Any>()
                var takeawayIt = takeawayResources.iterator()
                while (takeawayIt.hasNext()) {
                    val wrapper = takeawayIt.next()
                    takeawayList.addAll(wrapper.list)
                }
                val takeawayItems = takeawayList.iterator()
                while (takeawayItems.hasNext()) {
                    val resource = takeawayItems.next() as GroupResource
                    // Each resource is copied, so the pending list holds its own instances rather
                    // than the node's.
                    pendingActions.add(resource.copy())
                }
                pendingDialogs.clear()
                val cafeteriaResources = groupedResources[ResourceType.Cafeteria] ?: emptyList<GroupResourceWrapper>()
                val cafeteriaList = ArrayList<Any>()
                var cafeteriaIt = cafeteriaResources.iterator()
                while (cafeteriaIt.hasNext()) {
                    val wrapper = cafeteriaIt.next()
                    cafeteriaList.addAll(wrapper.list)
                }
                val cafeteriaItems = cafeteriaList.iterator()
                while (cafeteriaItems.hasNext()) {
                    val resource = cafeteriaItems.next() as GroupResource
                    pendingDialogs.add(resource.copy())
                }
                // The same variable is reused: the name goes to inputState, then the id goes to
                // keywordState.
                var updateName = groupNode.name
                viewModel.inputState.value = updateName
                updateName = groupNode.id
                viewModel.keywordState.value = updateName
                val mealTypeIt = groupNode.mealTypeList.iterator()
                while (true) {
                    if (!mealTypeIt.hasNext()) {
                        break
                    }
                    val flag = mealTypeIt.next()
                    uiEvents[flag] = true
                }
                // Launched after all the state above has been written, with the sheet state and no
                // other argument.
                coroutineScope.launch(block = RefreshMealFlagJob(sheetState, null))
                Unit
            }
            // Tab click. It navigates to the tapped tab's screen and then looks for the position
            // of the orders tab. If the tapped index is that position, the order refresh
            // repository is flagged and restoreScroll is turned on. For tabs at 0, 1 and 2 with
            // orders at 1, tapping 1 sets the flag. With no orders tab, orderIndex stays -1 and no
            // tap matches.
            5 -> {
                val navigator = captured1 as NavHostController
                val screens = captured2 as ItemList<*>
                val viewModel = captured3 as MainViewModel
                var index = p1 as Int
                val index2 = (screens[index] as HomeTab).screen
                val pageInfo = index2
                navigateWith(navigator, pageInfo, SettingsReducer(5))
                var orderIndex = -1
                val screenIt = screens.iterator()
                var i = 0
                while (true) {
                    if (!screenIt.hasNext()) {
                        break
                    }
                    val pageInfo2 = screenIt.next() as HomeTab
                    val screen = pageInfo2.screen
                    val currentRoute = OrdersPage.page
                    if (screen == currentRoute) {
                        orderIndex = i
                        break
                    }
                    i++
                }
                if (index == orderIndex) {
                    val repository = viewModel.refreshOrderFlagRepository
                    // compareAndSet changes the flag only from false to true, so a repeated tap
                    // leaves it true.
                    repository.flag.compareAndSet(false, true)
                    repository.restoreScroll = true
                }
                Unit
            }
            // Marks the notification read only while it is unread, then always opens the
            // after-sale detail for the given id.
            6 -> {
                val notification = captured1 as NotificationItem
                val viewModel = captured2 as NotificationViewModel
                val navigator = captured3 as NavHostController
                val aftersaleId = p1 as String
                if (!notification.isRead) {
                    val actor = viewModel.sendEvent(ReadEvent(notification.id))
                }
                navigateToAftersaleDetail(navigator, aftersaleId)
                Unit
            }
            // Stores the token in the view model, then launches PreferenceSaver with the sheet
            // state.
            7 -> {
                val viewModel = captured1 as JoinViewModel
                val coroutineScope = captured2 as CoroutineScope
                val sheetState = captured3 as SheetState
                val token = p1 as String
                viewModel.tokenState.value = token
                coroutineScope.launch { PreferenceSaver(sheetState)(this) }
                Unit
            }
            // Clears the input controller first. It then launches delayedCallback with onChange
            // and the new value, so onChange is not called inline here.
            8 -> {
                val inputService = captured1 as InputFocusController
                val coroutineScope = captured2 as CoroutineScope
                val onChange = captured3 as Function1<Any?, Any?>
                val newValue = p1 as String
                InputFocusController.clear(inputService)
                coroutineScope.launch(block = delayedCallback(onChange as (String) -> Unit, newValue))
                Unit
            }
            // Interval picker. The picked index selects an entry of intervalOptions, which is
            // parsed to Int and passed, with the reminder's id and status, to the captured
            // three-argument function. If that entry were "30", 30 would be passed. The index is
            // then stored and also returned. A non-numeric entry throws in toInt.
            9 -> {
                val layout = captured1 as Function3<Any?, Any?, Any?, Any?>
                val reminder = captured2 as ReminderSetting
                val selectedMinutes = captured3 as MutableIntState
                val minutes = p1 as Int
                layout.invoke(reminder.id, (intervalOptions[minutes] as String).toInt(), reminder.status)
                selectedMinutes.intValue = minutes
                minutes
            }
            // DisposableEffect body. It adds the back stack entry to the snapshot list and returns
            // the object EntryDisposeEffect builds from the tracker, the entry and the list as the
            // effect's result.
            10 -> {
                var currentList = captured1 as SnapshotStateList<NavBackStackEntry>
                val gService = captured2 as NavBackStackEntry
                val timeLatch = captured3 as TransitionTracker
                val appState = p1 as DisposableEffectScope
                currentList.add(gService)
                EntryDisposeEffect(1, timeLatch, gService, currentList)
            }
            // Stores the Boolean in the captured state, reads it back, and passes it together with
            // the current int state value to the two-argument function.
            11 -> {
                val mutableState = captured1 as Function2<Any?, Any?, Any?>
                val localizationService = captured2 as MutableState<Any?>
                val state = captured3 as MutableIntState
                val isChinese = p1 as Boolean
                localizationService.value = isChinese
                val value = localizationService.value as Boolean
                mutableState.invoke(value, state.intValue)
                Unit
            }
            // Restaurant tap. A restaurant closed for lack of a menu only triggers the no-menu
            // tip, whatever its type. Otherwise, smart buffet restaurants go to callback and all
            // others go to delegate. A closed smart buffet therefore shows the tip.
            12 -> {
                val viewModel = captured1 as RestaurantListViewModel
                val callback = captured2 as Function1<Any?, Any?>
                val delegate = captured3 as Function1<Any?, Any?>
                val restaurant = p1 as Restaurant
                val statusDetails = restaurant.statusInfo
                val operatingStatus = statusDetails.operatingStatus
                if (operatingStatus == OperatingStatus.ClosedByNoMenu) {
                    viewModel.sendEvent(ShowNoMenuTip)
                } else if (statusDetails.type == RestaurantType.SmartBuffet) {
                    callback.invoke(restaurant)
                } else {
                    delegate.invoke(restaurant)
                }
                Unit
            }
            // Builds the cafeteria call navigation graph. It adds a literal home route, a waiting
            // route with waiting and needLogin arguments, an expired QR code route with
            // restaurantName and message arguments, and the gift route. Every argument configurer
            // reads serviceMode and differs only by the index it is built with. Both screen
            // lambdas share the navigator.
            13 -> {
                val navigator = captured1 as NavHostController
                val serviceMode = captured2 as CafeteriaCallViewData?
                val schedulerActivity = captured3 as Activity
                val controller = p1 as NavGraphBuilder
                controller.composable("home", content = CafeteriaCallNavHost.routeContentLambda)
                val waitingRoute = buildRoute(CafeteriaWaiting.INSTANCE)
                val waitingArgs1 = listOf(navArgument("waiting", NavArgsConfigurer(serviceMode, 0)), navArgument("needLogin", NavArgsConfigurer(serviceMode, 3)))
                val waitingLambda = ScreenContentLambda(navigator, 14)
                controller.composable(waitingRoute, waitingArgs1, content = ComposableBlock(waitingLambda, 2106732888, true))
                val expireRoute = buildRoute(CallQrCodeExpire.INSTANCE)
                val expireArgs = listOf(navArgument("restaurantName", NavArgsConfigurer(serviceMode, 1)), navArgument("message", NavArgsConfigurer(serviceMode, 2)))
                val expireLambda = ScreenContentLambda(navigator, 15)
                controller.composable(expireRoute, expireArgs, content = ComposableBlock(expireLambda, 1691406071, true))
                controller.addGiftRoute(navigator, ActivityAction(schedulerActivity, 0))
                Unit
            }
            // Lazy list builder with one item per open time entry. No key function is given, so
            // items are identified by position. ProxyItemLambda over the list supplies the content
            // type, and the item body is built from the list, navigator, card and time slot.
            14 -> {
                val timeCard = captured1 as TimeCard
                val navigator = captured2 as NavHostController
                val timeSlot = captured3 as String
                val listScope = p1 as LazyListScope
                val openTimeList = timeCard.openTimeList
                listScope.items(openTimeList.size, null, ProxyItemLambda(openTimeList, 13), ComposableBlock(ComposeHelpers(openTimeList, navigator, timeCard, timeSlot, 1), -632812321, true))
                Unit
            }
            // Lazy list builder with one item per child group of the parent node. Click handling
            // comes from the two captured functions.
            15 -> {
                val parentNode = captured1 as GroupNode
                val childClicked = captured2 as Function1<Any?, Any?>
                val safeClick = captured3 as Function1<Any?, Any?>
                val listScope = p1 as LazyListScope
                val childNodes = parentNode.subGroupNodeList
                listScope.items(childNodes.size, null, ProxyItemLambda(childNodes, 14), ComposableBlock(LazyItemContent(childNodes, childClicked, safeClick, 1), -632812321, true))
                Unit
            }
            // Filter pick. A non-null id sets the selected filter and resets the displayed name to
            // the view model's default name. Null clears the filter and blanks the name. The cart
            // flush is then launched.
            16 -> {
                val viewModel = captured1 as RestaurantListViewModel
                val recipient = viewModel.selectedFilterName
                val destinationState = viewModel.selectedFilter
                val coroutineScope = captured2 as CoroutineScope
                val sheetState = captured3 as SheetState
                val oldReference = p1 as String?
                if (oldReference != null) {
                    destinationState.value = oldReference
                    recipient.value = viewModel.defaultFilterName
                } else {
                    destinationState.value = null
                    recipient.value = ""
                }
                coroutineScope.launch { flushCart(sheetState) }
                // The event carries the filter value just written, so it is null when the filter
                // was cleared.
                viewModel.sendEvent(FilterSelectedEvent(destinationState.value as String?))
                Unit
            }
            // Description field change handler with a 150-grapheme cap. Newlines in the incoming
            // text become spaces. If the new text reaches the cap while the old text was below it,
            // only the part of the input that fits is spliced into the old text at the old cursor.
            // If the old text was already full, an unchanged text keeps only the new cursor
            // position and any other change is dropped.
            17 -> {
                val viewModel = captured1 as AfterSalesViewModel
                val textState = captured2 as MutableState<TextFieldValue>
                val buttonState = captured3 as MutableState<Boolean>
                var fieldState = p1 as TextFieldValue
                val selection = fieldState.selection
                LogUtil.log(textState.value)
                LogUtil.log(fieldState)
                val updatedText = fieldState.annotatedString
                // Replacing newlines keeps the description on one line; a pasted "a\nb" becomes "a
                // b".
                val formattedText = updatedText.text.replace("\n", " ")
                fieldState = fieldState.copy(text = formattedText)
                val limitInfo = TextUtils2.takeGraphemes(150, formattedText)
                LogUtil.log(limitInfo)
                // true only when takeGraphemes reports a count of exactly 150. Text it counts as
                // shorter skips the branch below and is stored as typed.
                buttonState.value = limitInfo.count == 150
                // At the 150 character limit only the part that still fits is inserted at the old cursor
                if (buttonState.value) {
                    val currentCount = TextUtils2.takeGraphemes(150, textState.value.annotatedString.text).count
                    if (currentCount < 150) {
                        val cursor = textState.value.selection.start
                        // Precondition: the edit inserted text at the old cursor, so the new text
                        // from that index onward begins with the inserted part.
                        val formattedSubstring = formattedText.substring(cursor)
                        val insertLength = TextUtils2.takeGraphemes(150 - currentCount, formattedSubstring).maxLength
                        val firstSlice = formattedSubstring.take(insertLength)
                        val head = textState.value.annotatedString.text.substring(0, textState.value.selection.start)
                        val remaining = textState.value.annotatedString.text.substring(textState.value.selection.start)
                        // Worked case: old text of 148 graphemes, cursor at 148, five characters
                        // pasted. 150 - 148 = 2 graphemes fit, so only their text length is
                        // inserted, and the cursor lands at 148 plus that length.
                        val rangeStart = textState.value.selection.start + insertLength
                        fieldState = fieldState.copy(text = head + firstSlice + remaining, selection = TextRange(rangeStart, rangeStart))
                    } else if (updatedText.text == textState.value.annotatedString.text) {
                        val current = textState.value
                        val selLength = selection.start
                        val bounded = selLength.coerceIn(0, textState.value.annotatedString.text.length)
                        fieldState = current.copy(annotatedString = current.annotatedString, selection = TextRange(bounded, bounded))
                    } else {
                        // Text already full and changed, for example by typing one more character.
                        // The old value is kept, so the edit is not applied.
                        fieldState = textState.value
                    }
                }
                // Whatever branch ran, the state and the view model's description receive the same
                // final text.
                textState.value = fieldState
                val updatedFlow = textState.value.annotatedString.text
                viewModel.description.value = updatedFlow
                Unit
            }
            // Map navigation. The user's location is sent as the origin only when the view model
            // has one, and the captured text is sent as the query only in that case too; without a
            // location, both are null. The destination is the merchant's coordinates with its name
            // and address.
            18 -> {
                val navigator = captured1 as NavHostController
                val viewModel = captured2 as MealPlanMapViewModel
                val encoder = captured3 as String
                val merchant = p1 as MapMerchantDetail
                val aMapLocation = viewModel.location
                val actorState = if (aMapLocation == null) null else Location(aMapLocation.latitude, aMapLocation.longitude)
                val queryText = if (viewModel.location == null) null else encoder
                val targetLatLng = merchant.latLng
                navigateToMap(navigator, actorState, queryText, Location(targetLatLng.latitude, targetLatLng.longitude), merchant.name, merchant.address)
                Unit
            }
            // Source switcher for a MediatorLiveData. Each input is mapped through transform to a
            // LiveData or null. If the same instance comes back twice in a row, the subscription
            // is left untouched. A null result leaves no source attached.
            19 -> {
                val transform = captured1 as Function1<Any?, Any?>
                val source = captured2 as Ref.ObjectRef<Any?>
                val result = captured3 as MediatorLiveData<Any?>
                val output = transform.invoke(p1) as LiveData<Any?>?
                // Switch the observed source whenever the transform yields another LiveData
                if (source.element !== output) {
                    val subscription = source.element
                    if (subscription != null) {
                        result.removeSource(subscription as LiveData<Any?>)
                    }
                    // source is a shared reference, so the next call compares against the LiveData
                    // stored here.
                    source.element = output
                    if (output != null) {
                        // The new source is observed through an Observer built from
                        // MediatorCallback over the result.
                        result.addSource(output, Observer(MediatorCallback(result, 20)))
                    }
                }
                Unit
            }
            // Image error handler. The optional callback receives the error first. A log task is
            // launched only when the image URL's string form is not blank, so an empty or blank
            // URL is not logged.
            20 -> {
                val callback = captured1 as Function1<Any?, Any?>?
                val imageUrl = captured2
                val coroutineScope = captured3 as CoroutineScope
                val errorState = p1 as AsyncImagePainter.State.Error
                callback?.invoke(errorState)
                val isUrlInvalid = !TextUtils2.isNotBlankText(imageUrl.toString())
                if (!isUrlInvalid) {
                    coroutineScope.launch { ImageErrorLogTask(imageUrl, errorState).run() }
                }
                Unit
            }
            21 -> {
                // Validation result handler. formOne is set true on every call. Example: errors
                // {name: true, phone: false} with formTwo false sets buttonState true. With all
                // entries true, or with formTwo already true, buttonState is left as it was; it is
                // never reset to false here.
                val formOne = captured1 as MutableState<Any?>
                val formTwo = captured2 as MutableState<*>
                val buttonState = captured3 as MutableState<Any?>
                val fieldErrors = p1 as Map<*, *>
                formOne.value = true
                // Any false entry shows the button state unless the second state is already set
                if (fieldErrors.values.any { !(it as Boolean) }) {
                    if (!(formTwo.value as Boolean)) {
                        buttonState.value = true
                    }
                }
                Unit
            }
            22 -> {
                val dayList = captured1 as ItemList<*>
                val dayStart = captured2 as Function1<Any?, Any?>
                val segment = captured3 as String
                val listScope = p1 as LazyListScope
                listScope.items(dayList.size, null, ProxyItemLambda(dayList, 18), ComposableBlock(LazyItemContent(dayList, dayStart, segment, 3), -1091073711, true))
                Unit
            }
            // Map step over comments. The comment whose category is Restaurant and whose id equals
            // commentType gets the captured level, and that id is marked true in the view model's
            // mutex map. Every other comment is returned unchanged.
            23 -> {
                val commentType = captured1 as String
                val viewModel = captured2 as FeedbackViewModel
                val level = captured3 as CommentLevel
                val updatedLevel = p1 as FeedbackComment
                val result23 = if (updatedLevel.category == CommentCategory.Restaurant && updatedLevel.id == commentType) {
                    viewModel.mutex[commentType] = true
                    updatedLevel.copy(level = level)
                } else {
                    updatedLevel
                }
                result23
            }
            // Label toggle within one sub-category. Worked case: a label of the chosen type at
            // NoComment takes its sub-category's level, and pressing it again returns it to
            // NoComment. Labels of other types, other sub-categories and non-matching comments
            // come back as they were.
            24 -> {
                val mainCommentType = captured1 as String
                val commentId = captured2 as String
                val labelType = captured3 as CommentLabelType
                var comments = p1 as FeedbackComment
                if (comments.category == CommentCategory.Restaurant && comments.id == mainCommentType) {
                    // Toggles the matching label between no comment and the sub-category's level
                    val labelCommentTypes = comments.subCategoryComments.map { subComment ->
                        if (subComment.id == commentId) {
                            val labelCommentSubList = subComment.labelComments.map { labelCommentEntry ->
                                if (labelCommentEntry.type == labelType) {
                                    if (labelCommentEntry.level == CommentLevel.NoComment) {
                                        labelCommentEntry.copy(level = subComment.level)
                                    } else {
                                        labelCommentEntry.copy(level = CommentLevel.NoComment)
                                    }
                                } else {
                                    labelCommentEntry
                                }
                            }
                            subComment.copy(labelComments = labelCommentSubList)
                        } else {
                            subComment
                        }
                    }
                    comments = comments.copy(subCategoryComments = labelCommentTypes)
                }
                comments
            }
            // Sets one sub-category's level and clears all of its labels to NoComment, so labels
            // chosen under the previous level do not remain. Matching uses the same Restaurant
            // category and id test as cases 23 and 24.
            25 -> {
                val mainCommentType = captured1 as String
                val commentId = captured2 as String
                val updatedLevel = captured3 as CommentLevel
                var commentLevelResult = p1 as FeedbackComment
                if (commentLevelResult.category == CommentCategory.Restaurant && commentLevelResult.id == mainCommentType) {
                    val itLevel = commentLevelResult.subCategoryComments.map { subComment ->
                        if (subComment.id == commentId) {
                            val removedLevels = subComment.labelComments.map { it.copy(level = CommentLevel.NoComment) }
                            subComment.copy(labelComments = removedLevels, level = updatedLevel)
                        } else {
                            subComment
                        }
                    }
                    commentLevelResult = commentLevelResult.copy(subCategoryComments = itLevel)
                }
                commentLevelResult
            }
            // Feedback list builder. Items are added in a fixed order: the cached header item; one
            // item per restaurant comment, carrying its index and the whole list; a rating item
            // when findOnsiteOrDiningItem finds one; and an extra-comment item only when that text
            // is not blank.
            26 -> {
                val commentItems = captured1 as FeedbackData
                val updateCommentLevel = captured2 as Function1<Any?, Any?>
                val navigateToOrder = captured3 as Function1<Any?, Any?>
                val listScope = p1 as LazyListScope
                listScope.item(content = FeedbackScreen.lambdaCacheB)
                val items = restaurantItems(commentItems)
                // Each item's content gets its index and the full list, together with the
                // level-update and navigation callbacks.
                items.forEachIndexed { commentIndex: Int, item: Any? ->
                    listScope.item(content = ComposableBlock(CartContentLambda2(updateCommentLevel, item as FeedbackComment, commentIndex, items, navigateToOrder), 1596484096, true))
                }
                val currentCommentFeedbackQuestion = findOnsiteOrDiningItem(commentItems)
                if (currentCommentFeedbackQuestion != null) {
                    listScope.item(content = ComposableBlock(RatingScreenContent(currentCommentFeedbackQuestion, 1), -602912631, true))
                }
                val showComment = TextUtils2.isNotBlankText(commentItems.extraComment)
                if (showComment) {
                    listScope.item(content = ComposableBlock(ComposeScreenItems(commentItems, 20), -856305806, true))
                }
                Unit
            }
            // DisposableEffect body. It launches the balance loading flow for the bill view model
            // in the captured scope and returns a DisposableAction over the third capture as the
            // effect's result.
            27 -> {
                val viewModel = captured1 as CoroutineScope
                val balanceViewModel = captured2 as BaseBillViewModel
                val initialState = captured3 as BaseBillViewModel
                val appState = p1 as DisposableEffectScope
                viewModel.launch(block = LoadBalanceCoroutine(balanceViewModel))
                DisposableAction(initialState, 9)
            }
            // Lazy list builder with one item per address. The item body gets the list, the click
            // callback and the view model.
            28 -> {
                val addresses = captured1 as List<*>
                val childClicked = captured2 as Function1<Any?, Any?>
                val viewModel = captured3 as AddressViewModel
                val listScope = p1 as LazyListScope
                listScope.items(addresses.size, null, ProxyItemLambda(addresses, 26), ComposableBlock(LazyItemContent(addresses, childClicked, viewModel, 4), -632812321, true))
                Unit
            }
            else -> {
                // Address confirm. An empty string sets the error state to null, and any other
                // string is stored as the error. The view model's selected addresses are then
                // replaced by the captured list's contents, and the screen is popped off the back
                // stack.
                val viewModel = captured1 as AddressViewModel
                val globalCartActions = captured2 as SnapshotStateList<DeliveryAddress>
                val navigator = captured3 as NavHostController
                val addresses = p1 as String
                val errorState = viewModel.errorState
                val addressCache = viewModel.selectedAddresses
                errorState.value = if (addresses.length == 0) null else addresses
                addressCache.clear()
                // Cleared before adding, so the selection ends up equal to the captured list
                // instead of growing.
                addressCache.addAll(globalCartActions)
                navigator.popBackStack()
                Unit
            }
        }
    }
}
