/*
 * Bundles eight unrelated lambda bodies into one Function1 class: invoke switches on selector and
 * casts the six untyped fields arg0 to arg5 to whatever that branch expects. The secondary
 * constructors fix the selector and reorder their arguments so that each value lands in the field
 * its branch reads, so a field's meaning depends on the selector. The branches fill lazy lists (a
 * filtered product list, after-sales sections, a paged list with load-state footers), wire up
 * camera, vibration and WebView objects, start a balance payment at most once per shared flag, and
 * draw three animated filled areas on a canvas. Nothing carries over between calls except through
 * the captured states and the Ref flag.
 */
package app.binding

import android.content.Context
import android.webkit.WebView
import androidx.camera.view.PreviewView
import app.aftersales.AfterSalesViewModel
import app.aftersales.MealPlanListContent
import app.aftersales.OrderDialogs
import app.camera2.CameraCallbackTask
import app.camera2.DisposableAction
import app.camera2.ImageAnalyzerHolder
import app.camera2.NoopDisposable
import app.camera2.PairHolder
import app.camera2.VibrateAction
import app.mealplan.CartViewModel
import app.cashier.CashierRouter
import app.binding.DrawableBackgroundLambda
import app.checkout.CheckoutHandler
import app.checkout.lambda.TaggedFunction
import app.checkout.result.CheckoutResultLambda
import app.checkout.ui.ItemLambda
import app.checkout.ui.ScreenLambda
import app.errors.emptyInLazy
import app.errors.LazyItemWithIcon
import app.order.model.Product
import app.order.model.AftersaleFormWrapper as ProductDetailHolder
import app.order.ui.OrderStateUpdater
import app.orders.footerItem
import balance.ui.actions.BalanceComposeLambda
import app.settings.WebViewUtils
import app.state.EmailValueUpdater
import survey.JsBridge
import survey.SurveyViewModel
import ui.compose.ContentLambda
import app.ui.compose.DispatchLambda
import ui.compose.DrawItemsAction
import app.ui.compose.ModalSheetsHolder
import ui.compose.ScreenContent
import com.lorrara.checkout.android.client.ClientCheckoutSdkImpl
import com.lorrara.checkout.android.model.recharge.BalanceAccount
import com.lorrara.checkout.sdk.RequestAuthentication
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.state.item
import app.state.items
import com.google.common.util.concurrent.ListenableFuture

