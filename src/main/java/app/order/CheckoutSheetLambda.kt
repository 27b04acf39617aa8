/*
 * Runs one of three screen contents as a three-argument function, choosing the branch by classId
 * and recasting the six stored fields differently in each branch. Branch 0 turns a HomeStatusBar
 * into a UINotice for a notice sheet, branch 1 lays out a bottom-sheet list around an
 * AftersaleDetail, and any other id renders each CellBlock of a list. Each branch reads int flags
 * from the third argument, and calls composer.S instead when the P check fails. Callbacks come
 * from composer.M and are rebuilt only when an input check reports a change or the value is
 * A0.m_2.a.
 */
package app.order

import app.actions.ActionLambda
import app.ui5.CellUtils
import app.checkout.ui2.ScreenState
import app.ui6.BottomSheetHost
import app.ui6.NotificationComponents
import app.navigation.Navigator
import app.order.model.AftersaleDetail
import app.order.model.HomeStatusBar
import app.order.model.UINotice
import app.sheet.SheetListContent
import ui.compose.DispatchLambda
import app.ui.compose.PaddingUtils
import com.lorrara.checkout.android.balance.api.CellBlock
import kotlinx.coroutines.CoroutineScope
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

// One class serves three composable contents; classId selects which one runs.
class CheckoutSheetLambda(
    val source: Any?,
    val flag: Boolean,
    val scope: Any?,
    val state: Any?,
    val owner: Any?,
    val handler: Any?,
    val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Arguments are reordered into the primary fields, so blocks becomes source, scope stays
     * scope, screenState becomes state, key becomes owner and expanded becomes handler; classId is
     * fixed at 2, which lands in the else branch.
     */
    constructor(
        blocks: List<*>,
        flag: Boolean,
        screenState: ScreenState,
        key: String,
        scope: CoroutineScope,
        expanded: A0.j0_2,
    ) : this(blocks, flag, scope, screenState, key, expanded, 2)

    override fun invoke(next: Any?, p15: Any?, p2: Any?): Any? {
        when (this.classId) {
            0 -> {
                val status = this.source as HomeStatusBar
                val coroutineScope = this.scope as CoroutineScope
                val sheetState = this.state as u0.c1_2
                val viewModel = this.owner as HomeViewModel
                val navigator = this.handler as Navigator
                val changed = p2 as Int
                val composer = p15 as A0.t_2
                // P gets bit 0 of changed and whether bits 0 and 4 differ from bit 4 alone; for
                // changed = 16 the second argument is false, for 0 or 17 it is true.
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val target = status.extraLabel ?: ""
                    val source = status.title
                    val name = status.content
                    val timestamp = status.extraTimestamp
                    // A missing timestamp falls back to epoch millisecond 0, so the notice then
                    // shows that instant in the device's default zone instead of failing.
                    val instant = Instant.ofEpochMilli(timestamp ?: 0L)
                    val localDateTime = instant.atZone(ZoneId.systemDefault()).toLocalDateTime()
                    val formatted = localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    val uINotice = UINotice(target, source, name, formatted)
                    // Scope, sheet state and view model feed one check; if any one is reported as
                    // changed, or the stored value is identical to A0.m_2.a, a new
                    // SheetScopeAction is passed to j0.
                    val dismissChanged = composer.i(coroutineScope) or composer.i(sheetState) or composer.i(viewModel)
                    var obj = composer.M()
                    val empty = A0.m_2.a
                    if (dismissChanged || obj === empty) {
                        obj = SheetScopeAction(coroutineScope, sheetState, viewModel)
                        composer.j0(obj)
                    }
                    val onDismiss = obj as Function0<*>
                    val actionChanged = composer.i(viewModel) or composer.g(status)
                    var obj2 = composer.M()
                    if (actionChanged || obj2 === empty) {
                        obj2 = ActionLambda(viewModel, status, 12)
                        composer.j0(obj2)
                    }
                    val onAction = obj2 as Function0<*>
                    val navigatorChanged = composer.i(navigator)
                    var obj3 = composer.M()
                    if (navigatorChanged || obj3 === empty) {
                        obj3 = NavigatorCallback(navigator, 0)
                        composer.j0(obj3)
                    }
                    val onNavigate = obj3 as Function1<*, *>
                    NotificationComponents.noticeSheet(uINotice, this.flag, onDismiss, onAction, onNavigate, composer, 0)
                } else {
                    composer.S()
                }
                return Unit
            }
            1 -> {
                val listState = this.source as j0.w_2
                val onFirst = this.scope as Function0<*>
                val onSecond = this.state as Function0<*>
                val detail = this.owner as AftersaleDetail
                val onItem = this.handler as Function2<*, *, *>
                val padding = next as h0.i0_2
                var changed = p2 as Int
                // When neither bit 1 nor bit 2 of changed is set, one is filled in from
                // composer.g(padding): 4 if it reports true, else 2, so changed 0 becomes 4 or 2
                // before the P check.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p15 as A0.t_2).g(padding)) 4 else 2)
                }
                val composer = p15 as A0.t_2
                // Here the mask is 0x13 against 18, so bits 0, 1 and 4 are compared, including the
                // bit set above.
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = androidx.compose.foundation.layout.a_2.m(N0.o_2.a, padding)
                        .e(androidx.compose.foundation.layout.d_2.c)
                    val horizontal = 16f
                    val vertical = 32f
                    val contentPadding = PaddingUtils.combine(
                        h0.j0_2(horizontal, vertical, horizontal, vertical),
                        PaddingUtils.insetPadding(composer)
                    )
                    val flag = this.flag
                    // All five list inputs feed one check, so a change in any of them rebuilds the
                    // SheetListContent; flag alone goes through composer.h.
                    val contentChanged = composer.h(flag) or composer.g(onFirst) or composer.g(onSecond) or
                        composer.i(detail) or composer.g(onItem)
                    var obj4 = composer.M()
                    if (contentChanged || obj4 === A0.m_2.a) {
                        val listContent = SheetListContent(flag, onFirst, onSecond, detail, onItem)
                        composer.j0(listContent)
                        obj4 = listContent
                    }
                    BottomSheetHost.layout(0, 504, composer, null, modifier, obj4 as Function1<*, *>, null, null, null, contentPadding, listState, false)
                } else {
                    composer.S()
                }
                return Unit
            }
            else -> {
                val blocks = this.source as List<*>
                val screenState = this.state as ScreenState
                val key = this.owner as String
                val coroutineScope = this.scope as CoroutineScope
                val expanded: A0.q1_2 = this.handler as A0.j0_2
                val changed = p2 as Int
                val composer = p15 as A0.t_2
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    @Suppress("UNCHECKED_CAST")
                    for (block in blocks as List<CellBlock>) {
                        // A block is enabled only while expanded holds true and flag is false; a
                        // non-Boolean value in expanded throws a ClassCastException here.
                        val enabled = (expanded.value as Boolean) && !this.flag
                        val clickChanged = composer.g(screenState) or composer.g(key)
                        var obj5 = composer.M()
                        val empty = A0.m_2.a
                        if (clickChanged || obj5 === empty) {
                            obj5 = DispatchLambda(screenState, key, 17)
                            composer.j0(obj5)
                        }
                        val onClick = obj5 as Function0<*>
                        val scopeChanged = composer.i(coroutineScope)
                        var obj6 = composer.M()
                        if (scopeChanged || obj6 === empty) {
                            // This callback pairs the scope with expanded, but only a scope change
                            // is checked, so a new expanded object alone does not rebuild it.
                            obj6 = DispatchLambda(coroutineScope, expanded, 18)
                            composer.j0(obj6)
                        }
                        CellUtils.render(block, enabled, onClick, obj6 as Function0<*>, composer, 0, 0)
                    }
                } else {
                    composer.S()
                }
                return Unit
            }
        }
    }
}
