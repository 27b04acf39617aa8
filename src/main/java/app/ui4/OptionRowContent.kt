/*
 * Renders a two-option chooser: a surface whose body is a column with a title above a row of two
 * equally weighted clickable label boxes split by a vertical divider. One class plays three roles
 * chosen by kind. Kind 0 wraps a kind-2 instance in the surface, kind 2 emits the column, and kind
 * 1, built by the secondary constructor, re-invokes ComposeComponents.OptionDialog. The left box
 * runs an OptionRowAction over both callbacks and the right box a BoundAction over onSelect, each
 * kept in the composer's slots and rebuilt only when its callbacks change. Nodes are opened and
 * closed in strict nesting order, so the closing calls must match the nodes opened.
 */
package app.ui4

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.common.BoundAction
import app.ui5.p6_2
import app.cart.detail.W3
import u0.a2_2

/**
 * Both callbacks are carried unchanged into every nested instance; kind only picks which branch
 * invoke takes.
 */
class OptionRowContent(
    val onClick: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val kind: Int
) : (A0.n_2, Int) -> Unit {

    // Restart form: the kind argument is ignored and always set to 1
    constructor(onSelect: (Any?) -> Unit, onClick: () -> Unit, unusedKind: Int) : this(onClick, onSelect, 1)

    override fun invoke(composer: A0.n_2, selector: Int) {
        // Values other than 0 and 1 fall to the else branch, and the surface branch builds its
        // body with 2.
        when (kind) {
            // Surface wrapping the option row body
            0 -> {
                // Bit test on selector: 2 gives hasSelector false and mask 0, 3 gives true and 1,
                // and 0 gives true and 0. Both go to P, and when P returns false, S runs and
                // nothing is emitted.
                val hasSelector = (selector and 3) != 2
                val mask = selector and 1
                val composerImpl = composer as A0.t_2
                if (composerImpl.P(mask, hasSelector)) {
                    val shape = (composerImpl.k(fa.h_2.c) as fa.c_2).g
                    // The body is a fresh kind-2 instance holding the same callbacks, so the
                    // surface content is the column emitted by the else branch.
                    val content = I0.f_2.e(0x6D9577D2, OptionRowContent(onClick, onSelect, 2), composerImpl)
                    W3.a(N0.o_2.a, shape, 0L, 0L, null, 0.0f, content, composerImpl, 1572870, 60)
                } else {
                    composerImpl.S()
                }
            }
            // Recomposition restart of the dialog
            1 -> {
                // The changed flags come from the constant 7 rather than from selector, which this
                // branch ignores.
                val changedFlags = A0.B_2.w(7)
                // Callbacks go in onSelect, onClick order, matching the secondary constructor that
                // creates this kind.
                ComposeComponents.OptionDialog(onSelect, onClick, composer, changedFlags)
            }
            // Column with a title and a row of two clickable options
            else -> {
                val hasSelector = (selector and 3) != 2
                val mask = selector and 1
                val composerImpl = composer as A0.t_2
                if (composerImpl.P(mask, hasSelector)) {
                    val backgroundColor = p6_2.a(composerImpl).x
                    val backgroundShape = p6_2.b(composerImpl).g
                    val baseModifier = N0.o_2.a
                    val columnModifier = androidx.compose.foundation.a_2.b(baseModifier, backgroundColor, backgroundShape)
                    val columnPolicy = h0.u_2.a(h0.j_2.c, N0.d_2.m, composerImpl, 0)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = N0.a_2.c(composerImpl, columnModifier)
                    val nodeFactory = l1.j_2.b
                    // Node setup order is c0, then l with the factory when O is true or m0
                    // otherwise, and then policy, locals, hash and modifier are written; the row
                    // and both boxes repeat this same sequence.
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = l1.j_2.g
                    A0.B_2.u(composerImpl, setMeasurePolicy, columnPolicy)
                    val setLocals = l1.j_2.f
                    A0.B_2.u(composerImpl, setLocals, columnLocals)
                    val setHash = l1.j_2.j
                    // The hash is written only on the O path or when M returns a value different
                    // from columnHash; otherwise the stored one is kept.
                    if (composerImpl.O || composerImpl.M() != columnHash) {
                        Yc.a_2.z(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = l1.j_2.d
                    A0.B_2.u(composerImpl, setModifier, columnMaterialized)

                    // The title is the column's first child, so it sits above the option row.
                    val title = app.cart.detail.Y_2.b(composerImpl, R.string.order_option_delivery)
                    val titleColor = p6_2.a(composerImpl).a
                    val titleStyle = p6_2.c(composerImpl).g
                    val centerHorizontally = N0.d_2.n
                    // HorizontalAlignElement with N0.d_2.n sets the title's horizontal placement
                    // inside the column.
                    a2_2.b(title, androidx.compose.foundation.layout.a_2.p(HorizontalAlignElement(centerHorizontally), 0.0f, 16f, 1),
                        titleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65528)

                    // The row is the column's second child and holds the two boxes with the
                    // divider between them.
                    val rowModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a, 48f)
                    val rowPolicy = h0.n0_2.a(h0.j_2.a, N0.d_2.j, composerImpl, 0)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = N0.a_2.c(composerImpl, rowModifier)
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    A0.B_2.u(composerImpl, setMeasurePolicy, rowPolicy)
                    A0.B_2.u(composerImpl, setLocals, rowLocals)
                    if (composerImpl.O || composerImpl.M() != rowHash) {
                        Yc.a_2.z(rowHash, composerImpl, rowHash, setHash)
                    }
                    A0.B_2.u(composerImpl, setModifier, rowMaterialized)

                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Both boxes get weight 1 with fill on, so the row's width is shared equally
                    // between them.
                    val leftWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val fillMaxHeight: FillElement = androidx.compose.foundation.layout.d_2.b
                    val leftFill = leftWeight.e(fillMaxHeight)
                    val clickChanged = composerImpl.g(onClick)
                    val changed = clickChanged or composerImpl.g(onSelect)
                    // The stored action is reused unless g flags onClick or onSelect or the slot
                    // holds A0.m_2.a. In that case a new OptionRowAction is stored with j0, so the
                    // clickable keeps the same instance across passes while the callbacks stay the
                    // same.
                    var leftAction = composerImpl.M()
                    val empty = A0.m_2.a
                    if (changed || leftAction === empty) {
                        leftAction = OptionRowAction(onClick, onSelect, 0)
                        composerImpl.j0(leftAction)
                    }
                    val leftClickable = androidx.compose.foundation.a_2.f(leftFill, false, null, leftAction as () -> Unit, 7)
                    val topStart = N0.d_2.a
                    val leftBoxPolicy = h0.p_2.d(topStart, false)
                    val leftBoxHash = composerImpl.P
                    val leftBoxLocals = composerImpl.m()
                    val leftBoxMaterialized = N0.a_2.c(composerImpl, leftClickable)
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    A0.B_2.u(composerImpl, setMeasurePolicy, leftBoxPolicy)
                    A0.B_2.u(composerImpl, setLocals, leftBoxLocals)
                    if (composerImpl.O || composerImpl.M() != leftBoxHash) {
                        Yc.a_2.z(leftBoxHash, composerImpl, leftBoxHash, setHash)
                    }
                    A0.B_2.u(composerImpl, setModifier, leftBoxMaterialized)
                    val leftLabel = app.cart.detail.Y_2.b(composerImpl, R.string.order_option_pickup_fast)
                    // The left label takes palette entry H, while the title and the right label
                    // take entry a.
                    val leftColor = p6_2.a(composerImpl).H
                    val leftStyle = p6_2.c(composerImpl).g
                    val center = N0.d_2.e
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The label is placed at N0.d_2.e inside its box through the box scope.
                    val leftLabelModifier = boxScope.a(baseModifier, center)
                    a2_2.b(leftLabel, leftLabelModifier, leftColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, leftStyle, composerImpl, 0, 0,
                        65528)
                    // p(true) closes the left box before the divider, so the divider is a sibling
                    // in the row rather than a child of the box.
                    composerImpl.p(true)

                    Dividers.VerticalLine(0.0f, 0, 0L, composerImpl, null)

                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val rightFill = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true).e(fillMaxHeight)
                    val selectChanged = composerImpl.g(onSelect)
                    var rightAction = composerImpl.M()
                    // Unlike the left action, this one depends only on onSelect, so a changed
                    // onClick alone does not rebuild it.
                    if (selectChanged || rightAction === empty) {
                        rightAction = BoundAction(21, onSelect)
                        composerImpl.j0(rightAction)
                    }
                    val rightClickable = androidx.compose.foundation.a_2.f(rightFill, false, null, rightAction as () -> Unit, 7)
                    val rightBoxPolicy = h0.p_2.d(topStart, false)
                    val rightBoxHash = composerImpl.P
                    val rightBoxLocals = composerImpl.m()
                    val rightBoxMaterialized = N0.a_2.c(composerImpl, rightClickable)
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    A0.B_2.u(composerImpl, setMeasurePolicy, rightBoxPolicy)
                    A0.B_2.u(composerImpl, setLocals, rightBoxLocals)
                    if (composerImpl.O || composerImpl.M() != rightBoxHash) {
                        Yc.a_2.z(rightBoxHash, composerImpl, rightBoxHash, setHash)
                    }
                    A0.B_2.u(composerImpl, setModifier, rightBoxMaterialized)
                    val rightLabel = app.cart.detail.Y_2.b(composerImpl, R.string.order_option_pickup_paid)
                    val rightColor = p6_2.a(composerImpl).a
                    val rightStyle = p6_2.c(composerImpl).g
                    a2_2.b(rightLabel, boxScope.a(baseModifier, center), rightColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, rightStyle,
                        composerImpl, 0, 0, 65528)
                    // Closes the right box, the row and the column
                    accountui.endGroups(composerImpl, true, true, true)
                } else {
                    // As in the surface branch, a false P means none of the column is emitted.
                    composerImpl.S()
                }
            }
        }
    }
}
