/*
 * Composes the toast card's icon, title and subtitle inside a constraint layout, and variant picks
 * one of three branches. Each branch that isn't skipped assigns toastState, reads holder.b, calls
 * holder.f() and takes three references from scope.e().b. It then attaches each child to one of
 * those references through a constraint block. Icon and subtitle blocks are shared
 * ConstraintBlocks instances, while the title block is built around the icon reference. After
 * p(false), a changed holder.b sends onClick to A0.B_2.j.
 */
package app.checkout.ui2

import A0.j0_2
import A0.t_2
import U0.M_2
import app.ui5.E4_2
import app.cart.detail.DrawableResources
import app.login.ConstraintLambda
import app.theme2.ColorPalette
import u0.D0_2
import u0.a2_2
import text.style.P_2

/**
 * Constraint layout content of the toast card. Variant 1 draws a font glyph as icon,
 * the other variants draw the card drawable.
 */
class ToastCardContent(
    private val toastState: j0_2<Unit>,
    private val holder: T1.h_2,
    private val onClick: () -> Unit,
    private val title: String,
    private val subtitle: String,
    private val variant: Int,
) : Function2<A0.n_2, Int, Unit> {

    /**
     * The block values from M() are cast to (T1.b_2) -> Unit, which the runtime can't check
     * against the type parameter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: A0.n_2, changed: Int) {
        // Only 1 selects the glyph branch. Variant 0 and every other value draw the same drawable.
        // Because ConstraintBlocks indexes 0/7 and 1/8 share cases, those two branches place the
        // icon and subtitle identically. For example, variant 3 takes the else branch and pins the
        // icon top and start at 16 dp.
        when (variant) {
            0 -> {
                // Only the lowest two bits decide the skip. With changed = 6, 6 and 3 = 2, so C()
                // is consulted; with changed = 7 the result is 3 and the branch always composes.
                val i = changed and 3
                // Nothing changed: skip the group
                if (i == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.C()) {
                        composerImpl.S()
                        return
                    }
                }
                toastState.value = Unit
                val scope = holder
                // holder.b is read before holder.f() so the check after the children can tell
                // whether it moved.
                val group = scope.b
                scope.f()
                val composerImpl = composer as t_2
                composerImpl.Y(107722696)

                // Throws ClassCastException when scope.e().b isn't a T1.h_2. The first three d()
                // calls give the icon, title and subtitle references in that order, so reordering
                // them swaps which child each block attaches to.
                val refs = scope.e().b as T1.h_2
                val constraint1 = refs.d()
                val constraint2 = refs.d()
                val constraint3 = refs.d()
                refs.d()

                // Same drawable id and "card" description as the else branch, passed the Primary
                // palette color.
                val painter = DrawableResources.b(2131231132, composerImpl, 0)
                val palette = ColorPalette.Primary
                val color = palette.color

                // The block goes to j0 only when M() returns A0.m_2.a; any other value from M() is
                // used as the block. Index 0 links top and start to the parent at 16 dp each.
                var iconBlock = composerImpl.M()
                val empty = A0.m_2.a
                if (iconBlock == empty) {
                    iconBlock = ConstraintBlocks.titleConstraint
                    composerImpl.j0(iconBlock)
                }
                val modifier = N0.o_2.a
                D0_2.a(
                    painter, "card", T1.h_2.b(modifier, constraint1, iconBlock as (T1.b_2) -> Unit), color,
                    composerImpl, 3120, 0
                )

                val color2 = palette.color
                val titleSize = f6.t_2.c(15)
                val iconChanged = composerImpl.g(constraint1)
                var titleBlock = composerImpl.M()
                // The title block captures constraint1, so it is rebuilt when g(constraint1) is
                // true, not only when nothing is stored.
                if (iconChanged || titleBlock == empty) {
                    titleBlock = ConstraintLambda(constraint1, 13)
                    composerImpl.j0(titleBlock)
                }
                val titleModifier = T1.h_2.b(modifier, constraint2, titleBlock as (T1.b_2) -> Unit)
                val textAlign = H1.k_2(5)
                a2_2.b(
                    title, titleModifier, color2, titleSize, null, null, null, 0L, textAlign, 0L, 2, true, 3, 0,
                    null, null, composerImpl, 3456, 3504, 116208
                )

                val color3 = palette.color
                var amountBlock = composerImpl.M()
                // percentConstraint (index 1) links bottom at 18 dp and end at 22 dp, then sets
                // width to Dimension.percent(1f).
                if (amountBlock == empty) {
                    amountBlock = ConstraintBlocks.percentConstraint
                    composerImpl.j0(amountBlock)
                }
                val amountModifier = T1.h_2.b(modifier, constraint3, amountBlock as (T1.b_2) -> Unit)
                val weight = A1.u_2.f
                val fontFamily = CashierBaseScreen.displayFontFamily
                val fontSize = f6.t_2.c(64)
                val lineHeight = f6.t_2.c(52)
                // Size argument 64 with line height argument 52 in displayFontFamily. All three
                // branches build this style identically.
                val style = P_2(0L, fontSize, weight, fontFamily, 0L, 0, lineHeight, null, 16646105)

                E4_2.a(amountModifier, subtitle, color3, 6, style, 0L, 0L, composerImpl, 12583296)

                // The holder.b comparison runs after this call and after all three children.
                composerImpl.p(false)
                // Helpers changed while laying out: notify through a side effect
                if (scope.b != group) {
                    A0.B_2.j(onClick, composerImpl)
                }
            }
            // Same steps as variant 0, except for the constant passed to Y, a font glyph in place
            // of the drawable, blocks 5 and 6 (the same cases as 0 and 1), and 16 as the
            // ConstraintLambda argument.
            1 -> {
                val i = changed and 3
                // Nothing changed: skip the group
                if (i == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.C()) {
                        composerImpl.S()
                        return
                    }
                }
                toastState.value = Unit
                val scope = holder
                val group = scope.b
                scope.f()
                val composerImpl = composer as t_2
                composerImpl.Y(-1783053542)

                val refs = scope.e().b as T1.h_2
                val constraint1 = refs.d()
                val constraint2 = refs.d()
                val constraint3 = refs.d()
                refs.d()

                val glyphSize = f6.t_2.c(22)
                val glyphLineHeight = f6.t_2.c(20)
                val glyphFont = CashierBaseScreen.iconFontFamily
                val glyphWeight = A1.u_2(400)
                val glyphColor = M_2.e(4294309365L)
                val glyphSpacing = f6.t_2.b(0.22)
                // The glyph's color, size, weight and font come only from this style: the a2_2.b
                // call below leaves its color and size arguments at 0L and passes glyphStyle
                // instead.
                val glyphStyle = P_2(
                    glyphColor, glyphSize, glyphWeight, glyphFont, glyphSpacing, 3, glyphLineHeight, null, 16613208
                )

                var iconBlock = composerImpl.M()
                val empty = A0.m_2.a
                if (iconBlock == empty) {
                    iconBlock = ConstraintBlocks.titleConstraintAlt
                    composerImpl.j0(iconBlock)
                }
                val modifier = N0.o_2.a
                a2_2.b(
                    "\uea01", T1.h_2.b(modifier, constraint1, iconBlock as (T1.b_2) -> Unit), 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, glyphStyle, composerImpl, 6, 0, 65532
                )

                val palette = ColorPalette.Primary
                val color2 = palette.color
                val titleSize = f6.t_2.c(15)
                val iconChanged = composerImpl.g(constraint1)
                var titleBlock = composerImpl.M()
                if (iconChanged || titleBlock == empty) {
                    titleBlock = ConstraintLambda(constraint1, 16)
                    composerImpl.j0(titleBlock)
                }
                val titleModifier = T1.h_2.b(modifier, constraint2, titleBlock as (T1.b_2) -> Unit)
                val textAlign = H1.k_2(5)
                a2_2.b(
                    title, titleModifier, color2, titleSize, null, null, null, 0L, textAlign, 0L, 2, true, 3, 0,
                    null, null, composerImpl, 3456, 3504, 116208
                )

                val color3 = palette.color
                var amountBlock = composerImpl.M()
                if (amountBlock == empty) {
                    amountBlock = ConstraintBlocks.percentConstraintAlt
                    composerImpl.j0(amountBlock)
                }
                val amountModifier = T1.h_2.b(modifier, constraint3, amountBlock as (T1.b_2) -> Unit)
                val weight = A1.u_2.f
                val fontFamily = CashierBaseScreen.displayFontFamily
                val fontSize = f6.t_2.c(64)
                val lineHeight = f6.t_2.c(52)
                val style = P_2(0L, fontSize, weight, fontFamily, 0L, 0, lineHeight, null, 16646105)

                E4_2.a(amountModifier, subtitle, color3, 6, style, 0L, 0L, composerImpl, 12583296)

                composerImpl.p(false)
                // Helpers changed while laying out: notify through a side effect
                if (scope.b != group) {
                    A0.B_2.j(onClick, composerImpl)
                }
            }
            else -> {
                // Matches variant 0 except for the constant passed to Y, the block instances
                // cardConstraint and fallbackConstraint, and 17 as the ConstraintLambda argument.
                val i = changed and 3
                // Nothing changed: skip the group
                if (i == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.C()) {
                        composerImpl.S()
                        return
                    }
                }
                toastState.value = Unit
                val scope = holder
                val group = scope.b
                scope.f()
                val composerImpl = composer as t_2
                composerImpl.Y(-1443621673)

                val refs = scope.e().b as T1.h_2
                val constraint1 = refs.d()
                val constraint2 = refs.d()
                val constraint3 = refs.d()
                refs.d()

                val painter = DrawableResources.b(2131231132, composerImpl, 0)
                val palette = ColorPalette.Primary
                val color = palette.color

                var iconBlock = composerImpl.M()
                val empty = A0.m_2.a
                if (iconBlock == empty) {
                    iconBlock = ConstraintBlocks.cardConstraint
                    composerImpl.j0(iconBlock)
                }
                val modifier = N0.o_2.a
                D0_2.a(
                    painter, "card", T1.h_2.b(modifier, constraint1, iconBlock as (T1.b_2) -> Unit), color,
                    composerImpl, 3120, 0
                )

                val color2 = palette.color
                val titleSize = f6.t_2.c(15)
                val iconChanged = composerImpl.g(constraint1)
                var titleBlock = composerImpl.M()
                if (iconChanged || titleBlock == empty) {
                    titleBlock = ConstraintLambda(constraint1, 17)
                    composerImpl.j0(titleBlock)
                }
                val titleModifier = T1.h_2.b(modifier, constraint2, titleBlock as (T1.b_2) -> Unit)
                val textAlign = H1.k_2(5)
                a2_2.b(
                    title, titleModifier, color2, titleSize, null, null, null, 0L, textAlign, 0L, 2, true, 3, 0,
                    null, null, composerImpl, 3456, 3504, 116208
                )

                val color3 = palette.color
                var amountBlock = composerImpl.M()
                if (amountBlock == empty) {
                    // Index 8 shares index 1's case, so the subtitle sits at the bottom end
                    // exactly as in variant 0.
                    amountBlock = ConstraintBlocks.fallbackConstraint
                    composerImpl.j0(amountBlock)
                }
                val amountModifier = T1.h_2.b(modifier, constraint3, amountBlock as (T1.b_2) -> Unit)
                val weight = A1.u_2.f
                val fontFamily = CashierBaseScreen.displayFontFamily
                val fontSize = f6.t_2.c(64)
                val lineHeight = f6.t_2.c(52)
                val style = P_2(0L, fontSize, weight, fontFamily, 0L, 0, lineHeight, null, 16646105)

                E4_2.a(amountModifier, subtitle, color3, 6, style, 0L, 0L, composerImpl, 12583296)

                composerImpl.p(false)
                // Helpers changed while laying out: notify through a side effect
                if (scope.b != group) {
                    A0.B_2.j(onClick, composerImpl)
                }
            }
        }
    }
}
