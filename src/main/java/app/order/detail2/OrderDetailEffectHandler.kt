/*
 * Turns events from the order detail screen into side effects: toasts, clipboard copies,
 * navigation to meal plan, restaurant, gift and after-sales screens, a WeChat web-page share,
 * order reloads and bottom sheets. handle accepts any Event, keeps only CartEvent, and dispatches
 * on its type. Several view-model actions are rewritten into the matching effect and fed back
 * through handle, so each behaviour lives in one branch. Reloads call
 * OrderDetailViewModel.processOrder, and the two sheet states are shown by launching in the given
 * scope because SheetState.show suspends.
 */
package app.order.detail2

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import app.cart.detail.getFormattedString
import app.cart.detail.getStringResource
import app.errors.Event
import app.auth4.messageOrEmpty
import app.mealplan.openMealPlanDetail
import app.mealplan.openRestaurant
import app.navigation3.EvviDorSheet
import app.navigation3.OrderDetail2
import app.navigation3.NavRouteUtilsKt.buildRoute
import app.settings.ClientProvider
import app.settings.OrderAction
import app.settings.TextUtils2
import app.ui4.MessageState
import app.ui6.MealPlanUtils
import app.util.CommonUtils
import com.lorrara.android.data.EvviDorData
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState
import androidx.navigation.NavHostController
import app.aftersales.navigateToAfterSalesApply
import aftersale.navigateToAftersaleDetail
/**
 * Holds only the collaborators the effects need and keeps no state of its own, so one instance can
 * handle any number of events.
 */
