/*
 * Supplies item content for lazy lists backed by items, with kind choosing between two bodies.
 * Kind 0 takes a BalanceDetail at the index and passes it to BalanceDetailViews.detailRow with two
 * cached actions: BalanceDetailAction built from callback, and BalanceDetailToggle built from
 * state and extra. Any other kind reads a Period and builds a card whose click runs
 * OpenPeriodAction. The card holds a box containing a column with the end date, an optional
 * remaining-day count and a text built from the start time. The fields callback, state and extra
 * are cast to different types in each branch, so callers must pass objects matching the kind.
 */
package ui.compose

import A0.B_2
import A0.W0_2
import A0.n_2
import A0.t_2
import actions.OpenPeriodAction
import androidx.compose.foundation.layout.FillElement
import com.lorrara.checkout.android.model.refund.BalanceDetail
import app.ui5.p6_2
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.jvm.internal.Lambda
import model.Period
import model.PeriodSource
import u0.a2_2
import util.DateUtils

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
        // Kind 0 reads callback as a Function1 and hands state and extra to the toggle; the other
        // branch reads callback as J2.B_2, state as PeriodSource and extra as String.
        return when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as n_2
                val changed = (p4 as Number).toInt()
                // This cast runs before the change check, so a callback that is not a function
                // throws even on a call that would skip.
                val onSelect = callback as Function1<*, *>
                // Scope bits 2 and 4 are kept when the caller set them; otherwise g(scope) chooses
                // 4 (true) or 2. The index uses bits 16 and 32 the same way with e(index).
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as t_2).g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as t_2).e(index)) 32 else 16)
                }
                // As in LazyItemContent, 146 is 2 + 16 + 128 inside the 0x93 mask. hasChanges is
                // false only when both arguments carry their unchanged bit, bit 128 is set and bit
                // 1 is clear; dirty 18 gives 18, so the item is composed.
                val hasChanges = (dirty and 0x93) != 146
                val force = dirty and 1
                val composerImpl = composer as t_2
                if (composerImpl.P(force, hasChanges)) {
                    val detail = items[index] as BalanceDetail
                    composerImpl.Y(-862608261)
                    // Kotlin's or on Booleans evaluates both sides, so g(onSelect) and i(detail)
                    // both run every time.
                    val selectInvalid = composerImpl.g(onSelect) or composerImpl.i(detail)
                    var selectAction = composerImpl.M()
                    val empty = A0.m_2.a
                    // A new BalanceDetailAction is built and passed to j0 when either check is
                    // true or M returned the A0.m_2.a object; otherwise the object M returned is
                    // used as is.
                    if (selectInvalid || selectAction === empty) {
                        selectAction = BalanceDetailAction(onSelect, detail, 0)
                        composerImpl.j0(selectAction)
                    }
                    val onDetailSelect = selectAction as Function1<Any?, Unit>
                    val detailInvalid = composerImpl.i(detail)
                    var toggleAction = composerImpl.M()
                    // This rebuild depends only on i(detail): state and extra are captured at
                    // build time and not checked, so an earlier toggle keeps those objects until
                    // detail triggers a rebuild.
                    if (detailInvalid || toggleAction === empty) {
                        toggleAction = BalanceDetailToggle(0, detail, state as A0.j0_2, extra as W0_2)
                        composerImpl.j0(toggleAction)
                    }
                    BalanceDetailViews.detailRow(detail, onDetailSelect, toggleAction as () -> Unit, composerImpl, 0)
                    e6.q0_2.b(androidx.compose.foundation.layout.a_2.p(N0.o_2.a, 24f, 0.0f, 2), null, composerImpl, 6, 2)
                    composerImpl.p(false)
                } else {
                    composerImpl.S()
                }
                Unit
            }
            else -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as n_2
                val changed = (p4 as Number).toInt()
                // These casts run before the change check; a field of another type throws even
                // when the item would be skipped.
                val title = extra as String
                val source = state as PeriodSource
                val navController = callback as J2.B_2
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as t_2).g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as t_2).e(index)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val force = dirty and 1
                val composerImpl = composer as t_2
                if (composerImpl.P(force, hasChanges)) {
                    val period = items[index] as Period
                    composerImpl.Y(-82582509)
                    val fill: FillElement = androidx.compose.foundation.layout.d_2.a
                    val f = 16f
                    val cardModifier = app.ui4.A0_2.H(
                        androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.o(fill, f, 6), 78f),
                        p6_2.a(composerImpl).w, p6_2.b(composerImpl).g
                    )
                    // onClick is rebuilt when any of the four checks is true, and all four are
                    // evaluated; OpenPeriodAction captures navController, source, title and
                    // period.
                    val clickInvalid = composerImpl.i(navController) or composerImpl.i(source) or
                        composerImpl.g(title) or composerImpl.g(period)
                    var onClick = composerImpl.M()
                    if (clickInvalid || onClick === A0.m_2.a) {
                        onClick = OpenPeriodAction(navController, source, title, period)
                        composerImpl.j0(onClick)
                    }
                    val clickable = androidx.compose.foundation.a_2.f(cardModifier, false, null, onClick as () -> Unit, 7)
                    val boxPolicy = h0.p_2.d(N0.d_2.a, false)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxMaterialized = N0.a_2.c(composerImpl, clickable)
                    val factory = l1.j_2.b
                    // The box, column and row share one factory and the same four setters. Each
                    // follows c0, then l when O is true or m0 otherwise, then measure policy,
                    // locals, hash and modifier.
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = l1.j_2.g
                    B_2.u(composerImpl, setMeasurePolicy, boxPolicy)
                    val setLocals = l1.j_2.f
                    B_2.u(composerImpl, setLocals, boxLocals)
                    val setHash = l1.j_2.j
                    // The hash setter runs only when O is true or M differs from the hash captured
                    // for this node; the column and row repeat the same test.
                    if (composerImpl.O || composerImpl.M() != boxHash) {
                        Yc.a_2.z(boxHash, composerImpl, boxHash, setHash)
                    }
                    val setModifier = l1.j_2.d
                    B_2.u(composerImpl, setModifier, boxMaterialized)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val centerStart = N0.d_2.e
                    val companion = N0.o_2.a
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(
                        boxScope.a(companion, centerStart).e(fill), f, 0.0f, 2
                    )
                    val columnPolicy = h0.u_2.a(h0.j_2.c, N0.d_2.m, composerImpl, 0)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = N0.a_2.c(composerImpl, columnModifier)
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    B_2.u(composerImpl, setMeasurePolicy, columnPolicy)
                    B_2.u(composerImpl, setLocals, columnLocals)
                    if (composerImpl.O || composerImpl.M() != columnHash) {
                        Yc.a_2.z(columnHash, composerImpl, columnHash, setHash)
                    }
                    B_2.u(composerImpl, setModifier, columnMaterialized)
                    val start = period.startTime
                    val end = period.endTime
                    val startInstant: Instant = DateUtils.toInstant(start)
                    val endInstant: Instant = DateUtils.toInstant(end)
                    // Counts whole calendar days from today's local date to the local end date. A
                    // period ending three days from today gives 3; today gives 0, and an end
                    // already past gives a negative count.
                    val days = DateUtils.toLocalDate(Instant.now())
                        .until(DateUtils.toLocalDate(endInstant), ChronoUnit.DAYS).toInt()
                    // The end text is formatted from the raw endTime value, not from endInstant.
                    val endText = DateUtils.formatDate(end)
                    val dateStyle = p6_2.c(composerImpl).w
                    a2_2.b(endText, null, p6_2.a(composerImpl).C, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, dateStyle, composerImpl, 0, 0, 65530)
                    val rowPolicy = h0.n0_2.a(h0.j_2.a, N0.d_2.j, composerImpl, 0)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = N0.a_2.c(composerImpl, companion)
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    B_2.u(composerImpl, setMeasurePolicy, rowPolicy)
                    B_2.u(composerImpl, setLocals, rowLocals)
                    if (composerImpl.O || composerImpl.M() != rowHash) {
                        Yc.a_2.z(rowHash, composerImpl, rowHash, setHash)
                    }
                    B_2.u(composerImpl, setModifier, rowMaterialized)
                    // Only a strictly positive count is shown. With the end today (0) or already
                    // past (negative), the else side runs and emits no text; each side passes its
                    // own key to Y.
                    if (days > 0) {
                        composerImpl.Y(2118586021)
                        val spacing = 2f
                        a2_2.b(
                            app.statistics.TextResources.p(2131952099, arrayOf<Any?>(days), composerImpl),
                            androidx.compose.foundation.layout.a_2.r(companion, 0.0f, spacing, spacing, 0.0f, 9),
                            p6_2.a(composerImpl).E, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            p6_2.c(composerImpl).t, composerImpl, 48, 0, 65528
                        )
                    } else {
                        composerImpl.Y(2114960571)
                    }
                    composerImpl.p(false)
                    a2_2.b(
                        app.statistics.TextResources.p(2131952006, arrayOf<Any?>(period.startTime, "todo"), composerImpl), null,
                        p6_2.a(composerImpl).d, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        p6_2.c(composerImpl).p, composerImpl, 0, 0, 65530
                    )
                    composerImpl.p(true)
                    composerImpl.p(true)
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else {
                    // On the skip path S is called and no element is read from items.
                    composerImpl.S()
                }
                Unit
            }
        }
    }
}
