package app.session

import androidx.compose.runtime.MutableLongState as Y0_2
import Ad.c0_2
import Fa.C_2
import Fa.H_2
import U0.M_2
import app.auth4.EmptyResultState as k0_2
import app.auth4.LoadedResultState as l0_2
import app.auth4.UiState as m0_2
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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValues as i0_2
import androidx.compose.ui.e
import j0.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.material3.SheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState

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
    private val state: State
) : Function3<Any?, Any?, Any?, Any?> {

    constructor(navController: NavHostController, scope: CoroutineScope, sheetState: SheetState, viewModel: s_2, backStackEntryState: MutableState) : this(0, navController, scope, sheetState, viewModel, backStackEntryState)
    constructor(viewModel: C0_2, scope: CoroutineScope, sheetState: SheetState, navController: NavHostController, selectedIndex: MutableIntState) : this(2, navController, scope, sheetState, viewModel, selectedIndex)
    /**
     * The last two arguments are stored crossed: bindingStatusVisible goes into fourth and
     * captchaVisible into state. listScreenContent reads them back from those same slots.
     */
    constructor(rewardCenterViewModel: hc.q_2, orderBalanceScreenState: hc.u_2, rewardCenterSessionViewModel: w_2, captchaVisible: MutableState, bindingStatusVisible: MutableState) : this(4, rewardCenterViewModel, orderBalanceScreenState, rewardCenterSessionViewModel, bindingStatusVisible, captchaVisible)
    /**
     * Kinds 1, 3 and 7 and above are built through this constructor. Its parameter order is first,
     * third, second, fourth, so the second and third arguments swap slots. Any kind outside 0..6
     * is dispatched to detailPagerContent.
     */
    constructor(first: Any?, third: Any?, second: Any?, fourth: Any?, state: MutableState, kind: Int) : this(kind, first, second, third, fourth, state)
    constructor(cells: List<*>, expandedState: MutableState, viewModel: app.checkout.ui2.A_2, title: String?, scope: CoroutineScope) : this(5, cells, scope, viewModel, title, expandedState)
    /**
     * loadingVisible is stored in state, and the other three holders shift one slot forward.
     * webPageContent reads them from those slots.
     */
    constructor(pageViewModel: uc.f_2, loadingVisible: MutableState, errorVisible: MutableState, webViewHolder: MutableState, pendingAuth: MutableState) : this(6, pageViewModel, errorVisible, webViewHolder, pendingAuth, loadingVisible)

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
        val navController = first as NavHostController
        val scope = second as CoroutineScope
        val sheetState = third as SheetState
        val viewModel = fourth as s_2
        val backStackEntryState = state as MutableState
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val empty = Composer.Empty
        // The second argument is false only when changed and 0x11 equals 0x10. For example, 0x10
        // or 0x30 give false, while 0x00 or 0x11 give true. On false the body is skipped and
        // composer.S() runs.
        if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
            // The group is keyed with the current back stack entry and is closed by p(false) at
            // 107.
            composer.W(-281097591, backStackEntryState.value as J2.k_2?)
            val navChanged = composer.changedInstance(navController)
            var onNavigate = composer.rememberedValue()
            // Each callback is rebuilt only when a captured input changed or the slot holds the
            // empty sentinel. Otherwise the stored instance is passed on unchanged.
            if (navChanged || onNavigate === empty) {
                onNavigate = C_2(navController, 11)
                composer.updateRememberedValue(onNavigate)
            }
            // `or` evaluates all four composer.i calls on every pass. `||` would skip the later
            // calls once one reported a change, so the sequence of calls would differ between
            // passes.
            val confirmChanged = composer.changedInstance(scope) or composer.changedInstance(sheetState) or composer.changedInstance(viewModel) or composer.changedInstance(navController)
            var onConfirm = composer.rememberedValue()
            if (confirmChanged || onConfirm === empty) {
                onConfirm = Ac.b_2(scope, viewModel, sheetState, navController, 8)
                composer.updateRememberedValue(onConfirm)
            }
            val dismissChanged = composer.changedInstance(scope) or composer.changedInstance(sheetState)
            var onDismiss = composer.rememberedValue()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = Eb.l_2(10, sheetState, scope)
                composer.updateRememberedValue(onDismiss)
            }
            h0_2.a(onNavigate as (Any?) -> Unit, onConfirm as () -> Unit, onDismiss as () -> Unit, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun animatedContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val content = first as ra.c_2
        val sheetState = third as SheetState
        val onEvent = second as (Any?) -> Unit
        val viewModel = fourth as C0_2
        p1 as androidx.compose.animation.AnimatedVisibilityScope
        val composer = p2 as Composer
        p3 as Int
        val empty = Composer.Empty
        // expanded is read from state on every call. A change there reaches ra.u_2.a on the next
        // pass.
        val expanded = (state.value as W_2).j
        val closeChanged = composer.changedInstance(sheetState) or composer.changed(onEvent)
        var onClose = composer.rememberedValue()
        if (closeChanged || onClose === empty) {
            onClose = Ob.c_2(sheetState, onEvent, 17)
            composer.updateRememberedValue(onClose)
        }
        val viewModelChanged = composer.changedInstance(viewModel)
        var onAction = composer.rememberedValue()
        if (viewModelChanged || onAction === empty) {
            onAction = Cc.t_2(viewModel, 1)
            composer.updateRememberedValue(onAction)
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
        val scope = second as CoroutineScope
        val sheetState = third as SheetState
        val navController = first as NavHostController
        val selectedIndex = state as MutableIntState
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val empty = Composer.Empty
        if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
            // If viewModel.q has no entry in the map, entries is null and L3_2.h receives an empty
            // list.
            val entries = (viewModel.h.d as LinkedHashMap<Any?, Any?>)[viewModel.q] as List<*>?
            val items = L3_2.h(entries ?: emptyList<Any?>())
            val index = selectedIndex.intValue
            val dismissChanged = composer.changedInstance(scope) or composer.changedInstance(sheetState)
            var onDismiss = composer.rememberedValue()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = Eb.l_2(16, sheetState, scope)
                composer.updateRememberedValue(onDismiss)
            }
            var onIndexChange = composer.rememberedValue()
            // This lambda is stored once and never rebuilt, because selectedIndex is not checked.
            // It stays bound to the first selectedIndex.
            if (onIndexChange === empty) {
                onIndexChange = Ab.i(selectedIndex, 6)
                composer.updateRememberedValue(onIndexChange)
            }
            val selectChanged = composer.changed(items) or composer.changedInstance(scope) or composer.changedInstance(sheetState) or composer.changedInstance(viewModel)
            var onSelect = composer.rememberedValue()
            if (selectChanged || onSelect === empty) {
                onSelect = Fb.r_2(items, scope, viewModel, sheetState, selectedIndex, 4)
                composer.updateRememberedValue(onSelect)
            }
            val navChanged = composer.changedInstance(navController)
            var onNavigate = composer.rememberedValue()
            if (navChanged || onNavigate === empty) {
                onNavigate = C_2(navController, 17)
                composer.updateRememberedValue(onNavigate)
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
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun pagerPageContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val pagerState = first as PagerState
        val viewModel = third as A0_2
        val scope = second as CoroutineScope
        val listState = fourth as w_2
        val expandedState = state as MutableState
        val scaffoldPadding = p1 as i0_2
        val composer = p2 as Composer
        var changed = p3 as Int
        // If neither 0x2 nor 0x4 is set, the padding's status is added from composer.g. For
        // example, 0x10 becomes 0x14 when g is true (the 0x13 mask gives 0x10, not 0x12) and 0x12
        // when g is false (the mask gives 0x12, matching).
        if ((changed and 0x6) == 0) {
            changed = changed or if (composer.changed(scaffoldPadding)) 0x4 else 0x2
        }
        if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 0x1)) {
            w3_2.a(
                pagerState,
                androidx.compose.foundation.layout.a_2.m(Modifier, scaffoldPadding),
                null, null, 0.0f, null, null, false, null, null, null, null,
                I0.f_2.e(-979779408, bb.k_2(viewModel, scope, pagerState, listState, expandedState, 0), composer),
                composer,
                100663296,
                24576,
                16124
            )
        } else {
            composer.skipToGroupEnd()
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
        val captchaVisible = state as MutableState
        val bindingStatusVisible = fourth as MutableState
        val scaffoldPadding = p1 as i0_2
        val composer = p2 as Composer
        var changed = p3 as Int
        val empty = Composer.Empty
        val modifier = Modifier
        val bottomCenter = Alignment.BottomCenter
        if ((changed and 0x6) == 0) {
            changed = changed or if (composer.changed(scaffoldPadding)) 0x4 else 0x2
        }
        if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 0x1)) {
            val boxModifier = androidx.compose.foundation.layout.a_2.m(modifier, scaffoldPadding)
                .e(androidx.compose.foundation.layout.d_2.c)
            val measurePolicy = app.layout.BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(boxModifier)
            val nodeConstructor = ComposeUiNode.Constructor
            // This node opened with c0 is closed by p(true) at 372. The composite key hash is
            // written only when composer.O is set or the stored value differs.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
            app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                Yc.a_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
            val content: m0_2 = rewardCenterViewModel.a
            val action: m0_2 = rewardCenterViewModel.b
            // There are three content states, each in its own group key, and anything else throws.
            // Each branch closes its group with p(false) before the Box closes at 372.
            if (content is X8.j0_2) {
                composer.startReplaceGroup(1820167400)
                val stateChanged = composer.changedInstance(orderBalanceScreenState)
                var onRetry = composer.rememberedValue()
                if (stateChanged || onRetry === empty) {
                    onRetry = hc.i(orderBalanceScreenState, 0)
                    composer.updateRememberedValue(onRetry)
                }
                w8.o_2.d(null, null, onRetry as () -> Unit, composer, 0, 3)
                composer.endReplaceGroup()
            } else if (content == k0_2) {
                composer.startReplaceGroup(1820359538)
                U0_2.b(null, false, 0L, null, composer, 0, 15)
                composer.endReplaceGroup()
            } else {
                if (content !is l0_2) {
                    throw b2.e_2.f(composer, 751453087, false)
                }
                composer.startReplaceGroup(1820541167)
                // The offset (0f) and time (0L) holders are created once and kept across passes.
                // Later passes read the same instances.
                var offsetHolder = composer.rememberedValue()
                if (offsetHolder === empty) {
                    offsetHolder = androidx.compose.runtime.d_2.f(0.0f)
                    composer.updateRememberedValue(offsetHolder)
                }
                val dragOffset = offsetHolder as MutableFloatState
                var timeHolder = composer.rememberedValue()
                if (timeHolder === empty) {
                    timeHolder = androidx.compose.runtime.d_2.h(0L)
                    composer.updateRememberedValue(timeHolder)
                }
                val lastDragTime = timeHolder as Y0_2
                val density = composer.consume(m1.l0_2.h) as Density
                val dragEnabled = !orderBalanceScreenState.l()
                val densityChanged = composer.changed(density)
                var onDragBlocked = composer.rememberedValue()
                // Only density is checked. dragOffset, lastDragTime and captchaVisible stay as
                // captured at first creation.
                if (densityChanged || onDragBlocked === empty) {
                    onDragBlocked = c0_2(density, dragOffset, lastDragTime, captchaVisible)
                    composer.updateRememberedValue(onDragBlocked)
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
                val itemChanged = composer.changedInstance(orderBalanceScreenState)
                var onItemClick = composer.rememberedValue()
                if (itemChanged || onItemClick === empty) {
                    onItemClick = hc.j_2(orderBalanceScreenState, 0)
                    composer.updateRememberedValue(onItemClick)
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
                    composer.startReplaceGroup(1822310895)
                    val buttonModifier = boxScope.a(modifier, bottomCenter)
                    // The button shows loading while the action result is k0_2.
                    val actionLoading = action is k0_2
                    val clickChanged = composer.changedInstance(orderBalanceScreenState)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = hc.i(orderBalanceScreenState, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    J_2.P(0, composer, buttonModifier, onClick as () -> Unit, actionLoading)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1822702735)
                    val actionResult = w0_2.e(action) as Boolean?
                    var fallback = composer.rememberedValue()
                    if (fallback === empty) {
                        fallback = Va.m_2(13)
                        composer.updateRememberedValue(fallback)
                    }
                    val disabled = app.cart.detail.V_2.d(actionResult, fallback as () -> Boolean)
                    val buttonModifier = boxScope.a(modifier, bottomCenter)
                    val loadingEnabled = orderBalanceScreenState.l()
                    val enabled = !disabled
                    val actionLoading = action is k0_2
                    val label = Y_2.b(composer, 2131953196)
                    var onClick = composer.rememberedValue()
                    // This lambda is stored once, because bindingStatusVisible is not checked, so
                    // it stays bound to the first holder.
                    if (onClick === empty) {
                        onClick = Za.n_2(16, bindingStatusVisible)
                        composer.updateRememberedValue(onClick)
                    }
                    J_2.f(actionLoading, label, onClick as () -> Unit, buttonModifier, loadingEnabled, enabled, composer, 384, 0)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun highlightedItemContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val cells = first as List<*>
        val expandedState = state as MutableState
        val viewModel = third as app.checkout.ui2.A_2
        val title = fourth as String?
        val scope = second as CoroutineScope
        p1 as androidx.compose.foundation.lazy.LazyItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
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
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun webPageContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val pageViewModel = first as uc.f_2
        val loadingVisible = state as MutableState
        val errorVisible = second as MutableState
        val webViewHolder = third as MutableState
        val pendingAuth = fourth as MutableState
        val scaffoldPadding = p1 as i0_2
        val composer = p2 as Composer
        var changed = p3 as Int
        val empty = Composer.Empty
        val modifier = Modifier
        if ((changed and 0x6) == 0) {
            changed = changed or if (composer.changed(scaffoldPadding)) 0x4 else 0x2
        }
        if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 0x1)) {
            val snackbarHostState = app.ui4.A0_2.e0(composer)
            w8.o_2.c(pageViewModel.g, uc.c_2(snackbarHostState, null), composer, 0)
            val topStart = Alignment.TopStart
            val measurePolicy = app.layout.BoxPolicies.boxMeasurePolicy(topStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val nodeConstructor = ComposeUiNode.Constructor
            // This outer Box is closed by p(true) at 573, and the inner Box started at 465 is
            // closed at 570. The snackbar host comes after the inner Box, so it is drawn above it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            app.state.ComposeNodeUpdater.set(composer, setMeasurePolicy, measurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            app.state.ComposeNodeUpdater.set(composer, setLocalMap, localMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                Yc.a_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            app.state.ComposeNodeUpdater.set(composer, setModifier, materialized)

            val tokenState = e6.h0_2.e(pageViewModel.d, composer).value as uc.d_2
            val localContext = AndroidCompositionLocals_androidKt.b
            val context = composer.consume(localContext) as Context
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, scaffoldPadding)
            val fillElement = androidx.compose.foundation.layout.d_2.c
            val innerModifier = paddedModifier.e(fillElement)
            val innerMeasurePolicy = app.layout.BoxPolicies.boxMeasurePolicy(topStart, false)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerMaterialized = composer.materializeModifier(innerModifier)

            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }

            app.state.ComposeNodeUpdater.set(composer, setMeasurePolicy, innerMeasurePolicy)
            app.state.ComposeNodeUpdater.set(composer, setLocalMap, innerLocalMap)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                Yc.a_2.z(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
            }
            app.state.ComposeNodeUpdater.set(composer, setModifier, innerMaterialized)

            val navigator = B5.u_2.c(composer)
            val baseUrl = if (app.settings.ApiConfig.useSandbox) "https://ui4.sandbox.wallet-portal.example/cabinet" else "https://wallet-portal.example/cabinet"
            // appendQueryParameter encodes the value, so a language such as "zh-CN" is added as
            // lang=zh-CN after the base path.
            val pageUrl = Uri.parse(baseUrl).buildUpon().appendQueryParameter("lang", R2_2.c(context)).build().toString()
            val webViewState = B5.u_2.d(pageUrl, composer)
            // These two callbacks are built fresh on every pass and are not stored.
            val onLoadingChange = Oc.a_2(loadingVisible, errorVisible, 1)
            val onPageEvent = Kc.h_2(1)
            var onCreated = composer.rememberedValue()
            // onCreated is stored once, so it keeps the first webViewHolder, pendingAuth,
            // loadingVisible and errorVisible.
            if (onCreated === empty) {
                onCreated = c0_2(webViewHolder, pendingAuth, loadingVisible, errorVisible, 13)
                composer.updateRememberedValue(onCreated)
            }
            B5.u_2.a(
                webViewState, fillElement, false, navigator, onCreated as (Any?) -> Unit,
                null, onLoadingChange, onPageEvent, composer, 18899376, 288
            )

            // Once the token has loaded, hand the session payload to the page.
            if (pendingAuth.value as Boolean) {
                composer.startReplaceGroup(1456725885)
                // There are three outcomes. An X8.j0_2 result shows the error and hides loading.
                // k0_2.a shows loading. An l0_2 result sends the payload. Any other value throws.
                // Only the l0_2 branch resets pendingAuth, so after an error or while loading the
                // token is still delivered on a later pass.
                val result: m0_2 = tokenState.a
                if (result is X8.j0_2) {
                    composer.startReplaceGroup(1456818544)
                    composer.endReplaceGroup()
                    errorVisible.value = true
                    loadingVisible.value = false
                } else if (result != k0_2) {
                    if (result !is l0_2) {
                        throw b2.e_2.f(composer, -507196298, false)
                    }
                    composer.startReplaceGroup(1457134992)
                    val token = result.a as OAuthToken
                    val webView = webViewHolder.value as WebView?
                    if (webView == null) {
                        composer.startReplaceGroup(1457233757)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-507181788)
                        val orderNo = pageViewModel.i
                        val accessToken = token.accessToken
                        val refreshToken = token.refreshToken
                        val language = R2_2.c(composer.consume(localContext) as Context)
                        // Both env here and the page URL come from Pc.d_2.a, so the page and the
                        // payload always name the same environment.
                        val env = if (app.settings.ApiConfig.useSandbox) "sandbox" else "production"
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
                        composer.endReplaceGroup()
                    }
                    // The flag is reset even when webViewHolder held null, so in that case no
                    // message is posted.
                    pendingAuth.value = false
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1456969328)
                    composer.endReplaceGroup()
                    loadingVisible.value = true
                    errorVisible.value = false
                }
            } else {
                // The branch with nothing to emit uses key 1450155683 here and at 552 and 567.
                // Each conditional still opens one group, closed by p(false) at 542, 554 and 569.
                composer.startReplaceGroup(1450155683)
            }
            composer.endReplaceGroup()

            val surfaceShape = M_2.a
            // The overlays come after the WebView in the Box, so they are drawn over it. The token
            // branches set loading and error to opposite values.
            if (loadingVisible.value as Boolean) {
                composer.startReplaceGroup(1457688435)
                U0_2.b(
                    androidx.compose.foundation.a_2.b(modifier, (composer.consume(fa.h_2.a) as fa.b_2).x, surfaceShape),
                    false, 0L, null, composer, 0, 14
                )
            } else {
                composer.startReplaceGroup(1450155683)
            }
            composer.endReplaceGroup()

            if (errorVisible.value as Boolean) {
                composer.startReplaceGroup(1457837390)
                val errorModifier = androidx.compose.foundation.a_2.b(modifier, (composer.consume(fa.h_2.a) as fa.b_2).x, surfaceShape)
                // Retry is rebuilt when navigator, pageViewModel or context changes.
                val retryChanged = composer.changed(navigator) or composer.changedInstance(pageViewModel) or composer.changedInstance(context)
                var onRetry = composer.rememberedValue()
                if (retryChanged || onRetry === empty) {
                    onRetry = hc.l_2(16, navigator, pageViewModel, context)
                    composer.updateRememberedValue(onRetry)
                }
                w8.o_2.d(errorModifier, null, onRetry as () -> Unit, composer, 0, 2)
            } else {
                composer.startReplaceGroup(1450155683)
            }
            composer.endReplaceGroup()
            composer.endNode()

            app.ui4.A0_2.y(snackbarHostState, null, composer, 0, 2)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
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
        val scope = second as CoroutineScope
        val listState = fourth as w_2
        val expandedState = state as MutableState
        val scaffoldPadding = p1 as i0_2
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 0x6) == 0) {
            changed = changed or if (composer.changed(scaffoldPadding)) 0x4 else 0x2
        }
        if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 0x1)) {
            // This differs from pagerPageContent only in the pagerState and viewModel types, the
            // group key and the trailing 2 passed to bb.k_2.
            w3_2.a(
                pagerState,
                androidx.compose.foundation.layout.a_2.m(Modifier, scaffoldPadding),
                null, null, 0.0f, null, null, false, null, null, null, null,
                I0.f_2.e(720010962, bb.k_2(viewModel, scope, pagerState, listState, expandedState, 2), composer),
                composer,
                100663296,
                24576,
                16124
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
