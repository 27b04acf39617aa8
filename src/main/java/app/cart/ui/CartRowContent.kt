package app.cart.ui

import Pc.D_2
import U0.M_2
import Z8.G1_2
import Z8.X1_2
import app.ui4.A0_2
import app.ui4.J_2
import app.ui4.U0_2
import components.Dividers
import app.ui5.p6_2
import f6.K_2
import app.cart.detail.T_2
import app.cart.detail.Y_2
import h0.n0_2
import m1.l0_2
import material.TextComposable
import Y8.e_2 as LimitInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Draws the count row inside a background box. While loading it draws a placeholder; otherwise it
 * draws minus button, divider, count label, divider and plus button.
 */
class CartRowContent(
    val loading_: Boolean,
    val countState: MutableState,
    val enabled_: Boolean,
    val itemCounter: LimitInfo,
    val selected_: Boolean,
    val item: X1_2,
    val cartState: G1_2,
    val onCountChanged_: Function1<*, *>,
    val onSelect_: Function1<*, *>,
    val holder_: PickerState,
    val from_: D_2,
    val inventory: LimitInfo,
    val removing_: MutableState
) : Function3<*, *, *, *> {
    override fun e(scope: Any?, composerObject: Any?, changedObject: Any?): Any? {
        val holder = holder_
        val selectedIndex = holder.selectedIndexState
        val composer = composerObject as Composer
        val fill = androidx.compose.foundation.layout.d_2.a
        val background = androidx.compose.foundation.a_2.b(J_2.Y(fill), p6_2.a(composer).x, M_2.a)
        // Outer box node
        val outerPolicy = app.layout.BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
        val composerImpl = composer as Composer
        val outerKey = composerImpl.compoundKeyHash
        val outerLocals = composerImpl.currentCompositionLocalMap
        val outerModifier = composer.materializeModifier(background)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        app.state.ComposeNodeUpdater.set(composer, setMeasurePolicy, outerPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        app.state.ComposeNodeUpdater.set(composer, setLocals, outerLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != outerKey) {
            Yc.a_2.z(outerKey, composerImpl, outerKey, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        app.state.ComposeNodeUpdater.set(composer, setModifier, outerModifier)
        val loading = loading_
        val countState = this.countState
        val modifier = Modifier
        // The placeholder width is countState's current value minus 24.
        if (loading) {
            // Each branch sits between Y with its own constant and p(false); a new branch needs a
            // constant of its own.
            composerImpl.startReplaceGroup(1737484540)
            val padding = 12f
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
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1738229656)
            val density = composerImpl.consume(l0_2.h) as Density
            val padding = 12f
            val sized = androidx.compose.foundation.layout.d_2.f(A0_2.Z(modifier, padding).e(fill), 76f, 0f, 2)
            val densityChanged = composerImpl.changed(density)
            var measureCallback = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // Rebuilt only when density changes or nothing is cached yet. countState is captured,
            // not compared.
            if (densityChanged || measureCallback == empty) {
                measureCallback = Ec.b_2(density, countState, 13)
                composerImpl.updateRememberedValue(measureCallback)
            }
            val measured = androidx.compose.ui.layout.a_2.d(sized, measureCallback as Function1<*, *>)
            // Inner box node
            val innerPolicy = app.layout.BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
            val innerKey = composerImpl.compoundKeyHash
            val innerLocals = composerImpl.currentCompositionLocalMap
            val innerModifier = composer.materializeModifier(measured)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            app.state.ComposeNodeUpdater.set(composer, setMeasurePolicy, innerPolicy)
            app.state.ComposeNodeUpdater.set(composer, setLocals, innerLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerKey) {
                Yc.a_2.z(innerKey, composerImpl, innerKey, setKeyHash)
            }
            app.state.ComposeNodeUpdater.set(composer, setModifier, innerModifier)
            val enabled = enabled_
            val counter = itemCounter
            // True whenever enabled is set or the counter limit is 0 or less. It picks the row and
            // label colours.
            val inactive = enabled || counter.a <= 0
            val resources = T_2.j(composer)
            val rowBase = androidx.compose.foundation.layout.a_2.o(modifier, 16f, padding).e(fill)
            val rowColor: Long
            if (inactive) {
                composerImpl.startReplaceGroup(-455379134)
                rowColor = p6_2.a(composer).w
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-455268743)
                rowColor = p6_2.a(composer).D
                composerImpl.endReplaceGroup()
            }
            val rowBackground = A0_2.H(rowBase, rowColor, p6_2.b(composer).i)
            val selected = selected_
            val onCountChanged = onCountChanged_
            val onSelect = onSelect_
            // Taps are accepted only when enabled is false.
            val clickable = !enabled
            // Uses non-short-circuit or, so every comparison call runs on every pass. With || the
            // later calls would be skipped once one returned true.
            val rowChanged = composerImpl.changed(selected) or composerImpl.changedInstance(item) or composerImpl.changedInstance(cartState) or
                composerImpl.changed(onCountChanged) or composerImpl.changedInstance(resources) or composerImpl.changedInstance(counter) or
                composerImpl.changed(onSelect) or composerImpl.changed(holder)
            var rowClick = composerImpl.rememberedValue()
            if (rowChanged || rowClick == empty) {
                rowClick = RowClickAction(selected, item, cartState, onCountChanged, resources, counter, onSelect, holder)
                composerImpl.updateRememberedValue(rowClick)
            }
            val rowModifier = A0_2.K(rowBackground, clickable, rowClick as Function0<*>)
            // Row node
            val rowPolicy = n0_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
            val rowKey = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = composer.materializeModifier(rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            app.state.ComposeNodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
            app.state.ComposeNodeUpdater.set(composer, setLocals, rowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                Yc.a_2.z(rowKey, composerImpl, rowKey, setKeyHash)
            }
            app.state.ComposeNodeUpdater.set(composer, setModifier, rowMaterialized)
            val from = from_
            // Menu needs at least 2 to decrease and other sources at least 1. For example, index 1
            // allows a decrease from the cart but not from the menu.
            val canDecrease = if (from == D_2.Menu) selectedIndex.intValue > 1 else selectedIndex.intValue > 0

            // Minus button
            val minusTint: U0.t_2?
            if (enabled) {
                composerImpl.startReplaceGroup(282848462)
                val color = p6_2.a(composer).e
                composerImpl.endReplaceGroup()
                minusTint = U0.t_2(color)
            } else if (canDecrease) {
                composerImpl.startReplaceGroup(282969579)
                composerImpl.endReplaceGroup()
                minusTint = null
            } else {
                composerImpl.startReplaceGroup(283043979)
                val color = p6_2.a(composer).d
                composerImpl.endReplaceGroup()
                minusTint = U0.t_2(color)
            }
            val startPadding = 6f
            val endPadding = 4f
            val minusPadded = androidx.compose.foundation.layout.a_2.r(modifier, startPadding, 0f, endPadding, 0f, 10)
            val iconSize = 52f
            val minusSized = androidx.compose.foundation.layout.d_2.i(minusPadded, iconSize)
            // The minus button is clickable only when enabled is false and a decrease is possible.
            val minusEnabled = !enabled && canDecrease
            val minusChanged = composerImpl.changed(holder) or composerImpl.changed(from.ordinal) or
                composerImpl.changed(enabled) or composerImpl.changed(selected)
            var minusClick = composerImpl.rememberedValue()
            if (minusChanged || minusClick == empty) {
                // Keyed on holder, from, enabled and selected; removing_ is captured but not
                // compared.
                minusClick = ResetAndNavigateAction(holder, from, enabled, selected, removing_)
                composerImpl.updateRememberedValue(minusClick)
            }
            val minusModifier = A0_2.K(minusSized, minusEnabled, minusClick as Function0<*>)
            val contentScale = j1.o_2.d
            J_2.t(2131231391, minusModifier, null, contentScale, 0f, minusTint, composer, 3072, 20)
            val dividerWidth = 1f
            Dividers.horizontal(
                androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.l(modifier, dividerWidth), 18f),
                p6_2.a(composer).j, 0f, 0f, composer, 6, 12
            )

            // Label
            val labelPadding = 22f
            val labelBase = androidx.compose.foundation.layout.a_2.o(modifier, labelPadding, padding)
            // Weight must be positive, and the 1.0 used below passes.
            if (!(1.0f > 0.0f)) {
                i0.a_2.a("invalid weight; must be greater than zero")
            }
            val labelModifier = K_2.d(1.0f, labelBase, true)
            val label: String
            // Shows the selected index in a source-specific string only when neither enabled nor
            // selected is set; otherwise it shows a fixed string.
            if (!enabled && !selected) {
                composerImpl.startReplaceGroup(284696682)
                if (from == D_2.Menu) {
                    composerImpl.startReplaceGroup(284745166)
                    label = T_2.p(2131951659, arrayOf<Any>(selectedIndex.intValue), composer)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(284879179)
                    label = T_2.p(2131951957, arrayOf<Any>(selectedIndex.intValue), composer)
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(284589329)
                label = Y_2.b(composer, 2131953167)
                composerImpl.endReplaceGroup()
            }
            val labelColor: Long
            if (inactive) {
                composerImpl.startReplaceGroup(285096582)
                labelColor = p6_2.a(composer).e
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(285206694)
                labelColor = p6_2.a(composer).a
                composerImpl.endReplaceGroup()
            }
            val labelStyle = p6_2.c(composer).f
            TextComposable.text(
                label, labelModifier, labelColor, 0L, null, null, null, 0L, H1.k_2(3), 0L, 0, false, 0, 0, null,
                labelStyle, composer, 0, 0, 65016
            )
            Dividers.horizontal(
                androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.l(modifier, dividerWidth), labelPadding),
                p6_2.a(composer).j, 0f, 0f, composer, 6, 12
            )

            // Plus button
            val inventory = this.inventory
            // plusInactive only picks the tint. Clickability uses clickable alone, so the plus
            // button stays tappable when selected or out of inventory.
            val plusInactive = enabled || selected || inventory.a <= 0
            val plusSized = androidx.compose.foundation.layout.d_2.i(
                androidx.compose.foundation.layout.a_2.r(modifier, endPadding, 0f, startPadding, 0f, 10),
                iconSize
            )
            // Same key set as the row click, but with inventory in place of counter.
            val plusChanged = composerImpl.changed(selected) or composerImpl.changedInstance(item) or composerImpl.changedInstance(cartState) or
                composerImpl.changed(onCountChanged) or composerImpl.changedInstance(resources) or composerImpl.changedInstance(inventory) or
                composerImpl.changed(holder)
            var plusClick = composerImpl.rememberedValue()
            if (plusChanged || plusClick == empty) {
                val action = IncrementAction(selected, item, cartState, onCountChanged, resources, inventory, holder)
                composerImpl.updateRememberedValue(action)
                plusClick = action
            }
            val plusModifier = A0_2.K(plusSized, clickable, plusClick as Function0<*>)
            val plusTint: U0.t_2?
            if (plusInactive) {
                composerImpl.startReplaceGroup(147808165)
                val color = p6_2.a(composer).e
                composerImpl.endReplaceGroup()
                plusTint = U0.t_2(color)
            } else {
                composerImpl.startReplaceGroup(287109194)
                composerImpl.endReplaceGroup()
                plusTint = null
            }
            J_2.t(2131231388, plusModifier, null, contentScale, 0f, plusTint, composer, 3072, 20)
            K_2.v(composerImpl, true, true, false)
        }
        composerImpl.endNode()
        return Unit
    }
}
