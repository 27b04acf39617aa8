// Not built: the kinds of app.aftersales.PageSelectedEvent (an R8-merged Function1) that no app code builds (see README
// "Left out"): kinds 1, 2, 5, 6, 9, 10, 12-17 and 20-26 and the default, written for another version's screens and view
// models (pickers, feed sections, pay results, cart and menu members the tree's classes don't have) and for library
// internals under obfuscated names (Ktor plugin keys, Coil's error painter, a handler holder). Kind 19 (the splash
// overlay's exit) and the other kinds that compile stay in src/main/java. Kept verbatim from the first commit.

import account.join.ComposeLambda
import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import api.input.CommentCategory
import api.input.CommentLevel
import api.input.OrderType
import app.auth5.BindPresenter
import app.auth5.ToastEvent
import app.balance.api.BalanceCardList
import app.balance.api.ClientConfigurator
import app.balance3.PayDialogContent
import app.balance3.PayResultContent
import app.cart.detail.getStringResource
import app.cart2.CartManager
import app.callbacks.ActionCallback
import app.checkout3.OrderConfirmViewModel
import app.checkout3.PayFinishEvent
import app.composables.ComposeScreenItems
import app.config.Environment2
import app.event2.FeedbackViewModel
import app.event2.mapItems
import app.login.LazyItemContent
import app.mealplan.MenuViewModel
import app.mealplan.UpdateCartEvent
import app.order.DisposableAction
import app.order.PredicateAdapter
import app.order.detail2.OrderDetailScreens
import app.order.detail2.StateReducer
import app.order.model.MapMerchantDetail
import app.order.model.Product
import app.order.model.Qualification
import app.order3.CategoryComment
import app.order3.DeleteCartItemsV1Data
import app.order5.PayBackData
import app.product.ui.FeedSectionContent
import app.qrpayment.QrPaymentViewModel
import app.request.CardStatus
import app.settings.TextUtils2
import app.state.item
import ui.compose.ActionFunction
import app.ui4.BlockLambda
import app.ui5.PickerUtils
import client.features.FeatureKeys
import client.plugins.ClientPluginKey
import client.plugins.ClientPluginKeys
import coil.compose.AsyncImagePainter
import com.bumptech.glide.c_2
import com.lorrara.android.data.model.Regulation
import errors.ErrorCause
import handlers.HandlerHolder
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import lifecycleobserver.LifecycleEventListener
import listholder.ListHolder
import listkeys.SortedListWrapper
import logging.LoggingPlugin
import ordertype.isTakeaway
import picker.PickRequestListener
import runnables.PendingRunnable
import ui.compose.SwitchLambda
import webview.WebChromeClientImpl
import java.text.DecimalFormat
import java.util.regex.Pattern
import androidx.navigation.NavHostController
            1 -> {
                val orderDetailViewModel = first as AfterSalesViewModel
                val pickRequestListener = second as PickRequestListener
                val savedStateHandle = arg as SavedStateHandle
                // A missing "index" matches neither branch, so nothing happens.
                when (savedStateHandle.get<Int>("index")) {
                    0 -> {
                        orderDetailViewModel.loadingState.value = true
                    }
                    1 -> {
                        // At most four images in total, but always allow picking at least one
                        val remaining = 4 - (orderDetailViewModel.itemsState.value as List<*>).size
                        // The room left is counted from itemsState. For example, one image gives a
                        // request for 3, and four or more images give a request for 1.
                        val pickRequest = PickerUtils.buildPickRequest(if (remaining >= 1) remaining else 1)
                        pickRequestListener.onRequest(pickRequest)
                    }
                }
                return Unit
            }

            2 -> {
                val navigator = first as NavHostController
                val orderDetailViewModel = second as AfterSalesViewModel
                val i = arg as Int
                // Every item's uri is passed along with the tapped position i, so i indexes into
                // this same list.
                val uris = (orderDetailViewModel.items.value as Iterable<UploadItem>).map { it.uri.toString() }
                c_2.f(navigator, uris, i)
                return Unit
            }

            5 -> {
                val mapMerchantDetail = first as MapMerchantDetail
                val function1 = second as Function1<Int, Unit>
                val lazyListScope = arg as LazyListScope
                lazyListScope.item(
                    content = I0.e_2(
                        ComposeScreenItems(app.order.model.restaurantInfoOf(mapMerchantDetail), 12),
                        -878412281,
                        true
                    )
                )
                // The merchant header is always emitted, but the feed section only for
                // non-cafeteria merchants.
                if (!mapMerchantDetail.isCafeteria) {
                    lazyListScope.item(
                        content = I0.e_2(
                            FeedSectionContent(1, function1),
                            -1179459870,
                            true
                        )
                    )
                }
                return Unit
            }

            6 -> {
                val mutableState = first as MutableState<*>
                val atomicBoolean = second as MutableState<Boolean>
                // The lifecycle is read from the state once, at the time of the call. Later
                // changes to the state do not move the observer.
                val lifecycle = (mutableState.value as LifecycleOwner).lifecycle
                val lifecycleEventListener = LifecycleEventListener(atomicBoolean, 2)
                lifecycle.addObserver(lifecycleEventListener)
                return DisposableAction(lifecycle, lifecycleEventListener, 9)
            }

            9 -> {
                val function1 = first as Function1<Any?, Unit>
                val environment2 = second as Environment2
                val priceInputTransformation = arg as HttpClientConfig<HttpClientEngineConfig>
                val function02 = ActionCallback(13, function1)
                // Engine setup comes first, then the plugins in a fixed order with logging last.
                // Both configurators share environment2 and differ only by mode 0 or 1.
                priceInputTransformation.engine(function02)
                val key = ClientPluginKeys.Default
                val function12 = ClientConfigurator(environment2, 0)
                priceInputTransformation.install(key, function12)
                val key2 = ClientPluginKey.Default
                val function0 = BlockLambda(10)
                priceInputTransformation.install(key2, function0)
                val key3 = FeatureKeys.Default
                val function03 = BlockLambda(11)
                priceInputTransformation.install(key3, function03)
                val key4 = LoggingPlugin.Key
                val function13 = ClientConfigurator(environment2, 1)
                priceInputTransformation.install(key4, function13)
                return Unit
            }

            10 -> {
                val orderDetailViewModel = first as BindPresenter
                val resources = second as Resources
                val savedStateHandle = arg as SavedStateHandle
                // Only the key's presence is checked, so a stored false also shows the toast.
                if (savedStateHandle.get<Boolean>("deleteFaceSuccess") != null) {
                    orderDetailViewModel.sendEvent(ToastEvent(resources.getStringResource(2131952126)))
                }
                return Unit
            }

            12 -> {
                val regulation = first as Regulation
                val function1 = second as Function1<Int, Unit>
                val lazyListScope = arg as LazyListScope
                val list = regulation.itemList
                lazyListScope.items(
                    count = list.size,
                    key = null,
                    contentType = ProxyItemLambda(list, 19),
                    itemContent = I0.e_2(
                        LazyItemContent(1, function1, list),
                        -1091073711,
                        true
                    )
                )
                return Unit
            }

            13 -> {
                val orderDetailViewModel = first as FeedbackViewModel
                val categoryComment = second as CategoryComment
                val commentLevel = arg as CommentLevel
                val categoryId = categoryComment.categoryId
                orderDetailViewModel.setLoading(false)
                orderDetailViewModel.setOrderDetail(
                    orderDetailViewModel.component1().mapItems(
                        SwitchLambda(
                            23,
                            categoryId,
                            orderDetailViewModel,
                            commentLevel
                        )
                    )
                )
                return Unit
            }

            14 -> {
                val orderDetailViewModel = first as FeedbackViewModel
                val commentLevel = second as CommentLevel
                var labelComment = arg as CategoryComment
                val category = labelComment.category
                // Only OnsiteService and DiningEnv are rewritten. Every label comment is reset to
                // NoComment and the category takes the chosen level. Other categories are returned
                // unchanged.
                if (category == CommentCategory.OnsiteService || category == CommentCategory.DiningEnv) {
                    // DiningEnv additionally raises hasError.
                    if (category == CommentCategory.DiningEnv) {
                        orderDetailViewModel.hasError.value = true
                    }
                    val list = labelComment.labelComments.map {
                        it.withLevel(CommentLevel.NoComment)
                    }
                    labelComment = labelComment.copy(
                        labelComments = list,
                        level = commentLevel
                    )
                }
                return labelComment
            }

            15 -> {
                val postOrderItem = first as BalanceCardList
                val genericComparator = second as NavHostController
                val lazyListScope = arg as LazyListScope
                // Layout order is the result header, then one row per account keyed through
                // SortedListWrapper, then the dialog content last.
                lazyListScope.item(content = PayResultContent)
                val list = postOrderItem.accounts
                val stateReducer = StateReducer(19)
                lazyListScope.items(
                    count = list.size,
                    key = SortedListWrapper(stateReducer, list, 3),
                    contentType = ProxyItemLambda(list, 20),
                    itemContent = I0.e_2(
                        ComposeItemLambda(list, genericComparator, 7),
                        -632812321,
                        true
                    )
                )
                lazyListScope.item(content = PayDialogContent)
                return Unit
            }

            16 -> {
                val imageBitmap = first as Painter?
                val imageBitmap2 = second as Painter?
                var orderDetailViewModel = arg as AsyncImagePainter.State
                // Loading and every state other than Error are returned as received.
                if (orderDetailViewModel is AsyncImagePainter.State.Loading) {
                    // Loading state is passed through unchanged
                } else if (orderDetailViewModel is AsyncImagePainter.State.Error) {
                    val error = orderDetailViewModel
                    // ErrorCause failures take the first painter and all other failures take the
                    // second. A null painter keeps the original error state.
                    if (error.result.throwable is ErrorCause) {
                        if (imageBitmap != null) {
                            orderDetailViewModel = error.copy(painter = imageBitmap)
                        }
                    } else if (imageBitmap2 != null) {
                        orderDetailViewModel = error.copy(painter = imageBitmap2)
                    }
                }
                return orderDetailViewModel
            }

            17 -> {
                val qrPaymentViewModel = first as OrderConfirmViewModel
                val navigator = second as NavHostController
                val resolveQualification = arg as PayBackData
                // The takeaway flag in the event comes from the payback order type.
                val isSelected = isTakeaway(resolveQualification.orderType)
                val orderNo = resolveQualification.orderNo
                val success = resolveQualification.success
                val str = resolveQualification.message
                // The finish event is sent before navigating away.
                qrPaymentViewModel.sendEvent(PayFinishEvent(orderNo, isSelected, success, str))
                val orderDetailScreensSingleton = OrderDetailScreens
                val orderType = OrderType.CafeteriaStandard
                val orderDetailScreens =
                    if (qrPaymentViewModel.requiresAddress()) OrderType.Takeaway else orderType
                orderDetailScreensSingleton.navigateToOrder(
                    navigator,
                    orderNo,
                    orderDetailScreens,
                    null,
                    null,
                    null,
                    60
                )
                return Unit
            }

            20 -> {
                val cartManager = first as CartManager
                val list = second as List<*>
                val orderNo = arg as DeleteCartItemsV1Data
                val deleteCartItemsV1 = orderNo.orderDetail
                val cartVersion = deleteCartItemsV1.cartVersion
                // The cart's restaurant id is set from cartVersion.
                cartManager.setRestaurantId(cartVersion)
                // The loading state mirrors isHiddenPrice.
                cartManager.loading.value = deleteCartItemsV1.isHiddenPrice
                cartManager.setCartState(
                    cartManager.getCartState().copy(
                        isHiddenPrice = deleteCartItemsV1.isHiddenPrice
                    )
                )
                // Removes matching items in place, and the same mutable list is returned
                // afterwards.
                cartManager.cartItems.removeIf(
                    PredicateAdapter(
                        10,
                        ActionFunction(list, 5)
                    )
                )
                return cartManager.cartItems
            }

            21 -> {
                val qrPaymentViewModel = first as QrPaymentViewModel
                val function1 = second as Function1<Boolean, Unit>
                val textFieldValue = arg as TextFieldValue
                val decimalFormat: DecimalFormat = TextUtils2.DECIMAL_FORMAT
                val str = textFieldValue.text
                val visibleString = qrPaymentViewModel.amount.text
                // Accepts the typed amount only while it stays a valid number below 10,000,000 with at most
                // two decimals; otherwise the previous text is kept
                val filtered = run filter@{
                    // A lone "." becomes "0.".
                    if (str.startsWith(".", false) && str.length == 1) {
                        return@filter "0" + str
                    }
                    if (str.length == 0) {
                        return@filter str
                    }
                    // Only digits and dots pass, so signs, commas and spaces keep the previous
                    // text.
                    if (!Pattern.compile("^[0-9.]*$").matcher(str).matches()) {
                        return@filter visibleString
                    }
                    // A leading zero is dropped before a second digit, so "05" becomes "5". "00"
                    // and "0." are left for the checks below.
                    if (str.startsWith("0", false) && str.length == 2) {
                        val substr = str.substring(1)
                        if (substr != "0") {
                            if (str.substring(1) != ".") {
                                return@filter str.substring(1)
                            }
                        }
                    }
                    if (str.contains(".")) {
                        // More than one dot keeps the previous text, as "1.2.3" does.
                        if (str.indexOf(".") != str.lastIndexOf(".")) {
                            return@filter visibleString
                        }
                        val dotIndex = str.indexOf(".")
                        // More than two digits after the dot keep the previous text. For example,
                        // "1.23" passes and "1.234" does not.
                        if (str.substring(dotIndex, str.length).length - 1 > 2) {
                            return@filter visibleString
                        }
                    } else if (str.startsWith(".", false) || str.startsWith("00", false)) {
                        return@filter visibleString
                    }
                    // The cap is 9,999,999.99, so "10000000" keeps the previous text.
                    if (str.length > 0 && str.toDouble() > 9.99999999E6) visibleString else str
                }
                // The cursor is always placed at the end of the accepted text.
                qrPaymentViewModel.amountState.value = TextFieldValue(
                    filtered,
                    TextRange(filtered.length, filtered.length)
                )
                val visibleString2 = qrPaymentViewModel.amount
                val double = visibleString2.text.toDoubleOrNull()
                // The callback gets true only for an amount that parses and is above zero. Empty
                // text or "0." gives false.
                val visibleString3 = (double ?: 0.0) > 0.0
                function1.invoke(visibleString3)
                return Unit
            }

            22 -> {
                val menuViewModel = first as MenuViewModel
                val scopeUpdateScope = second as A0.z0_2
                val index = arg as Int
                // The count is stored before refreshMaxLimits runs, so the limits use the new
                // count.
                menuViewModel.cartProductCount = index
                menuViewModel.refreshMaxLimits()
                scopeUpdateScope.c()
                return Unit
            }

            23 -> {
                val menuViewModel = first as MenuViewModel
                val groupB = second as Product
                val sku = arg as Int
                // True when no spec is selected.
                val selectedSpec = menuViewModel.getSelectedSpec() == null
                val skuList = groupB.skuList
                // A single "-1" sku is used as is; otherwise the first sku whose affected items are all selected
                val targetSku = if (skuList.isEmpty() || skuList.size != 1 || skuList[0].skuId != "-1") {
                    // A sku with no affected items matches immediately, since all() on an empty
                    // list is true. An empty skuList, or no full match, gives a null targetSku.
                    skuList.firstOrNull { candidate ->
                        candidate.affectedItems.all { targetItem ->
                            val list2 = menuViewModel.specItemCountMap.selectedItems.toMutableList()
                            list2.any { targetItem == it.itemId }
                        }
                    }
                } else {
                    skuList[0]
                }
                menuViewModel.sendEvent(UpdateCartEvent(selectedSpec, sku, targetSku))
                return Unit
            }

            24 -> {
                val function2 = first as Function2<Any?, CardStatus, Unit>
                val reorderOption = second as ListHolder
                val boolean = arg as Boolean
                val key = reorderOption.getKey()
                // true maps to opened and false to closed, and the callback is keyed by the
                // holder's key.
                val status = if (boolean) CardStatus.CARD_STATUS_OPENED else CardStatus.CARD_STATUS_CLOSED
                function2.invoke(key, status)
                return Unit
            }

            25 -> {
                val name = second as String
                val webViewState = first as MutableState<WebView?>
                val context = arg as Context
                val webView2 = WebView(context)
                webView2.layoutParams =
                    ViewGroup.LayoutParams(-1, -1)
                // A plain WebViewClient makes the WebView load navigated pages itself instead of
                // handing them to another app.
                webView2.webViewClient = WebViewClient()
                webView2.webChromeClient = WebChromeClientImpl(name, webViewState)
                return webView2
            }

            26 -> {
                val qualification = first as Qualification
                val function1 = second as Function1<Int, Unit>
                val lazyListScope = arg as LazyListScope
                val address = qualification.address
                val z2 =
                    address == null || address.isBlank()
                val z3 = !z2
                val list = qualification.headImageMap
                // The header is emitted when there is an address or at least one head image; the
                // feed section follows in every case.
                if (!z2 || !list.isEmpty()) {
                    lazyListScope.item(
                        content = I0.e_2(
                            ComposeLambda(
                                list,
                                z3,
                                qualification,
                                4
                            ), -1151402447, true
                        )
                    )
                }
                lazyListScope.item(
                    content = I0.e_2(
                        FeedSectionContent(2, function1),
                        -2004901930,
                        true
                    )
                )
                return Unit
            }

            else -> {
                val handlerHolder = first as HandlerHolder
                val pendingRunnable = second as PendingRunnable
                // Removes only pending posts of this runnable from the holder's handler.
                handlerHolder.handler.removeCallbacks(pendingRunnable)
                return Unit
            }
