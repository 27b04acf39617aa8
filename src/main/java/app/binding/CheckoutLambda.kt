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
        d: MutableState<*>,
        e1: MutableState<*>,
        f1: MutableState<*>,
        extraState: MutableState<*>,
        g: MutableState<*>,
        otherState: MutableState<*>,
    ) : this(pair, context, d, e1, f1, g, 2)

    /**
     * Maps to selector 0. The parameter e1 is stored in arg3, ahead of f1 and g, because branch 0
     * reads it back from arg3.
     */
    constructor(
        vm: CartViewModel,
        products: State<*>,
        items: Function1<Any?, Any?>,
        f1: Function2<Any?, Any?, Any?>,
        g: Function2<Any?, Any?, Any?>,
        e1: Function1<Any?, Any?>,
    ) : this(vm, products, items, e1, f1, g, 0)

    /**
     * Maps to selector 4. b and c swap places here so that b lands in arg0 and c in arg1, matching
     * the casts in branch 4.
     */
    constructor(
        b: ProductDetailHolder,
        e1: AfterSalesViewModel,
        d: Function1<Any?, Any?>,
        f1: Function0<Any?>,
        c: State<*>,
        g: Function0<Any?>,
    ) : this(b, c, d, e1, f1, g, 4)

    /**
     * Each branch casts the args by position. The constructor that set [selector] must have stored
     * them in that order, or the cast throws ClassCastException when invoke runs.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val vm = arg0 as CartViewModel
                val query = vm.searchQuery
                val products = arg1 as State<*>
                val items = arg2 as Function1<Any?, Any?>
                val f1 = arg4 as Function2<Any?, Any?, Any?>
                val g = arg5 as Function2<Any?, Any?, Any?>
                val e1 = arg3 as Function1<Any?, Any?>
                val lazy = p1 as LazyListScope
                val all = products.value as List<Product>
                val list = ArrayList<Product>()
                for (item in all) {
                    // A product is kept only when the query is non-empty and its name contains the
                    // query, matched case-sensitively. For example, "ric" matches "rice" but not
                    // "Rice". An empty query yields an empty list, not every product.
                    if ((query.value as String).length > 0 && item.productName.contains(query.value as String, false)) {
                        list.add(item)
                    }
                }
                // The lazy list is built as header, matches, footer, and then the optional
                // empty-state item, in that order.
                lazy.item(content = listHeader)
                val size = list.size
                lazy.items(size, null, DrawItemsAction(list, 2), I0.e_2(RechargeRepository(list, vm, items, f1, g, e1, 0), -632812321, true))
                lazy.item(content = listFooter)
                // The empty-state item appears only for a non-empty query with no match. An empty
                // query also leaves the list empty but shows nothing.
                if ((query.value as String).length > 0 && list.isEmpty()) {
                    lazy.emptyInLazy(key = 2131952743, contentType = 500f)
                }
                return Unit
            }

            1 -> {
                val b = arg0 as ListenableFuture<*>
                val executor = arg1 as Executor
                val binder = arg2 as ProcessCameraProvider
                val owner = arg3 as LifecycleOwner
                val view = arg4 as PreviewView
                val holder = arg5 as ImageAnalyzerHolder
                b.addListener(CameraCallbackTask(binder, owner, view, holder, 0), executor)
                return DisposableAction(binder, 0)
            }

            2 -> {
                val pair = arg0 as PairHolder
                val context = arg1 as Context
                val d = arg2 as MutableState<*>
                val e1 = arg3 as MutableState<*>
                val f1 = arg4 as MutableState<*>
                val g = arg5 as MutableState<*>
                // d is shared by both actions: it is the first state of the first action and the
                // second state of the second.
                pair.first = VibrateAction(context, d as MutableState<Boolean>, e1 as MutableState<Any?>, 0)
                pair.second = VibrateAction(context, f1 as MutableState<Boolean>, d as MutableState<Any?>, 1)
                pair.callback = ModalSheetsHolder(9, g)
                return NoopDisposable(0)
            }

            3 -> {
                val b = arg0 as MutableState<Any?>
                val c = arg1 as MutableState<Any?>
                val d = arg2 as SurveyViewModel
                val e1 = arg3 as NavHostController
                val f1 = arg4 as MutableState<*>
                val g = arg5 as MutableState<*>
                val view = p1 as WebView
                b.value = true
                c.value = view
                // A color of 0 is fully transparent, so whatever lies behind the WebView shows
                // through.
                view.setBackgroundColor(0)
                val settings = view.settings
                WebViewUtils.configure(settings)
                // The bridge object is visible to page script only under the fixed name passed
                // below.
                view.addJavascriptInterface(
                    JsBridge(
                        webView = view,
                        navigator = DispatchLambda(d, e1, 15),
                        router = ModalSheetsHolder(12, f1),
                        state = TaggedFunction(d, 22),
                        store = OrderStateUpdater(7, g),
                    ),
                    "LorraraBridge",
                )
                return Unit
            }

            4 -> {
                val b = arg0 as ProductDetailHolder
                val e1 = arg3 as AfterSalesViewModel
                val d = arg2 as Function1<Any?, Any?>
                val f1 = arg4 as Function0<Any?>
                val c = arg1 as State<*>
                val g = arg5 as Function0<Any?>
                val lazy = p1 as LazyListScope
                val booleanValue = c.value as Boolean
                val n = e1.reasonRepository
                val o2 = e1.context
                val e_ = MealPlanListContent(0, b, n, o2, booleanValue)
                lazy.item(content = I0.e_2(e_, -989731712, true))
                val t0 = ContentLambda(g, e1, 14)
                lazy.item(content = I0.e_2(t0, 1891928437, true))
                val h = ScreenContent(e1, f1, d, 11)
                lazy.item(content = I0.e_2(h, -894574635, true))
                // Items are appended in this order: meal plan content, the ContentLambda item, the
                // ScreenContent item, and then the fixed sheet item.
                lazy.item(content = OrderDialogs.SheetLambdaB)
                return Unit
            }

            5 -> {
                val b = arg0 as Ref.BooleanRef
                val c = arg1 as ClientCheckoutSdkImpl
                val d = arg2 as CashierRouter
                val e1 = arg3 as RequestAuthentication
                val f1 = arg4 as String
                val g = arg5 as CheckoutHandler
                val account = p1 as BalanceAccount?
                if (account != null) {
                    // b is set before startPayment is called, so any later invocation of this
                    // lambda with the same flag starts no second payment. A null account never
                    // starts a payment and leaves b untouched.
                    if (!b.element) {
                        b.element = true
                        c.startPayment(
                            d,
                            account.id,
                            e1,
                            f1,
                            BalanceComposeLambda(1) as (Int, String) -> Unit,
                            BalanceComposeLambda(2) as (Int, String) -> Unit,
                            CheckoutResultLambda(b, g, 3),
                        )
                    }
                }
                return Unit
            }

            6 -> {
                val b = arg0 as LazyPagingItems<*>
                val c = arg1 as HashMap<*, *>
                val d = arg2 as NavHostController
                val e1 = arg3 as MutableState<Any?>
                val f1 = arg4 as MutableState<Any?>
                val g = arg5 as MutableState<*>
                val lazy = p1 as LazyListScope
                val c1 = b.itemCount
                lazy.items(c1, b.itemKey(null), b.itemContentType(null), I0.e_2(ScreenLambda(7, b, c, d), 1397995700, true))
                // The append state in c is checked first. A C_2 or B_2 value there decides the
                // footer, and the refresh state in a is then not looked at.
                if (b.loadState.append is LoadState.Loading) {
                    lazy.item(content = footerItem)
                } else if (b.loadState.append is LoadState.Error) {
                    lazy.item(content = I0.e_2(ItemLambda(b, 3), -1008168071, true))
                } else if (b.loadState.refresh is LoadState.Error) {
                    val msg = "LLLLL:loadState.refresh=" + b.loadState.refresh
                    if (e1.value as Boolean) {
                        f1.value = false
                    }
                    // With no loaded items the LazyItemWithIcon item stands alone. Otherwise the
                    // ItemLambda item follows the loaded items.
                    if (b.itemCount == 0) {
                        val a = g.value as Dp
                        val s1 = EmailValueUpdater(b, e1, 26)
                        val f_1 = LazyItemWithIcon(a, s1)
                        lazy.item(content = I0.e_2(f_1, 614210877, true))
                    } else {
                        val m = ItemLambda(b, 4)
                        lazy.item(content = I0.e_2(m, -449203841, true))
                    }
                } else if (b.loadState.refresh is LoadState.NotLoading) {
                    if (e1.value as Boolean) {
                        f1.value = false
                    }
                    if (b.itemCount == 0) {
                        lazy.emptyInLazy(key = 2131952734, contentType = (g.value as Dp).value)
                    }
                } else if (b.loadState.refresh is LoadState.Loading) {
                    // Only a pass that finds e1 false sets both flags. Once e1 is true, f1 is
                    // changed only by the B_2 and D_2 refresh branches, which clear it.
                    if ((e1.value as Boolean) == false) {
                        e1.value = true
                        f1.value = true
                    }
                }
                return Unit
            }

            else -> {
                val b = arg0 as Animatable<*, *>
                val c = arg1 as Animatable<*, *>
                val d = arg2 as Animatable<*, *>
                val e1 = arg3 as Animatable<*, *>
                val f1 = arg4 as Animatable<*, *>
                val g = arg5 as Animatable<*, *>
                val canvas = p1 as DrawScope
                val w = canvas.size.width
                val h = canvas.size.height
                // Three filled areas, each with a top edge running between two animated heights.
                val p1a = Path()
                val f2 = 1f
                // Each animated value is a fraction of the height measured from the bottom: 0 puts the
                // edge at y = h and 1 at y = 0. For example, with h = 200 a value of 0.25 gives y
                // = 150.
                p1a.moveTo(0f, (f2 - (b.value as Number).toFloat()) * h)
                p1a.lineTo(w, (f2 - (c.value as Number).toFloat()) * h)
                // After the top edge the path runs down to the bottom-right and bottom-left
                // corners, so the region below the edge is what gets filled.
                p1a.lineTo(w, h)
                p1a.lineTo(0f, h)
                p1a.close()
                val c1 = DrawableBackgroundLambda.firstAreaColor
                val b1 = Fill
                canvas.drawPath(p1a, c1, style = b1)
                // The areas are drawn in sequence, so a later area paints over an earlier one
                // wherever they overlap.
                val p2 = Path()
                p2.moveTo(0f, (f2 - (d.value as Number).toFloat()) * h)
                p2.lineTo(w, (f2 - (e1.value as Number).toFloat()) * h)
                p2.lineTo(w, h)
                p2.lineTo(0f, h)
                p2.close()
                canvas.drawPath(p2, DrawableBackgroundLambda.secondAreaColor, style = b1)
                val p3 = Path()
                p3.moveTo(0f, (f2 - (f1.value as Number).toFloat()) * h)
                p3.lineTo(w, (f2 - (g.value as Number).toFloat()) * h)
                p3.lineTo(w, h)
                p3.lineTo(0f, h)
                p3.close()
                canvas.drawPath(p3, DrawableBackgroundLambda.thirdAreaColor, style = b1)
                return Unit
            }
        }
    }
}
