package ui.compose

import app.state.ComposeNodeUpdater
import actions.OpenPeriodAction
import androidx.compose.foundation.layout.FillElement
import com.lorrara.checkout.android.model.refund.BalanceDetail
import app.ui5.p6_2
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.jvm.internal.Lambda
import model.Period
import model.PeriodSource
import material.TextComposable
import util.DateUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavHostController
import androidx.compose.foundation.background
import androidx.compose.ui.e

/**
 * Lazy list item content for two lists; [kind] selects the body:
 *   0 = balance detail row followed by a divider
 *   other = clickable card showing a period's end date and remaining days
 */
class BalanceDetailItem(
    @JvmField val items: List<*>,
    @JvmField val callback: Any?,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // The shared fields change type by kind. In kind 0, callback must be a Function1,
                // state an A0.j0_2 and extra a W0_2.
                val onSelect = callback as Function1<*, *>
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val force = dirty and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(hasChanges, force)) {
                    val detail = items[index] as BalanceDetail
                    composerImpl.startReplaceGroup(-862608261)
                    // The select action is rebuilt when onSelect or detail changes, or when M()
                    // returns the A0.m_2.a marker; otherwise the stored one is reused.
                    val selectInvalid = composerImpl.changed(onSelect) or composerImpl.changedInstance(detail)
                    var selectAction = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (selectInvalid || selectAction === empty) {
                        selectAction = BalanceDetailAction(onSelect, detail, 0)
                        composerImpl.updateRememberedValue(selectAction)
                    }
                    val onDetailSelect = selectAction as Function1<Any?, Unit>
                    // The toggle action depends only on detail, so a change in state or extra
                    // alone does not rebuild it.
                    val detailInvalid = composerImpl.changedInstance(detail)
                    var toggleAction = composerImpl.rememberedValue()
                    if (detailInvalid || toggleAction === empty) {
                        toggleAction = BalanceDetailToggle(0, detail, state as MutableState, extra as MutableIntState)
                        composerImpl.updateRememberedValue(toggleAction)
                    }
                    BalanceDetailViews.detailRow(detail, onDetailSelect, toggleAction as () -> Unit, composerImpl, 0)
                    e6.q0_2.b(androidx.compose.foundation.layout.a_2.p(Modifier, 24f, 0.0f, 2), null, composerImpl, 6, 2)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // In this kind extra must be the title String, state a PeriodSource and callback a
                // J2.B_2.
                val title = extra as String
                val source = state as PeriodSource
                val navController = callback as NavHostController
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                // Same rule as kind 0: the 0x93 bits equal to 0x92 give false, anything else gives
                // true.
                val hasChanges = (dirty and 0x93) != 146
                val force = dirty and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(hasChanges, force)) {
                    val period = items[index] as Period
                    composerImpl.startReplaceGroup(-82582509)
                    val fill: FillElement = androidx.compose.foundation.layout.d_2.a
                    val f = 16f
                    val cardModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.o(fill, f, 6), 78f).background(
                        p6_2.a(composerImpl).w, p6_2.b(composerImpl).g
                    )
                    // The click action is rebuilt when any of navController, source, title or
                    // period changes, or nothing is stored yet.
                    val clickInvalid = composerImpl.changedInstance(navController) or composerImpl.changedInstance(source) or
                        composerImpl.changed(title) or composerImpl.changed(period)
                    var onClick = composerImpl.rememberedValue()
                    if (clickInvalid || onClick === Composer.Empty) {
                        onClick = OpenPeriodAction(navController, source, title, period)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val clickable = androidx.compose.foundation.a_2.f(cardModifier, false, null, onClick as () -> Unit, 7)
                    val boxPolicy = app.layout.BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = composerImpl.materializeModifier(clickable)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    ComposeNodeUpdater.set(composerImpl, setLocals, boxLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        Yc.a_2.z(boxHash, composerImpl, boxHash, setHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    ComposeNodeUpdater.set(composerImpl, setModifier, boxMaterialized)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val centerStart = Alignment.Center
                    val companion = Modifier
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(
                        boxScope.a(companion, centerStart).e(fill), f, 0.0f, 2
                    )
                    // The column is nested inside the box and the row inside the column. The three
                    // p(true) calls near the end close them in reverse order.
                    val columnPolicy = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val columnHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = composerImpl.materializeModifier(columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
                    ComposeNodeUpdater.set(composerImpl, setLocals, columnLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        Yc.a_2.z(columnHash, composerImpl, columnHash, setHash)
                    }
                    ComposeNodeUpdater.set(composerImpl, setModifier, columnMaterialized)
                    val start = period.startTime
                    val end = period.endTime
                    val startInstant: Instant = DateUtils.toInstant(start)
                    val endInstant: Instant = DateUtils.toInstant(end)
                    // Counts whole calendar days between the local start and end dates. A period
                    // ending three days after it starts gives 3; the same day gives 0, and an end
                    // before the start gives a negative count.
                    val days = DateUtils.toLocalDate(startInstant)
                        .until(DateUtils.toLocalDate(endInstant), ChronoUnit.DAYS).toInt()
                    val endText = DateUtils.formatDate(end)
                    val dateStyle = p6_2.c(composerImpl).w
                    TextComposable.text(endText, null, p6_2.a(composerImpl).C, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, dateStyle, composerImpl, 0, 0, 65530)
                    val rowPolicy = app.layout.RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl, 0)
                    val rowHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = composerImpl.materializeModifier(companion)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
                    ComposeNodeUpdater.set(composerImpl, setLocals, rowLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                        Yc.a_2.z(rowHash, composerImpl, rowHash, setHash)
                    }
                    ComposeNodeUpdater.set(composerImpl, setModifier, rowMaterialized)
                    // Zero or negative days show no remaining-days text. The empty Y branch keeps
                    // the p(false) below paired either way.
                    if (days > 0) {
                        composerImpl.startReplaceGroup(2118586021)
                        val spacing = 2f
                        TextComposable.text(
                            app.cart.detail.T_2.p(2131952099, arrayOf<Any?>(days), composerImpl),
                            androidx.compose.foundation.layout.a_2.r(companion, 0.0f, spacing, spacing, 0.0f, 9),
                            p6_2.a(composerImpl).E, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            p6_2.c(composerImpl).t, composerImpl, 48, 0, 65528
                        )
                    } else {
                        composerImpl.startReplaceGroup(2114960571)
                    }
                    // Pairs with whichever Y call ran above.
                    composerImpl.endReplaceGroup()
                    TextComposable.text(
                        app.cart.detail.T_2.p(2131952006, arrayOf<Any?>(period.startTime, "todo"), composerImpl), null,
                        p6_2.a(composerImpl).d, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        p6_2.c(composerImpl).p, composerImpl, 0, 0, 65530
                    )
                    // These close the row, then the column, then the box.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    composerImpl.endNode()
                    // Pairs with Y(-82582509) at the start of this branch.
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
