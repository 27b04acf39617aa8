/*
 * Builds one cart row inside an outer box with a full-size background. While loading_ is true, it
 * shows only a placeholder block whose height follows countState. Otherwise it lays out a measured
 * inner box holding a row of minus icon, divider, count label, divider and plus icon. Colours,
 * tints and label text depend on enabled_, selected_, from_, holder's selected index, and the
 * counts in itemCounter and inventory. The click actions and the measure callback share one
 * pattern: the value from composerImpl.M() is reused unless an input reports a change or it equals
 * A0.m_2.a, and any rebuilt value is passed to j0.
 */
package app.cart.ui

import A0.j0_2
import Gf.E_2
import Pc.D_2
import U0.M_2
import Z8.G1_2
import Z8.X1_2
import app.ui4.A0_2
import app.ui4.J_2
import app.ui4.U0_2
import app.ui4.W1_2
import app.ui5.p6_2
import f6.K_2
import app.statistics.TextResources
import app.cart.detail.Y_2
import h0.n0_2
import m1.l0_2
import u0.a2_2
import Y8.e_2 as LimitInfo

class CartRowContent(
    val loading_: Boolean,
    val countState: j0_2,
    val enabled_: Boolean,
    val itemCounter: LimitInfo,
    val selected_: Boolean,
    val item: X1_2,
    val cartState: G1_2,
    val onCountChanged_: Uf.k_2,
    val onSelect_: Uf.k_2,
    val holder_: PickerState,
    val from_: D_2,
    val inventory: LimitInfo,
    val removing_: j0_2
) : Uf.o_2 {
    /**
     * scope and changedObject are never read. composerObject must be an A0.t_2, since it is cast
     * both to A0.n_2 and to A0.t_2.
     */
    override fun e(scope: Any?, composerObject: Any?, changedObject: Any?): Any? {
        val holder = holder_
        // This state is read once and shared by the minus check, the label text and the actions
        // built below.
        val selectedIndex = holder.selectedIndexState
        val composer = composerObject as A0.n_2
        val fill = androidx.compose.foundation.layout.d_2.a
        val background = androidx.compose.foundation.a_2.b(J_2.Y(fill), p6_2.a(composer).x, M_2.a)
        // Outer box node
        val outerPolicy = h0.p_2.d(N0.d_2.a, false)
        val composerImpl = composer as A0.t_2
        val outerKey = composerImpl.P
        val outerLocals = composerImpl.m()
        val outerModifier = N0.a_2.c(composer, background)
        val nodeFactory = l1.j_2.b
        // Every node here follows the same order: c0, then l(nodeFactory) when composerImpl.O is
        // true or m0 otherwise, then measure policy, locals, key hash and modifier. The key hash
        // step runs only when O is true or M() differs from the key. The outer box's closing
        // p(true) comes at the very end, after both branches.
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = l1.j_2.g
        A0.B_2.u(composer, setMeasurePolicy, outerPolicy)
        val setLocals = l1.j_2.f
        A0.B_2.u(composer, setLocals, outerLocals)
        val setKeyHash = l1.j_2.j
        if (composerImpl.O || composerImpl.M() != outerKey) {
            Yc.a_2.z(outerKey, composerImpl, outerKey, setKeyHash)
        }
        val setModifier = l1.j_2.d
        A0.B_2.u(composer, setModifier, outerModifier)
        val loading = loading_
        val countState = this.countState
        val modifier = N0.o_2.a
        if (loading) {
            composerImpl.Y(1737484540)
            val padding = 12f
            // The placeholder height is countState's N1.f_2 field a minus 24, which is twice the
            // 12f padding; a = 100 gives 76. Any other value type in countState throws
            // ClassCastException.
            U0_2.b(
                A0_2.H(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.o(A0_2.Z(modifier, padding), 16f, padding).e(fill),
                        (countState.value as N1.f_2).a - 24
                    ),
                    p6_2.a(composer).D,
                    p6_2.b(composer).i
                ),
                false,
                0L,
                Pc.u_2.Middle,
                composer,
                3072,
                6
            )
            composerImpl.p(false)
        } else {
            composerImpl.Y(1738229656)
            // The measure callback uses density and countState, but it is rebuilt only when
            // density changes or M() returns the empty marker.
            val density = composerImpl.k(l0_2.h) as N1.c_2
            val padding = 12f
            val sized = androidx.compose.foundation.layout.d_2.f(A0_2.Z(modifier, padding).e(fill), 76f, 0f, 2)
            val densityChanged = composerImpl.g(density)
            var measureCallback = composerImpl.M()
            val empty = A0.m_2.a
            if (densityChanged || measureCallback == empty) {
                measureCallback = Ec.b_2(density, countState, 13)
                composerImpl.j0(measureCallback)
            }
            val measured = androidx.compose.ui.layout.a_2.d(sized, measureCallback as Uf.k_2)
            // Inner box node
            val innerPolicy = h0.p_2.d(N0.d_2.e, false)
            val innerKey = composerImpl.P
            val innerLocals = composerImpl.m()
            val innerModifier = N0.a_2.c(composer, measured)
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.m0()
            }
            A0.B_2.u(composer, setMeasurePolicy, innerPolicy)
            A0.B_2.u(composer, setLocals, innerLocals)
            if (composerImpl.O || composerImpl.M() != innerKey) {
                Yc.a_2.z(innerKey, composerImpl, innerKey, setKeyHash)
            }
            A0.B_2.u(composer, setModifier, innerModifier)
            val enabled = enabled_
            val counter = itemCounter
            // inactive is true when enabled_ is set or the counter is exhausted. With enabled
            // false, counter.a 3 gives false and counter.a 0 gives true. It picks both the row
            // colour (w versus D) and the label colour (e versus a).
            val inactive = enabled || counter.a <= 0
            val resources = TextResources.j(composer)
            val rowBase = androidx.compose.foundation.layout.a_2.o(modifier, 16f, padding).e(fill)
            val rowColor: Long
            if (inactive) {
                composerImpl.Y(-455379134)
                rowColor = p6_2.a(composer).w
                composerImpl.p(false)
            } else {
                composerImpl.Y(-455268743)
                rowColor = p6_2.a(composer).D
                composerImpl.p(false)
            }
            val rowBackground = A0_2.H(rowBase, rowColor, p6_2.b(composer).i)
            val selected = selected_
            val onCountChanged = onCountChanged_
            val onSelect = onSelect_
            // Row and plus clicks are allowed only when enabled_ is false; the minus button also
            // requires canDecrease.
            val clickable = !enabled
            // The non-short-circuit or makes every h, i and g call run on each composition, even
            // after one of them returns true.
            val rowChanged = composerImpl.h(selected) or composerImpl.i(item) or composerImpl.i(cartState) or
                composerImpl.g(onCountChanged) or composerImpl.i(resources) or composerImpl.i(counter) or
                composerImpl.g(onSelect) or composerImpl.g(holder)
            var rowClick = composerImpl.M()
            if (rowChanged || rowClick == empty) {
                rowClick = RowClickAction(selected, item, cartState, onCountChanged, resources, counter, onSelect, holder)
                composerImpl.j0(rowClick)
            }
            // The row click takes the same inputs as the increment action, except that it uses
            // itemCounter instead of inventory and also carries onSelect.
            val rowModifier = A0_2.K(rowBackground, clickable, rowClick as Uf.a_2)
            // Row node
            val rowPolicy = n0_2.a(h0.j_2.a, N0.d_2.k, composer, 48)
            val rowKey = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowMaterialized = N0.a_2.c(composer, rowModifier)
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.m0()
            }
            A0.B_2.u(composer, setMeasurePolicy, rowPolicy)
            A0.B_2.u(composer, setLocals, rowLocals)
            if (composerImpl.O || composerImpl.M() != rowKey) {
                Yc.a_2.z(rowKey, composerImpl, rowKey, setKeyHash)
            }
            A0.B_2.u(composer, setModifier, rowMaterialized)
            val from = from_
            // From D_2.Menu the count can go down only above 1; from any other source, only above
            // 0. So an index of 1 allows a decrease from other sources but not from the menu.
            val canDecrease = if (from == D_2.Menu) selectedIndex.intValue > 1 else selectedIndex.intValue > 0

            // Minus button
            val minusTint: U0.t_2?
            if (enabled) {
                composerImpl.Y(282848462)
                val color = p6_2.a(composer).e
                composerImpl.p(false)
                minusTint = U0.t_2(color)
            } else if (canDecrease) {
                composerImpl.Y(282969579)
                composerImpl.p(false)
                minusTint = null
            } else {
                composerImpl.Y(283043979)
                val color = p6_2.a(composer).d
                composerImpl.p(false)
                minusTint = U0.t_2(color)
            }
            // The minus button passes 6f before 4f in its padding call, and the plus button swaps
            // them, so the two icons mirror each other around the label.
            val startPadding = 6f
            val endPadding = 4f
            val minusPadded = androidx.compose.foundation.layout.a_2.r(modifier, startPadding, 0f, endPadding, 0f, 10)
            val iconSize = 52f
            val minusSized = androidx.compose.foundation.layout.d_2.i(minusPadded, iconSize)
            val minusEnabled = !enabled && canDecrease
            // The minus action is rebuilt when holder, from_ (compared by ordinal), enabled_ or
            // selected_ reports a change.
            val minusChanged = composerImpl.g(holder) or composerImpl.e(from.ordinal) or
                composerImpl.h(enabled) or composerImpl.h(selected)
            var minusClick = composerImpl.M()
            if (minusChanged || minusClick == empty) {
                minusClick = ResetAndNavigateAction(holder, from, enabled, selected, removing_)
                composerImpl.j0(minusClick)
            }
            val minusModifier = A0_2.K(minusSized, minusEnabled, minusClick as Uf.a_2)
            val contentScale = j1.o_2.d
            J_2.t(2131231391, minusModifier, null, contentScale, 0f, minusTint, composer, 3072, 20)
            val dividerWidth = 1f
            W1_2.a(
                androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.l(modifier, dividerWidth), 18f),
                p6_2.a(composer).j, 0f, 0f, composer, 6, 12
            )

            // Label
            val labelPadding = 22f
            val labelBase = androidx.compose.foundation.layout.a_2.o(modifier, labelPadding, padding)
            if (!(1.0f > 0.0f)) {
                i0.a_2.a("invalid weight; must be greater than zero")
            }
            val labelModifier = K_2.d(1.0f, labelBase, true)
            val label: String
            // A formatted count appears only when neither enabled_ nor selected_ is set. It uses
            // one of two string resources, depending on whether from_ is D_2.Menu, with the
            // selected index as argument; otherwise a fixed string is shown.
            if (!enabled && !selected) {
                composerImpl.Y(284696682)
                if (from == D_2.Menu) {
                    composerImpl.Y(284745166)
                    label = TextResources.p(2131951659, arrayOf<Any>(selectedIndex.intValue), composer)
                    composerImpl.p(false)
                } else {
                    composerImpl.Y(284879179)
                    label = TextResources.p(2131951957, arrayOf<Any>(selectedIndex.intValue), composer)
                    composerImpl.p(false)
                }
                composerImpl.p(false)
            } else {
                composerImpl.Y(284589329)
                label = Y_2.b(composer, 2131953167)
                composerImpl.p(false)
            }
            val labelColor: Long
            if (inactive) {
                composerImpl.Y(285096582)
                labelColor = p6_2.a(composer).e
                composerImpl.p(false)
            } else {
                composerImpl.Y(285206694)
                labelColor = p6_2.a(composer).a
                composerImpl.p(false)
            }
            val labelStyle = p6_2.c(composer).f
            a2_2.b(
                label, labelModifier, labelColor, 0L, null, null, null, 0L, H1.k_2(3), 0L, 0, false, 0, 0, null,
                labelStyle, composer, 0, 0, 65016
            )
            W1_2.a(
                androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.l(modifier, dividerWidth), labelPadding),
                p6_2.a(composer).j, 0f, 0f, composer, 6, 12
            )

            // Plus button
            val inventory = this.inventory
            // plusInactive only tints the icon with colour e. Clickability still follows clickable
            // alone, so the plus stays clickable with inventory.a at 0 whenever enabled_ and
            // selected_ are false.
            val plusInactive = enabled || selected || inventory.a <= 0
            val plusSized = androidx.compose.foundation.layout.d_2.i(
                androidx.compose.foundation.layout.a_2.r(modifier, endPadding, 0f, startPadding, 0f, 10),
                iconSize
            )
            // This uses the same checks as the row click, with inventory in place of itemCounter
            // and onSelect left out.
            val plusChanged = composerImpl.h(selected) or composerImpl.i(item) or composerImpl.i(cartState) or
                composerImpl.g(onCountChanged) or composerImpl.i(resources) or composerImpl.i(inventory) or
                composerImpl.g(holder)
            var plusClick = composerImpl.M()
            if (plusChanged || plusClick == empty) {
                val action = IncrementAction(selected, item, cartState, onCountChanged, resources, inventory, holder)
                composerImpl.j0(action)
                plusClick = action
            }
            val plusModifier = A0_2.K(plusSized, clickable, plusClick as Uf.a_2)
            val plusTint: U0.t_2?
            if (plusInactive) {
                composerImpl.Y(147808165)
                val color = p6_2.a(composer).e
                composerImpl.p(false)
                plusTint = U0.t_2(color)
            } else {
                composerImpl.Y(287109194)
                composerImpl.p(false)
                plusTint = null
            }
            J_2.t(2131231388, plusModifier, null, contentScale, 0f, plusTint, composer, 3072, 20)
            K_2.v(composerImpl, true, true, false)
        }
        // Closes the outer box node opened at the top, after either the loading or the loaded
        // branch.
        composerImpl.p(true)
        return E_2.a
    }
}