// Several lambda bodies share this class; [selector] picks the one that runs.
@Suppress("UNCHECKED_CAST")
class CheckoutLambda(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    @JvmField val selector: Int,
) : Function1<Any?, Any?> {

    // The two extra states are accepted but not kept.
    constructor(
        pair: PairHolder,
        context: Context,
        firstFlag: MutableState<*>,
        startTime: MutableState<*>,
        secondFlag: MutableState<*>,
        extraState: MutableState<*>,
        thirdFlag: MutableState<*>,
        otherState: MutableState<*>,
    ) : this(pair, context, firstFlag, startTime, secondFlag, thirdFlag, 2)

    /**
     * Maps to selector 0. The parameter onDetail is stored in arg3, ahead of onAdd and onRemove,
     * because branch 0 reads it back from arg3.
     */
    constructor(
        vm: CartViewModel,
        products: State<*>,
        items: Function1<Any?, Any?>,
        onAdd: Function2<Any?, Any?, Any?>,
        onRemove: Function2<Any?, Any?, Any?>,
        onDetail: Function1<Any?, Any?>,
    ) : this(vm, products, items, onDetail, onAdd, onRemove, 0)

    /**
     * Maps to selector 4. productDetail and allSelected swap places here so that productDetail lands in
     * arg0 and allSelected in arg1, matching the casts in branch 4.
     */
    constructor(
        productDetail: ProductDetailHolder,
        viewModel: AfterSalesViewModel,
        onRemoveEntry: Function1<Any?, Any?>,
        onAddEntry: Function0<Any?>,
        allSelected: State<*>,
        onAddPhoto: Function0<Any?>,
    ) : this(productDetail, allSelected, onRemoveEntry, viewModel, onAddEntry, onAddPhoto, 4)

    /**
     * What p1 is depends on the branch: a LazyListScope in 0, 4 and 6, a WebView in 3, a nullable
     * BalanceAccount in 5 and a DrawScope in the default branch; branches 1 and 2 ignore it.
     * Branches 1 and 2 return disposable objects, and every other branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val vm = arg0 as CartViewModel
                val query = vm.searchQuery
                val products = arg1 as State<*>
                val items = arg2 as Function1<Any?, Any?>
                val onAdd = arg4 as Function2<Any?, Any?, Any?>
                val onRemove = arg5 as Function2<Any?, Any?, Any?>
                val onDetail = arg3 as Function1<Any?, Any?>
                val lazy = p1 as LazyListScope
                val all = products.value as List<Product>
                // Rows are collected only while the query is non-empty, so an empty query yields
                // an empty list and no product rows. The match is case-sensitive because
                // ignoreCase is false: for example, "ap" keeps "apple" but not "Apple".
                val list = ArrayList<Product>()
                for (item in all) {
                    if ((query.value as String).length > 0 && item.productName.contains(query.value as String, false)) {
                        list.add(item)
                    }
                }
                // The header, the matched rows and the footer are added in that order on every
                // call. Each row's content is a RechargeRepository that captures the filtered
                // list, the view model and all four callbacks.
                lazy.item(content = listHeader)
                val size = list.size
                lazy.items(size, null, DrawItemsAction(list, 2), I0.e_2(RechargeRepository(list, vm, items, onAdd, onRemove, onDetail, 0), -632812321, true))
                lazy.item(content = listFooter)
                // The empty-result item appears only for a non-empty query with no match, never
                // for an empty query, even though the list is then empty too.
                if ((query.value as String).length > 0 && list.isEmpty()) {
                    lazy.emptyInLazy(key = 2131952743, contentType = 500f)
                }
                return Unit
            }

            1 -> {
                val providerFuture = arg0 as ListenableFuture<*>
                val executor = arg1 as Executor
                val cameraProvider = arg2 as ProcessCameraProvider
                val owner = arg3 as LifecycleOwner
                val view = arg4 as PreviewView
                val holder = arg5 as ImageAnalyzerHolder
                // The camera task is registered as a listener on the future and runs on the given
                // executor, not on the caller's thread. The returned DisposableAction holds the
                // same camera provider.
                providerFuture.addListener(CameraCallbackTask(cameraProvider, owner, view, holder, 0), executor)
                return DisposableAction(cameraProvider, 0)
            }

            2 -> {
                val pair = arg0 as PairHolder
                val context = arg1 as Context
                val firstFlag = arg2 as MutableState<*>
                val startTime = arg3 as MutableState<*>
                val secondFlag = arg4 as MutableState<*>
                val thirdFlag = arg5 as MutableState<*>
                // firstFlag is shared by both actions: it is the first state of the first action and
                // the second state of the second.
                pair.first = VibrateAction(context, firstFlag as MutableState<Boolean>, startTime as MutableState<Any?>, 0)
                // Both actions and the callback are stored on the shared PairHolder, so a later
                // call to this branch replaces whatever an earlier one stored.
                pair.second = VibrateAction(context, secondFlag as MutableState<Boolean>, firstFlag as MutableState<Any?>, 1)
                pair.callback = ModalSheetsHolder(9, thirdFlag)
                // The returned NoopDisposable is built with 0 and is the same for every call.
                return NoopDisposable(0)
            }

            3 -> {
                val webViewCreated = arg0 as MutableState<Any?>
                val webViewState = arg1 as MutableState<Any?>
                val viewModel = arg2 as SurveyViewModel
                val navController = arg3 as NavHostController
                val submitDialogShown = arg4 as MutableState<*>
                val hasSurveyData = arg5 as MutableState<*>
                val view = p1 as WebView
                // Both states are set before the view is configured, so readers of webViewState
                // get the view even before its settings and bridge are in place.
                webViewCreated.value = true
                webViewState.value = view
                // A color int of 0 is fully transparent, so whatever is behind the WebView shows
                // through.
                view.setBackgroundColor(0)
                val settings = view.settings
                WebViewUtils.configure(settings)
                // The bridge object is exposed to page scripts under a fixed name. Its callbacks
                // capture the view model, the nav controller and the two dialog and data states,
                // so script calls reach them through this object.
                view.addJavascriptInterface(
                    JsBridge(
                        webView = view,
                        navigator = DispatchLambda(viewModel, navController, 15),
                        router = ModalSheetsHolder(12, submitDialogShown),
                        state = TaggedFunction(viewModel, 22),
                        store = OrderStateUpdater(7, hasSurveyData),
                    ),
                    "LorraraBridge",
                )
                return Unit
            }

            4 -> {
                val productDetail = arg0 as ProductDetailHolder
                val viewModel = arg3 as AfterSalesViewModel
                val onRemoveEntry = arg2 as Function1<Any?, Any?>
                val onAddEntry = arg4 as Function0<Any?>
                val allSelected = arg1 as State<*>
                val onAddPhoto = arg5 as Function0<Any?>
                val lazy = p1 as LazyListScope
                // allSelected is read once per call, and that value is passed into the products
                // item.
                val booleanValue = allSelected.value as Boolean
                val reasonRepository = viewModel.reasonRepository
                val context = viewModel.context
                val productsItem = MealPlanListContent(0, productDetail, reasonRepository, context, booleanValue)
                // The four items are added in a fixed order: products, photos, entries, then
                // OrderDialogs.SheetLambdaB. Each composable item is wrapped by I0.e_2 under its
                // own key.
                lazy.item(content = I0.e_2(productsItem, -989731712, true))
                val photosItem = ContentLambda(onAddPhoto, viewModel, 14)
                lazy.item(content = I0.e_2(photosItem, 1891928437, true))
                val entriesItem = ScreenContent(viewModel, onAddEntry, onRemoveEntry, 11)
                lazy.item(content = I0.e_2(entriesItem, -894574635, true))
                lazy.item(content = OrderDialogs.SheetLambdaB)
                return Unit
            }

            5 -> {
                val started = arg0 as Ref.BooleanRef
                val checkoutSdk = arg1 as ClientCheckoutSdkImpl
                val router = arg2 as CashierRouter
                val authentication = arg3 as RequestAuthentication
                val payload = arg4 as String
                val handler = arg5 as CheckoutHandler
                val account = p1 as BalanceAccount?
                if (account != null) {
                    // started is set before startPayment is called, so any later invocation of this
                    // lambda with the same flag starts no second payment. A null account never
                    // starts a payment and leaves started untouched.
                    if (!started.element) {
                        started.element = true
                        // The result callback gets the same started ref, together with the
                        // handler. The two BalanceComposeLambda objects, tagged 1 and 2, are cast
                        // to (Int, String) -> Unit callbacks.
                        checkoutSdk.startPayment(
                            router,
                            account.id,
                            authentication,
                            payload,
                            BalanceComposeLambda(1) as (Int, String) -> Unit,
                            BalanceComposeLambda(2) as (Int, String) -> Unit,
                            CheckoutResultLambda(started, handler, 3),
                        )
                    }
                }
                return Unit
            }

            6 -> {
                val pagingItems = arg0 as LazyPagingItems<*>
                val expanded = arg1 as HashMap<*, *>
                val navController = arg2 as NavHostController
                val refreshStarted = arg3 as MutableState<Any?>
                val refreshing = arg4 as MutableState<Any?>
                val itemWidth = arg5 as MutableState<*>
                val lazy = p1 as LazyListScope
                val itemCount = pagingItems.itemCount
                // One lazy item is added per loaded position. Keys and content types come from
                // pagingItems, and each row is a ScreenLambda that captures the expanded map and
                // the nav controller.
                lazy.items(itemCount, pagingItems.itemKey(null), pagingItems.itemContentType(null), I0.e_2(ScreenLambda(7, pagingItems, expanded, navController), 1397995700, true))
                // The append state is checked first. Loading or an error there decides the footer,
                // and the refresh state is then not looked at.
                if (pagingItems.loadState.append is LoadState.Loading) {
                    lazy.item(content = footerItem)
                } else if (pagingItems.loadState.append is LoadState.Error) {
                    lazy.item(content = I0.e_2(ItemLambda(pagingItems, 3), -1008168071, true))
                } else if (pagingItems.loadState.refresh is LoadState.Error) {
                    val msg = "LLLLL:loadState.refresh=" + pagingItems.loadState.refresh
                    // A refresh error clears refreshing only after refreshStarted has been set;
                    // refreshStarted itself stays true.
                    if (refreshStarted.value as Boolean) {
                        refreshing.value = false
                    }
                    // With no loaded items the retry item is shown, sized by itemWidth. Its retry
                    // action captures pagingItems and refreshStarted. When some items exist, only
                    // an error row is appended below them.
                    if (pagingItems.itemCount == 0) {
                        val width = itemWidth.value as Dp
                        val retry = EmailValueUpdater(pagingItems, refreshStarted, 26)
                        val retryItem = LazyItemWithIcon(width, retry)
                        lazy.item(content = I0.e_2(retryItem, 614210877, true))
                    } else {
                        val errorItem = ItemLambda(pagingItems, 4)
                        lazy.item(content = I0.e_2(errorItem, -449203841, true))
                    }
                } else if (pagingItems.loadState.refresh is LoadState.NotLoading) {
                    // A finished refresh clears refreshing only after refreshStarted has been set.
                    // With zero items, an empty-state item is added and passed the width's float
                    // value.
                    if (refreshStarted.value as Boolean) {
                        refreshing.value = false
                    }
                    if (pagingItems.itemCount == 0) {
                        lazy.emptyInLazy(key = 2131952734, contentType = (itemWidth.value as Dp).value)
                    }
                } else if (pagingItems.loadState.refresh is LoadState.Loading) {
                    // Only a pass that finds refreshStarted false sets both flags. Once it is true,
                    // refreshing is changed only by the error and not-loading refresh branches, which clear it.
                    if ((refreshStarted.value as Boolean) == false) {
                        // Worked trace: a Loading refresh with refreshStarted false sets both
                        // flags to true. A later NotLoading clears refreshing while refreshStarted
                        // stays true. A further Loading then changes nothing, so refreshing stays
                        // false.
                        refreshStarted.value = true
                        refreshing.value = true
                    }
                }
                return Unit
            }

            else -> {
                // The default branch serves any selector above 6 and reads each arg as an
                // Animatable whose value is converted through Number.
                val firstLeft = arg0 as Animatable<*, *>
                val firstRight = arg1 as Animatable<*, *>
                val secondLeft = arg2 as Animatable<*, *>
                val secondRight = arg3 as Animatable<*, *>
                val thirdLeft = arg4 as Animatable<*, *>
                val thirdRight = arg5 as Animatable<*, *>
                val canvas = p1 as DrawScope
                val w = canvas.size.width
                val h = canvas.size.height
                // Three filled areas, each with a top edge running between two animated heights.
                val firstArea = Path()
                // Each animated value is a fraction of the height measured from the bottom: 0 puts the
                // edge at y = h and 1 at y = 0. For example, with h = 200 a value of 0.25 gives y
                // = 150.
                firstArea.moveTo(0f, (1f - (firstLeft.value as Number).toFloat()) * h)
                // Each area is a quadrilateral from the left edge to the right edge, closed along
                // the bottom. For example, with h = 200, left 0.25 and right 0.75 give y = 150 and
                // y = 50, so the top edge rises to the right. A value above 1 puts that corner
                // above the canvas top, and a negative value puts it below the bottom.
                firstArea.lineTo(w, (1f - (firstRight.value as Number).toFloat()) * h)
                firstArea.lineTo(w, h)
                firstArea.lineTo(0f, h)
                firstArea.close()
                // The areas are drawn first, second, third, so where they overlap, a later area
                // covers an earlier one.
                canvas.drawPath(firstArea, DrawableBackgroundLambda.firstAreaColor, style = Fill)
                val secondArea = Path()
                secondArea.moveTo(0f, (1f - (secondLeft.value as Number).toFloat()) * h)
                secondArea.lineTo(w, (1f - (secondRight.value as Number).toFloat()) * h)
                secondArea.lineTo(w, h)
                secondArea.lineTo(0f, h)
                secondArea.close()
                canvas.drawPath(secondArea, DrawableBackgroundLambda.secondAreaColor, style = Fill)
                val thirdArea = Path()
                thirdArea.moveTo(0f, (1f - (thirdLeft.value as Number).toFloat()) * h)
                thirdArea.lineTo(w, (1f - (thirdRight.value as Number).toFloat()) * h)
                thirdArea.lineTo(w, h)
                thirdArea.lineTo(0f, h)
                thirdArea.close()
                canvas.drawPath(thirdArea, DrawableBackgroundLambda.thirdAreaColor, style = Fill)
                return Unit
            }
        }
    }
}
