package app.session

import A0.W0_2
import A0.Y0_2
import A0.j0_2
import A0.q1_2
import Ad.c0_2
import Fa.C_2
import Fa.H_2
import J2.B_2
import U0.M_2
import X8.k0_2
import X8.l0_2
import X8.m0_2
import X8.w0_2
import Yb.C0_2
import Yb.W_2
import Z8.A0_2
import Z8.P1_2
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui4.J_2
import app.ui4.U0_2
import com.lorrara.android.data.model.OAuthToken
import com.lorrara.checkout.android.balance.api.CellBlock
import app.ui5.R4_2
import app.ui6.J2_2
import app.ui6.R2_2
import app.ui6.Z3
import app.ui6.w3_2
import app.cart.detail.L3_2
import app.cart.detail.Y_2
import app.cart.detail.h0_2
import h0.i0_2
import j0.w_2
import l0.G_2
import u0.c1_2
import yh.A_2

/**
 * A single Function3 type serves every kind. Each kind expects fixed runtime types in
 * first..fourth and state. A mismatch fails with ClassCastException only when invoke runs, not at
 * construction.
 */
class ScreenContentLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val state: q1_2
) : Function3<Any?, Any?, Any?, Any?> {

    constructor(navController: B_2, scope: A_2, sheetState: c1_2, viewModel: s_2, backStackEntryState: j0_2) : this(0, navController, scope, sheetState, viewModel, backStackEntryState)
    constructor(viewModel: C0_2, scope: A_2, sheetState: c1_2, navController: B_2, selectedIndex: W0_2) : this(2, navController, scope, sheetState, viewModel, selectedIndex)
    /**
     * The last two arguments are stored crossed: bindingStatusVisible goes into fourth and
     * captchaVisible into state. listScreenContent reads them back from those same slots.
     */
    constructor(rewardCenterViewModel: hc.q_2, orderBalanceScreenState: hc.u_2, rewardCenterSessionViewModel: w_2, captchaVisible: j0_2, bindingStatusVisible: j0_2) : this(4, rewardCenterViewModel, orderBalanceScreenState, rewardCenterSessionViewModel, bindingStatusVisible, captchaVisible)
    /**
     * Kinds 1, 3 and 7 and above are built through this constructor. Its parameter order is first,
     * third, second, fourth, so the second and third arguments swap slots. Any kind outside 0..6
     * is dispatched to detailPagerContent.
     */
    constructor(first: Any?, third: Any?, second: Any?, fourth: Any?, state: j0_2, kind: Int) : this(kind, first, second, third, fourth, state)
    constructor(cells: List<*>, expandedState: j0_2, viewModel: app.checkout.ui2.A_2, title: String?, scope: A_2) : this(5, cells, scope, viewModel, title, expandedState)
    /**
     * loadingVisible is stored in state, and the other three holders shift one slot forward.
     * webPageContent reads them from those slots.
     */
    constructor(pageViewModel: uc.f_2, loadingVisible: j0_2, errorVisible: j0_2, webViewHolder: j0_2, pendingAuth: j0_2) : this(6, pageViewModel, errorVisible, webViewHolder, pendingAuth, loadingVisible)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            0 -> navigationSheetContent(p1, p2, p3)
            1 -> animatedContent(p1, p2, p3)
            2 -> selectionSheetContent(p1, p2, p3)
            3 -> pagerPageContent(p1, p2, p3)
            4 -> listScreenContent(p1, p2, p3)
            5 -> highlightedItemContent(p1, p2, p3)
            6 -> webPageContent(p1, p2, p3)
            else -> detailPagerContent(p1, p2, p3)
        }
    }

    private fun navigationSheetContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val navController = first as B_2
        val scope = second as A_2
        val sheetState = third as c1_2
        val viewModel = fourth as s_2
        val backStackEntryState = state as j0_2
        p1 as h0.w_2
        val composer = p2 as A0.t_2
        val changed = p3 as Int
        val empty = A0.m_2.a
        // The second argument is false only when changed and 0x11 equals 0x10. For example, 0x10
        // or 0x30 give false, while 0x00 or 0x11 give true. On false the body is skipped and
        // composer.S() runs.
        if (composer.P(changed and 0x1, (changed and 0x11) != 0x10)) {
            // The group is keyed with the current back stack entry and is closed by p(false) at
            // 107.
            composer.W(-281097591, backStackEntryState.value as J2.k_2?)
            val navChanged = composer.i(navController)
            var onNavigate = composer.M()
            // Each callback is rebuilt only when a captured input changed or the slot holds the
            // empty sentinel. Otherwise the stored instance is passed on unchanged.
            if (navChanged || onNavigate === empty) {
                onNavigate = C_2(navController, 11)
                composer.j0(onNavigate)
            }
            // `or` evaluates all four composer.i calls on every pass. `||` would skip the later
            // calls once one reported a change, so the sequence of calls would differ between
            // passes.
            val confirmChanged = composer.i(scope) or composer.i(sheetState) or composer.i(viewModel) or composer.i(navController)
            var onConfirm = composer.M()
            if (confirmChanged || onConfirm === empty) {
                onConfirm = Ac.b_2(scope, viewModel, sheetState, navController, 8)
                composer.j0(onConfirm)
            }
            val dismissChanged = composer.i(scope) or composer.i(sheetState)
            var onDismiss = composer.M()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = Eb.l_2(10, sheetState, scope)
                composer.j0(onDismiss)
            }
            h0_2.a(onNavigate as (Any?) -> Unit, onConfirm as () -> Unit, onDismiss as () -> Unit, composer, 0)
            composer.p(false)
        } else {
            composer.S()
        }
        return Unit
    }

    private fun animatedContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val content = first as ra.c_2
        val sheetState = third as c1_2
        val onEvent = second as (Any?) -> Unit
        val viewModel = fourth as C0_2
        p1 as Z.w_2
        val composer = p2 as A0.t_2
        p3 as Int
        val empty = A0.m_2.a
        // expanded is read from state on every call. A change there reaches ra.u_2.a on the next
        // pass.
        val expanded = (state.value as W_2).j
        val closeChanged = composer.i(sheetState) or composer.g(onEvent)
        var onClose = composer.M()
        if (closeChanged || onClose === empty) {
            onClose = Ob.c_2(sheetState, onEvent, 17)
            composer.j0(onClose)
        }
        val viewModelChanged = composer.i(viewModel)
        var onAction = composer.M()
        if (viewModelChanged || onAction === empty) {
            onAction = Cc.t_2(viewModel, 1)
            composer.j0(onAction)
        }
        // This kind has no skip check and ignores p3, so it always emits on every call.
        ra.u_2.a(content, expanded, onClose as () -> Unit, onAction as (Any?, Any?) -> Unit, null, composer, 0)
        return Unit
    }

    private fun selectionSheetContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val viewModel = fourth as C0_2
        val scope = second as A_2
        val sheetState = third as c1_2
        val navController = first as B_2
        val selectedIndex = state as W0_2
        p1 as h0.w_2
        val composer = p2 as A0.t_2
        val changed = p3 as Int
        val empty = A0.m_2.a
        if (composer.P(changed and 0x1, (changed and 0x11) != 0x10)) {
            // If viewModel.q has no entry in the map, entries is null and L3_2.h receives an empty
            // list.
            val entries = (viewModel.h.d as LinkedHashMap<Any?, Any?>)[viewModel.q] as List<*>?
            val items = L3_2.h(entries ?: emptyList<Any?>())
            val index = selectedIndex.intValue
            val dismissChanged = composer.i(scope) or composer.i(sheetState)
            var onDismiss = composer.M()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = Eb.l_2(16, sheetState, scope)
                composer.j0(onDismiss)
            }
            var onIndexChange = composer.M()
            // This lambda is stored once and never rebuilt, because selectedIndex is not checked.
            // It stays bound to the first selectedIndex.
            if (onIndexChange === empty) {
                onIndexChange = Ab.i(selectedIndex, 6)
                composer.j0(onIndexChange)
            }
            val selectChanged = composer.g(items) or composer.i(scope) or composer.i(sheetState) or composer.i(viewModel)
            var onSelect = composer.M()
            if (selectChanged || onSelect === empty) {
                onSelect = Fb.r_2(items, scope, viewModel, sheetState, selectedIndex, 4)
                composer.j0(onSelect)
            }
            val navChanged = composer.i(navController)
            var onNavigate = composer.M()
            if (navChanged || onNavigate === empty) {
                onNavigate = C_2(navController, 17)
                composer.j0(onNavigate)
            }
            Z3.a(
                items,
                index,
                onDismiss as () -> Unit,
                onIndexChange as (Any?) -> Unit,
                onSelect as (Any?) -> Unit,
                onNavigate as (Any?) -> Unit,
                composer,
                3072
            )
        } else {
            composer.S()
        }
        return Unit
    }

    private fun pagerPageContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val pagerState = first as G_2
        val viewModel = third as A0_2
        val scope = second as A_2
        val listState = fourth as w_2
        val expandedState = state as j0_2
        val scaffoldPadding = p1 as i0_2
        val composer = p2 as A0.t_2
        var changed = p3 as Int
        // If neither 0x2 nor 0x4 is set, the padding's status is added from composer.g. For
        // example, 0x10 becomes 0x14 when g is true (the 0x13 mask gives 0x10, not 0x12) and 0x12
        // when g is false (the mask gives 0x12, matching).
        if ((changed and 0x6) == 0) {
            changed = changed or if (composer.g(scaffoldPadding)) 0x4 else 0x2
        }
        if (composer.P(changed and 0x1, (changed and 0x13) != 0x12)) {
            w3_2.a(
                pagerState,
                androidx.compose.foundation.layout.a_2.m(N0.o_2.a, scaffoldPadding),
                null, null, 0.0f, null, null, false, null, null, null, null,
                I0.f_2.e(-979779408, bb.k_2(viewModel, scope, pagerState, listState, expandedState, 0), composer),
                composer,
                100663296,
                24576,
                16124
            )
        } else {
            composer.S()
        }
        return Unit
    }

    private fun listScreenContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val rewardCenterViewModel = first as hc.q_2
        val orderBalanceScreenState = second as hc.u_2
        val rewardCenterSessionViewModel = third as w_2
        val captchaVisible = state as j0_2
        val bindingStatusVisible = fourth as j0_2
        val scaffoldPadding = p1 as i0_2
        val composer = p2 as A0.t_2
        var changed = p3 as Int
        val empty = A0.m_2.a
        val modifier = N0.o_2.a
        val bottomCenter = N0.d_2.h
        if ((changed and 0x6) == 0) {
            changed = changed or if (composer.g(scaffoldPadding)) 0x4 else 0x2
        }
        if (composer.P(changed and 0x1, (changed and 0x13) != 0x12)) {
            val boxModifier = androidx.compose.foundation.layout.a_2.m(modifier, scaffoldPadding)
                .e(androidx.compose.foundation.layout.d_2.c)
            val measurePolicy = h0.p_2.d(N0.d_2.a, false)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = N0.a_2.c(composer, boxModifier)
            val nodeConstructor = l1.j_2.b
            // This node opened with c0 is closed by p(true) at 372. The composite key hash is
            // written only when composer.O is set or the stored value differs.
            composer.c0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.m0()
            }
            A0.B_2.u(composer, l1.j_2.g, measurePolicy)
            A0.B_2.u(composer, l1.j_2.f, localMap)
            val setCompositeKeyHash = l1.j_2.j
            if (composer.O || composer.M() != compositeKeyHash) {
                Yc.a_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            A0.B_2.u(composer, l1.j_2.d, materialized)
            val content: m0_2 = rewardCenterViewModel.a
            val action: m0_2 = rewardCenterViewModel.b
            // There are three content states, each in its own group key, and anything else throws.
            // Each branch closes its group with p(false) before the Box closes at 372.
            if (content is X8.j0_2) {
                composer.Y(1820167400)
                val stateChanged = composer.i(orderBalanceScreenState)
                var onRetry = composer.M()
                if (stateChanged || onRetry === empty) {
                    onRetry = hc.i(orderBalanceScreenState, 0)
                    composer.j0(onRetry)
                }
                w8.o_2.d(null, null, onRetry as () -> Unit, composer, 0, 3)
                composer.p(false)
            } else if (content == k0_2.a) {
                composer.Y(1820359538)
                U0_2.b(null, false, 0L, null, composer, 0, 15)
                composer.p(false)
            } else {
                if (content !is l0_2) {
                    throw b2.e_2.f(composer, 751453087, false)
                }
                composer.Y(1820541167)
                // The offset (0f) and time (0L) holders are created once and kept across passes.
                // Later passes read the same instances.
                var offsetHolder = composer.M()
                if (offsetHolder === empty) {
                    offsetHolder = androidx.compose.runtime.d_2.f(0.0f)
                    composer.j0(offsetHolder)
                }
                val dragOffset = offsetHolder as A0.U0_2
                var timeHolder = composer.M()
                if (timeHolder === empty) {
                    timeHolder = androidx.compose.runtime.d_2.h(0L)
                    composer.j0(timeHolder)
                }
                val lastDragTime = timeHolder as Y0_2
                val density = composer.k(m1.l0_2.h) as N1.c_2
                val dragEnabled = !orderBalanceScreenState.l()
                val densityChanged = composer.g(density)
                var onDragBlocked = composer.M()
                // Only density is checked. dragOffset, lastDragTime and captchaVisible stay as
                // captured at first creation.
                if (densityChanged || onDragBlocked === empty) {
                    onDragBlocked = c0_2(density, dragOffset, lastDragTime, captchaVisible)
                    composer.j0(onDragBlocked)
                }
                val onDragBlockedCallback = onDragBlocked as (Any?) -> Unit
                // The scroll connection is created on every pass and is not stored, unlike the
                // callbacks around it.
                val scrollConnection = hc.p_2(rewardCenterSessionViewModel, dragEnabled, onDragBlockedCallback)
                val listModifier = androidx.compose.ui.input.nestedscroll.a_2.a(
                    h0.d_2.l(app.ui4.A0_2.Z(modifier, 12)),
                    scrollConnection,
                    null
                )
                val spacing = 16f
                val contentPadding = androidx.compose.foundation.layout.a_2.c(2, spacing, spacing, 90)
                val itemChanged = composer.i(orderBalanceScreenState)
                var onItemClick = composer.M()
                if (itemChanged || onItemClick === empty) {
                    onItemClick = hc.j_2(orderBalanceScreenState, 0)
                    composer.j0(onItemClick)
                }
                J2_2.a(
                    384, 504, composer, null, listModifier, onItemClick as (Any?) -> Unit,
                    null, null, null, contentPadding, rewardCenterSessionViewModel, false
                )
                // The read of l.value chooses between the J_2.P button and the J_2.f button. Both
                // are aligned bottom-center in the Box.
                val showPrimaryButton = orderBalanceScreenState.l.value as Boolean
                val boxScope = androidx.compose.foundation.layout.b_2.a
                if (showPrimaryButton) {
                    composer.Y(1822310895)
                    val buttonModifier = boxScope.a(modifier, bottomCenter)
                    // The button shows loading while the action result is k0_2.
                    val actionLoading = action is k0_2
                    val clickChanged = composer.i(orderBalanceScreenState)
                    var onClick = composer.M()
                    if (clickChanged || onClick === empty) {
                        onClick = hc.i(orderBalanceScreenState, 1)
                        composer.j0(onClick)
                    }
                    J_2.P(0, composer, buttonModifier, onClick as () -> Unit, actionLoading)
                    composer.p(false)
                } else {
                    composer.Y(1822702735)
                    val actionResult = w0_2.e(action) as Boolean?
                    var fallback = composer.M()
                    if (fallback === empty) {
                        fallback = Va.m_2(13)
                        composer.j0(fallback)
                    }
                    val disabled = app.cart.detail.V_2.d(actionResult, fallback as () -> Boolean)
                    val buttonModifier = boxScope.a(modifier, bottomCenter)
                    val loadingEnabled = orderBalanceScreenState.l()
                    val enabled = !disabled
                    val actionLoading = action is k0_2
                    val label = Y_2.b(composer, 2131953196)
                    var onClick = composer.M()
                    // This lambda is stored once, because bindingStatusVisible is not checked, so
                    // it stays bound to the first holder.
                    if (onClick === empty) {
                        onClick = Za.n_2(16, bindingStatusVisible)
                        composer.j0(onClick)
                    }
                    J_2.f(actionLoading, label, onClick as () -> Unit, buttonModifier, loadingEnabled, enabled, composer, 384, 0)
                    composer.p(false)
                }
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.S()
        }
        return Unit
    }

    private fun highlightedItemContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val cells = first as List<*>
        val expandedState = state as j0_2
        val viewModel = third as app.checkout.ui2.A_2
        val title = fourth as String?
        val scope = second as A_2
        p1 as androidx.compose.foundation.lazy.a_2
        val composer = p2 as A0.t_2
        val changed = p3 as Int
        if (composer.P(changed and 0x1, (changed and 0x11) != 0x10)) {
            // The && chain checks size == 1 before first(), so an empty list gives false instead
            // of throwing NoSuchElementException. An element that is not a CellBlock still fails
            // the cast.
            val highlighted = expandedState.value as Boolean && cells.size == 1 && (cells.first() as CellBlock).highlight
            R4_2.b(
                highlighted,
                I0.f_2.e(
                    -108138524,
                    H_2(cells, highlighted, viewModel, title, scope, expandedState),
                    composer
                ),
                composer,
                48,
            )
        } else {
            composer.S()
        }
        return Unit
    }

    private fun webPageContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val pageViewModel = first as uc.f_2
        val loadingVisible = state as j0_2
        val errorVisible = second as j0_2
        val webViewHolder = third as j0_2
        val pendingAuth = fourth as j0_2
        val scaffoldPadding = p1 as i0_2
        val composer = p2 as A0.t_2
        var changed = p3 as Int
        val empty = A0.m_2.a
        val modifier = N0.o_2.a
        if ((changed and 0x6) == 0) {
            changed = changed or if (composer.g(scaffoldPadding)) 0x4 else 0x2
        }
        if (composer.P(changed and 0x1, (changed and 0x13) != 0x12)) {
            val snackbarHostState = app.ui4.A0_2.e0(composer)
            w8.o_2.c(pageViewModel.g, uc.c_2(snackbarHostState, null), composer, 0)
            val topStart = N0.d_2.a
            val measurePolicy = h0.p_2.d(topStart, false)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = N0.a_2.c(composer, modifier)
            val nodeConstructor = l1.j_2.b
            // This outer Box is closed by p(true) at 573, and the inner Box started at 465 is
            // closed at 570. The snackbar host comes after the inner Box, so it is drawn above it.
            composer.c0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = l1.j_2.g
            A0.B_2.u(composer, setMeasurePolicy, measurePolicy)
            val setLocalMap = l1.j_2.f
            A0.B_2.u(composer, setLocalMap, localMap)
            val setCompositeKeyHash = l1.j_2.j
            if (composer.O || composer.M() != compositeKeyHash) {
                Yc.a_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = l1.j_2.d
            A0.B_2.u(composer, setModifier, materialized)

            val tokenState = e6.h0_2.e(pageViewModel.d, composer).value as uc.d_2
            val localContext = AndroidCompositionLocals_androidKt.b
            val context = composer.k(localContext) as Context
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, scaffoldPadding)
            val fillElement = androidx.compose.foundation.layout.d_2.c
            val innerModifier = paddedModifier.e(fillElement)
            val innerMeasurePolicy = h0.p_2.d(topStart, false)
            val innerKeyHash = composer.P
            val innerLocalMap = composer.m()
            val innerMaterialized = N0.a_2.c(composer, innerModifier)

            composer.c0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.m0()
            }

            A0.B_2.u(composer, setMeasurePolicy, innerMeasurePolicy)
            A0.B_2.u(composer, setLocalMap, innerLocalMap)
            if (composer.O || composer.M() != innerKeyHash) {
                Yc.a_2.z(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
            }
            A0.B_2.u(composer, setModifier, innerMaterialized)

            val navigator = B5.u_2.c(composer)
            val baseUrl = if (Pc.d_2.a) "https://ui4.sandbox.wallet-portal.example/cabinet" else "https://wallet-portal.example/cabinet"
            // appendQueryParameter encodes the value, so a language such as "zh-CN" is added as
            // lang=zh-CN after the base path.
            val pageUrl = Uri.parse(baseUrl).buildUpon().appendQueryParameter("lang", R2_2.c(context)).build().toString()
            val webViewState = B5.u_2.d(pageUrl, composer)
            // These two callbacks are built fresh on every pass and are not stored.
            val onLoadingChange = Oc.a_2(loadingVisible, errorVisible, 1)
            val onPageEvent = Kc.h_2(1)
            var onCreated = composer.M()
            // onCreated is stored once, so it keeps the first webViewHolder, pendingAuth,
            // loadingVisible and errorVisible.
            if (onCreated === empty) {
                onCreated = c0_2(webViewHolder, pendingAuth, loadingVisible, errorVisible, 13)
                composer.j0(onCreated)
            }
            B5.u_2.a(
                webViewState, fillElement, false, navigator, onCreated as (Any?) -> Unit,
                null, onLoadingChange, onPageEvent, composer, 18899376, 288
            )

            // Once the token has loaded, hand the session payload to the page.
            if (pendingAuth.value as Boolean) {
                composer.Y(1456725885)
                // There are three outcomes. An X8.j0_2 result shows the error and hides loading.
                // k0_2.a shows loading. An l0_2 result sends the payload. Any other value throws.
                // Only the l0_2 branch resets pendingAuth, so after an error or while loading the
                // token is still delivered on a later pass.
                val result: m0_2 = tokenState.a
                if (result is X8.j0_2) {
                    composer.Y(1456818544)
                    composer.p(false)
                    errorVisible.value = true
                    loadingVisible.value = false
                } else if (result != k0_2.a) {
                    if (result !is l0_2) {
                        throw b2.e_2.f(composer, -507196298, false)
                    }
                    composer.Y(1457134992)
                    val token = result.a as OAuthToken
                    val webView = webViewHolder.value as WebView?
                    if (webView == null) {
                        composer.Y(1457233757)
                        composer.p(false)
                    } else {
                        composer.Y(-507181788)
                        val orderNo = pageViewModel.i
                        val accessToken = token.accessToken
                        val refreshToken = token.refreshToken
                        val language = R2_2.c(composer.k(localContext) as Context)
                        // Both env here and the page URL come from Pc.d_2.a, so the page and the
                        // payload always name the same environment.
                        val env = if (Pc.d_2.a) "sandbox" else "production"
                        val headers = "{\"Accept-Language\":\"" + language + "\"}"
                        val message = "{\n                \"env\": \"" + env +
                            "\",\n                \"orderNo\": \"" + orderNo +
                            "\",\n                \"authorization\": \"" + accessToken +
                            "\",\n                \"refreshToken\":\"" + refreshToken +
                            "\",\n                \"clientId\": \"YOUR_CLIENT_ID\",\n                \"clientSecret\": \"YOUR_CLIENT_SECRET\",\n                \"headers\":" +
                            headers + "\n                }"
                        // The script runs later on the WebView's own thread, not inside this pass.
                        // webView is non-null here, so post is always reached.
                        webView.post(s.k_2(webView, message, 4))
                        composer.p(false)
                    }
                    // The flag is reset even when webViewHolder held null, so in that case no
                    // message is posted.
                    pendingAuth.value = false
                    composer.p(false)
                } else {
                    composer.Y(1456969328)
                    composer.p(false)
                    loadingVisible.value = true
                    errorVisible.value = false
                }
            } else {
                // The branch with nothing to emit uses key 1450155683 here and at 552 and 567.
                // Each conditional still opens one group, closed by p(false) at 542, 554 and 569.
                composer.Y(1450155683)
            }
            composer.p(false)

            val surfaceShape = M_2.a
            // The overlays come after the WebView in the Box, so they are drawn over it. The token
            // branches set loading and error to opposite values.
            if (loadingVisible.value as Boolean) {
                composer.Y(1457688435)
                U0_2.b(
                    androidx.compose.foundation.a_2.b(modifier, (composer.k(fa.h_2.a) as fa.b_2).x, surfaceShape),
                    false, 0L, null, composer, 0, 14
                )
            } else {
                composer.Y(1450155683)
            }
            composer.p(false)

            if (errorVisible.value as Boolean) {
                composer.Y(1457837390)
                val errorModifier = androidx.compose.foundation.a_2.b(modifier, (composer.k(fa.h_2.a) as fa.b_2).x, surfaceShape)
                // Retry is rebuilt when navigator, pageViewModel or context changes.
                val retryChanged = composer.g(navigator) or composer.i(pageViewModel) or composer.i(context)
                var onRetry = composer.M()
                if (retryChanged || onRetry === empty) {
                    onRetry = hc.l_2(16, navigator, pageViewModel, context)
                    composer.j0(onRetry)
                }
                w8.o_2.d(errorModifier, null, onRetry as () -> Unit, composer, 0, 2)
            } else {
                composer.Y(1450155683)
            }
            composer.p(false)
            composer.p(true)

            app.ui4.A0_2.y(snackbarHostState, null, composer, 0, 2)
            composer.p(true)
        } else {
            composer.S()
        }
        return Unit
    }

    private fun detailPagerContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val pagerState = first as l0.d_2
        val viewModel = third as P1_2
        val scope = second as A_2
        val listState = fourth as w_2
        val expandedState = state as j0_2
        val scaffoldPadding = p1 as i0_2
        val composer = p2 as A0.t_2
        var changed = p3 as Int
        if ((changed and 0x6) == 0) {
            changed = changed or if (composer.g(scaffoldPadding)) 0x4 else 0x2
        }
        if (composer.P(changed and 0x1, (changed and 0x13) != 0x12)) {
            // This differs from pagerPageContent only in the pagerState and viewModel types, the
            // group key and the trailing 2 passed to bb.k_2.
            w3_2.a(
                pagerState,
                androidx.compose.foundation.layout.a_2.m(N0.o_2.a, scaffoldPadding),
                null, null, 0.0f, null, null, false, null, null, null, null,
                I0.f_2.e(720010962, bb.k_2(viewModel, scope, pagerState, listState, expandedState, 2), composer),
                composer,
                100663296,
                24576,
                16124
            )
        } else {
            composer.S()
        }
        return Unit
    }
}