class OrderDetailEffectHandler(
    private val messageState: MessageState,
    private val navigator: NavHostController,
    private val resources: Resources,
    private val context: Context,
    private val viewModel: OrderDetailViewModel,
    private val scope: CoroutineScope,
    private val refreshStore: SheetState,
    private val clearStore: SheetState
) {
    fun handle(event: Event) {
        // Events that are not CartEvent are ignored, and a CartEvent with no matching branch below
        // also does nothing, since the when has no else.
        val effect = event as? CartEvent ?: return
        when (effect) {
            is OrderDetailToast -> {
                MessageState.setText(messageState, effect.text)
            }
            is DeleteAndRestoreCafeteriaCartEffect -> {
                val mealPlanId2 = effect.mealPlanId
                // The meal plan id is passed for both id parameters.
                openMealPlanDetail(navigator, mealPlanId2, mealPlanId2, effect.mealPlanName, effect.date, OrderAction.RestoreCart, buildRoute(OrderDetail2.INSTANCE))
            }
            is DeleteAndRestoreRestaurantCartEffect -> {
                navigator.openRestaurant(effect.restaurantId, OrderAction.DineInRestoreCart)
            }
            is DeleteAndRestoreTakeawayCartEffect -> {
                MealPlanUtils.trackMealPlanEvent(navigator, effect.mealPlanId, effect.mealTime, OrderAction.RestoreCart, null, null)
            }
            is AlterOrderEffect -> {
                MealPlanUtils.trackMealPlanEvent(navigator, effect.mealPlanId, effect.mealTime, OrderAction.AlterOrder, effect.orderNo, effect.isPaid)
            }
            AddressRemark -> {
                // AddressRemark, ItemsSummaryItemAdapter and BaseChargeDetailFragment are matched
                // as single objects by equality; each only hands one fixed string resource to
                // CommonUtils.registerHandler together with the message state.
                CommonUtils.registerHandler(messageState, getStringResource(resources, 2131951924))
            }
            is CopyOrderNoEffect -> {
                (context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null as CharSequence?, effect.orderNo))
                // The copy-order-number and copy-link branches both show this same string resource
                // after writing to the clipboard.
                CommonUtils.registerHandler(messageState, getStringResource(resources, 2131952069))
            }
            ItemsSummaryItemAdapter -> {
                CommonUtils.registerHandler(messageState, getStringResource(resources, 2131953201))
            }
            BaseChargeDetailFragment -> {
                CommonUtils.registerHandler(messageState, getStringResource(resources, 2131952085))
            }
            is EvviDorEffect -> {
                val evviDorData = effect.evviDorData
                // EvviDorData becomes a string through the client, then is URL-encoded so it can
                // sit inside the sheet's route argument.
                navigator.navigate(EvviDorSheet.INSTANCE.resolve(TextUtils2.urlEncode(ClientProvider.getClient().adapter(EvviDorData::class.java).toJson(evviDorData))))
            }
            is EvviDorSelectShareToWxEffect -> {
                val webCard = effect.webCard
                // selectedOption must hold a Bitmap when this effect arrives: a null value throws
                // at the non-null assertion, and a value of another type fails the cast.
                val logo = (viewModel.selectedOption.value as Bitmap?)!!
                val appId = webCard.appId
                val content = webCard.url
                // The local id holds the card's title and title holds its description; below they
                // go into the message's title and description respectively.
                val id = webCard.title
                val title = webCard.description
                val req = SendMessageToWX.Req()
                req.scene = 0
                // The current time in milliseconds, as text, tags the request so that separate
                // sends carry different transaction values.
                req.transaction = System.currentTimeMillis().toString()
                val session = WXMediaMessage()
                session.mediaObject = WXWebpageObject(content)
                session.title = id
                session.description = title
                session.setThumbImage(logo)
                req.message = session
                val api = WXAPIFactory.createWXAPI(context, appId, true)
                api.registerApp(appId)
                // Registers the app with WeChat again whenever WeChat broadcasts a refresh
                ContextCompat.registerReceiver(context, object : BroadcastReceiver() {
                    override fun onReceive(receiverContext: Context?, intent: Intent?) {
                        api.registerApp(appId)
                    }
                }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), 2)
                "LLLLL:EvviDorSelectShareToWxEffect " + api.sendReq(req)
            }
            is EvviDorSelectCopyLinkEffect -> {
                // The link is first formatted into a string resource, so the clipboard receives
                // the formatted text rather than the bare URL.
                val content2 = getFormattedString(2131952316, resources, effect.url)
                (context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null as CharSequence?, content2))
                CommonUtils.registerHandler(messageState, getStringResource(resources, 2131952069))
            }
            // The view model asks for these under its own names (CartAction, CartOption); they take
            // the paths of the effects above.
            is CartAction.CopyOrderNo -> handle(CopyOrderNoEffect(effect.orderNo))
            is CartOption -> effect.extra?.let { handle(EvviDorSelectCopyLinkEffect(it.link)) }
            // The rating sheet's answer (OrderEventMapper 0's CloseEvent): the order loads again, rated.
            CartAction.Close -> viewModel.processOrder(pullRefresh = true)
            is CartAction.AlterOrder -> {
                // Without a loaded order the alteration request is dropped, because the meal plan
                // id and meal time come from that order.
                val order = viewModel.loadedOrder ?: return
                // The meal time comes from the order's open time when present, otherwise from the
                // order meta's target time; isPaid is taken from the action's event.
                handle(AlterOrderEffect(order.orderMeta.mealPlan.id, order.openTime?.mealTime ?: order.orderMeta.targetTime, effect.orderNo, effect.event.isPaid))
            }
            // The collectors' effects (OrderEventCollector): a failure or message shows as a toast, a withdrawn
            // alteration reloads the order, the gift data opens the gift sheet.
            is OrderDetailUiEffect.ShowError -> MessageState.setText(messageState, effect.error.messageOrEmpty())
            is OrderDetailUiEffect.ShowToast -> MessageState.setText(messageState, effect.message)
            // A withdrawn alteration reloads with pullRefresh false, whereas Close reloads with
            // pullRefresh true.
            OrderDetailUiEffect.OrderCancelled -> viewModel.processOrder(pullRefresh = false)
            is OrderDetailUiEffect.ShowEvviDor -> effect.evviDorData?.let { handle(EvviDorEffect(it)) }
            // The after-sales application uses the view model's current order number and type, not
            // data carried by the effect.
            OrderDetailUiEffect.OpenAfterSaleMessage -> navigator.navigateToAfterSalesApply(viewModel.orderNo, viewModel.orderType)
            is OrderDetailUiEffect.OpenAfterSaleRecord -> navigateToAftersaleDetail(navigator, effect.aftersaleId)
            ReloadOrderEffect -> {
                // SheetState.show suspends, so it is launched in the handler's scope; handle
                // returns at once, before the sheet has finished showing.
                scope.launch { refreshStore.show() }
            }
            ResetOrderEffect -> {
                // The second sheet follows the same pattern; hiding is done by suspend helpers
                // such as clearCartCoroutine, which call hide.
                scope.launch { clearStore.show() }
            }
        }
    }
}
