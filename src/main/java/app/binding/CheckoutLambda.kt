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
import app.cart.CartViewModel
import app.cashier.CashierRouter
import app.binding.DrawableBackgroundLambda
import app.checkout.CheckoutHandler
import app.checkout.lambda.TaggedFunction
import app.checkout.result.CheckoutResultLambda
import app.checkout.ui.ItemLambda
import app.checkout.ui.ScreenLambda
import app.errors.ErrorScreenKt
import app.errors.LazyItemWithIcon
import app.order.model.Product
import app.order.model.ProductDetailHolder
import app.order.ui.OrderStateUpdater
import app.orders.OrdersScreenKt
import app.paging.PagingItems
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
                val lazy = p1 as j0.f_2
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
                j0.f_2.f(lazy, CartScreens.listHeader)
                val size = list.size
                lazy.g(size, null, DrawItemsAction(list, 2), I0.e_2(RechargeRepository(list, vm, items, f1, g, e1, 0), -632812321, true))
                j0.f_2.f(lazy, CartScreens.listFooter)
                // The empty-state item appears only for a non-empty query with no match. An empty
                // query also leaves the list empty but shows nothing.
                if ((query.value as String).length > 0 && list.isEmpty()) {
                    ErrorScreenKt.emptyInLazy(lazy, 2131952743, 500f, null, 8)
                }
                return Unit
            }

            1 -> {
                val b = arg0 as U6.a_2<*>
                val executor = arg1 as Executor
                val binder = arg2 as Q.e_2
                val owner = arg3 as androidx.lifecycle.B_2
                val view = arg4 as PreviewView
                val holder = arg5 as ImageAnalyzerHolder
                b.a(CameraCallbackTask(binder, owner, view, holder, 0), executor)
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
                        onBridgeAction = DispatchLambda(d, e1, 15),
                        onUnknownEvent = ModalSheetsHolder(12, f1),
                        onError = TaggedFunction(d, 22),
                        onAuthorize = OrderStateUpdater(7, g),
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
                val lazy = p1 as j0.f_2
                val booleanValue = c.value as Boolean
                val n = e1.reasonRepository
                val o2 = e1.context
                val e_ = MealPlanListContent(0, b, n, o2, booleanValue)
                j0.f_2.f(lazy, I0.e_2(e_, -989731712, true))
                val t0 = ContentLambda(g, e1, 14)
                j0.f_2.f(lazy, I0.e_2(t0, 1891928437, true))
                val h = ScreenContent(e1, f1, d, 11)
                j0.f_2.f(lazy, I0.e_2(h, -894574635, true))
                // Items are appended in this order: meal plan content, the ContentLambda item, the
                // ScreenContent item, and then the fixed sheet item.
                j0.f_2.f(lazy, OrderDialogs.SheetLambdaB)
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
                            BalanceComposeLambda(1),
                            BalanceComposeLambda(2),
                            CheckoutResultLambda(b, g, 3),
                        )
                    }
                }
                return Unit
            }

            6 -> {
                val b = arg0 as P2.c_2<*>
                val c = arg1 as HashMap<*, *>
                val d = arg2 as NavHostController
                val e1 = arg3 as MutableState<Any?>
                val f1 = arg4 as MutableState<Any?>
                val g = arg5 as MutableState<*>
                val lazy = p1 as j0.f_2
                val c1 = b.c()
                lazy.g(c1, androidx.paging.compose.a_2(null, b), PagingItems(b, 1), I0.e_2(ScreenLambda(7, b, c, d), 1397995700, true))
                // The append state in c is checked first. A C_2 or B_2 value there decides the
                // footer, and the refresh state in a is then not looked at.
                if (b.d().c is O2.C_2) {
                    j0.f_2.f(lazy, OrdersScreenKt.footerItem)
                } else if (b.d().c is O2.B_2) {
                    j0.f_2.f(lazy, I0.e_2(ItemLambda(b, 3), -1008168071, true))
                } else if (b.d().a is O2.B_2) {
                    val msg = "LLLLL:loadState.refresh=" + b.d().a
                    if (e1.value as Boolean) {
                        f1.value = false
                    }
                    // With no loaded items the LazyItemWithIcon item stands alone. Otherwise the
                    // ItemLambda item follows the loaded items.
                    if (b.c() == 0) {
                        val a = (g.value as N1.f_2).a
                        val s1 = EmailValueUpdater(b, e1, 26)
                        val f_1 = LazyItemWithIcon(a, s1)
                        j0.f_2.f(lazy, I0.e_2(f_1, 614210877, true))
                    } else {
                        val m = ItemLambda(b, 4)
                        j0.f_2.f(lazy, I0.e_2(m, -449203841, true))
                    }
                } else if (b.d().a is O2.D_2) {
                    if (e1.value as Boolean) {
                        f1.value = false
                    }
                    if (b.c() == 0) {
                        ErrorScreenKt.emptyInLazy(lazy, 2131952734, (g.value as N1.f_2).a, null, 9)
                    }
                } else if (b.d().a is O2.C_2) {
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
                val b = arg0 as a0.d_2<*, *>
                val c = arg1 as a0.d_2<*, *>
                val d = arg2 as a0.d_2<*, *>
                val e1 = arg3 as a0.d_2<*, *>
                val f1 = arg4 as a0.d_2<*, *>
                val g = arg5 as a0.d_2<*, *>
                val canvas = p1 as DrawScope
                // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
                val w = java.lang.Float.intBitsToFloat((canvas.c() shr 32).toInt())
                val h = java.lang.Float.intBitsToFloat((canvas.c() and 0xffffffffL).toInt())
                // Three filled areas, each with a top edge running between two animated heights.
                val p1a = U0.m_2.a()
                val f2 = 1f
                // Each d() value is a fraction of the height measured from the bottom: 0 puts the
                // edge at y = h and 1 at y = 0. For example, with h = 200 a value of 0.25 gives y
                // = 150.
                p1a.e(0f, (f2 - (b.d() as Number).toFloat()) * h)
                p1a.d(w, (f2 - (c.d() as Number).toFloat()) * h)
                // After the top edge the path runs down to the bottom-right and bottom-left
                // corners, so the region below the edge is what gets filled.
                p1a.d(w, h)
                p1a.d(0f, h)
                p1a.a.close()
                val c1 = DrawableBackgroundLambda.firstAreaColor
                val b1 = W0.f_2.b
                canvas.a0(p1a, c1, b1)
                // The areas are drawn in sequence, so a later area paints over an earlier one
                // wherever they overlap.
                val p2 = U0.m_2.a()
                p2.e(0f, (f2 - (d.d() as Number).toFloat()) * h)
                p2.d(w, (f2 - (e1.d() as Number).toFloat()) * h)
                p2.d(w, h)
                p2.d(0f, h)
                p2.a.close()
                canvas.a0(p2, DrawableBackgroundLambda.secondAreaColor, b1)
                val p3 = U0.m_2.a()
                p3.e(0f, (f2 - (f1.d() as Number).toFloat()) * h)
                p3.d(w, (f2 - (g.d() as Number).toFloat()) * h)
                p3.d(w, h)
                p3.d(0f, h)
                p3.a.close()
                canvas.a0(p3, DrawableBackgroundLambda.thirdAreaColor, b1)
                return Unit
            }
        }
    }
}
