package app.binding

import A0.j0_2
import A0.q1_2
import android.graphics.drawable.Drawable
import app.aftersales.CommentActionLambda
import app.state.ComposerEmptyKeys
import app.event2.FeedbackViewModel
import app.event2.OrderItemContent
import app.order3.CategoryComment
import app.order.model.SectionV1
import app.product.ProductListHolder
import app.state.ComposeHelpers
import app.state.EmailValueUpdater
import app.ui5.ListUtils
import app.checkout.sdk.CheckoutCallbacks
import app.ui6.ClipSurface
import app.ui6.ModifierStyles

// Several composable item bodies share this class; [selector] picks the one that runs.
class CheckoutItemLambda(
    @JvmField val index: Int,
    @JvmField val selector: Int,
    @JvmField val capture0: Any?,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Maps to selector 1. The ProductListHolder comes last in the parameter list but is stored as
     * capture0, and the two functions go to capture1 and capture2, which matches the casts in
     * branch 1.
     */
    constructor(
        index: Int,
        capture1: Function0<Any?>,
        capture2: Function1<Any?, Any?>,
        capture0: ProductListHolder,
    ) : this(index, 1, capture0, capture1, capture2)

    /**
     * Every branch returns Unit. p1 is never read. p2 is cast to the composer type in each branch;
     * branch 0 first casts it to A0.n_2 and passes that form to the helpers. p3 is read as an Int
     * flag word only by branch 1 and the default branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (selector) {
            0 -> {
                // Branch 0 expects a q1_2, a Drawable and a j0_2 whose value is always cast to a
                // List; that list's elements are read as SectionV1 only when it has exactly one of
                // them.
                val c = capture0 as q1_2<*>
                val d = capture1 as Drawable
                val e1 = capture2 as j0_2<*>
                val n = p2 as A0.n_2
                val fill = androidx.compose.foundation.layout.d_2.a
                val modifier = ModifierStyles.styled(androidx.compose.foundation.layout.d_2.d(fill, 88f))
                val measurePolicy = h0.p_2.d(N0.d_2.a, false)
                val composer = n as A0.t_2
                // i1 is read before c0 and the three u calls so it can be compared with M()
                // afterwards; applyKeyHash runs only when composer.O is true or the two differ.
                val i1 = composer.P
                val u0 = composer.m()
                val r1 = N0.a_2.c(n, modifier)
                val placeholder = l1.j_2.b
                composer.c0()
                if (composer.O) {
                    composer.l(placeholder)
                } else {
                    composer.m0()
                }
                A0.B_2.u(n, l1.j_2.g, measurePolicy)
                A0.B_2.u(n, l1.j_2.f, u0)
                val j1 = l1.j_2.j
                if (composer.O || composer.M() != i1) {
                    ComposerEmptyKeys.applyKeyHash(i1, composer, i1, j1)
                }
                A0.B_2.u(n, l1.j_2.d, r1)
                // Kotlin's or on Booleans does not short-circuit, so g, i and e all run on every
                // pass. A new DrawBehindLambda is built and handed to j0 when any of them returns
                // true or M() returns the A0.m_2.a object; otherwise the object M() returned is
                // reused.
                val z = composer.g(c) or composer.i(d)
                val z1 = z or composer.e(index)
                var o4 = composer.M()
                if (z1 || o4 === A0.m_2.a) {
                    o4 = DrawBehindLambda(d, index, c, 1)
                    composer.j0(o4)
                }
                val r3 = h0.d_2.p(androidx.compose.ui.draw.a_2.a(fill, o4 as Function1<Any?, Any?>))
                val f = 32f
                val r4 = androidx.compose.foundation.layout.a_2.r(r3, f, 10f, f, 0f, 8)
                val text: String
                // With exactly one section, its name is the label. An empty list or one with
                // several sections takes the else path, so first() is never called on an empty
                // list, and the label comes from Y_2.b with the fixed id. Each path calls Y with
                // its own key and p(false).
                if ((e1.value as List<*>).size == 1) {
                    composer.Y(1387569880)
                    composer.p(false)
                    text = ((e1.value as List<*>).first() as SectionV1).name
                } else {
                    composer.Y(1387692671)
                    text = app.cart.detail.Y_2.b(n, 2131951807)
                    composer.p(false)
                }
                ComposeHelpers.drawLabeledRow(text, r4, false, false, false, false, false, 0L, null, null, n, 0, 1020)
                composer.p(true)
                return Unit
            }

            1 -> {
                val c = capture0 as ProductListHolder
                val d = capture1 as Function0<Any?>
                val e1 = capture2 as Function1<Any?, Any?>
                val composer = p2 as A0.t_2
                val intValue = p3 as Int
                // z is false only when bits 0 and 4 of intValue together equal 16. For example, 16
                // gives z false, while 17 or 0 give z true. i1 is bit 0. When composer.P(i1, z)
                // returns false, the body is skipped and only S() runs.
                val z = (intValue and 0x11) != 16
                val i1 = intValue and 1
                if (composer.P(i1, z)) {
                    val m = androidx.compose.foundation.layout.a_2.r(N0.o_2.a, 0f, 12f, 0f, 0f, 13)
                    // itemList receives this item's index together with the holder and both
                    // captured callbacks.
                    CheckoutCallbacks.itemList(c, index, d, e1, m, composer, 24576)
                } else {
                    composer.S()
                }
                return Unit
            }

            else -> {
                // The default branch handles any selector other than 0 and 1. capture2 is read
                // only as a List, for its last index.
                val c = capture0 as FeedbackViewModel
                val d = capture1 as CategoryComment
                val composer = p2 as A0.t_2
                val intValue = p3 as Int
                val z = (intValue and 0x11) != 16
                val i1 = intValue and 1
                if (composer.P(i1, z)) {
                    val c1 = d.id
                    // A missing or null entry for d.id in expandedStates counts as collapsed.
                    val b = c.expandedStates[c1] as Boolean?
                    val booleanValue = b ?: false
                    // Worked example: for a list of 3 (last index 2), index 0 while expanded gives
                    // top 0 and bottom 12, and index 2 gives top 12 and bottom 0. Both targets go
                    // through h_2.a under the labels "top" and "bottom", and the a fields of the
                    // results become the padding.
                    val top = if (index > 0) 12f else 0f
                    val q1 = a0.h_2.a(top, null, "top", null, composer, 384, 10)
                    // The bottom gap applies only while the item is expanded and index is below
                    // the last index of the list.
                    val bottom = if (index < ListUtils.lastIndex(capture2 as List<*>) && booleanValue) 12f else 0f
                    val q1b = a0.h_2.a(bottom, null, "bottom", null, composer, 384, 10)
                    val a = (q1.value as N1.f_2).a
                    val a1 = (q1b.value as N1.f_2).a
                    val m = androidx.compose.foundation.layout.a_2.r(N0.o_2.a, 0f, a, 0f, a1, 5)
                    val v = h0.u_2.a(h0.j_2.c, N0.d_2.m, composer, 0)
                    val i2 = composer.P
                    val u0 = composer.m()
                    val r1 = N0.a_2.c(composer, m)
                    val b2 = l1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.l(b2)
                    } else {
                        composer.m0()
                    }
                    A0.B_2.u(composer, l1.j_2.g, v)
                    A0.B_2.u(composer, l1.j_2.f, u0)
                    val j1 = l1.j_2.j
                    if (composer.O || composer.M() != i2) {
                        ComposerEmptyKeys.applyKeyHash(i2, composer, i2, j1)
                    }
                    A0.B_2.u(composer, l1.j_2.d, r1)
                    val b3 = d.content
                    val e2 = d.level
                    // Each callback block repeats the i(c) and i(d) calls. It builds a new object
                    // only when one of them returns true or M() returns A0.m_2.a, and otherwise
                    // reuses the stored one.
                    val z1 = composer.i(c) or composer.i(d)
                    var o4 = composer.M()
                    val empty = A0.m_2.a
                    if (z1 || o4 === empty) {
                        o4 = EmailValueUpdater(c, d, 15)
                        composer.j0(o4)
                    }
                    val a_1 = o4 as Function0<Any?>
                    val z2 = composer.i(c) or composer.i(d)
                    var o5 = composer.M()
                    if (z2 || o5 === empty) {
                        o5 = CommentActionLambda(c, d, 13)
                        composer.j0(o5)
                    }
                    // The comment's content and level are shown with the two callbacks: the
                    // Function0 built from EmailValueUpdater and the Function1 built from
                    // CommentActionLambda.
                    ClipSurface.show(b3, e2, a_1, o5 as Function1<Any?, Any?>, null, composer, 0)
                    // The expansion flag read above is passed to e4_2.d. The nested content is
                    // OrderItemContent(d, c, 1), wrapped by I0.f_2.e under a fixed key.
                    g6.e4_2.d(booleanValue, null, null, null, null, I0.f_2.e(-1812346600, OrderItemContent(d, c, 1), composer), composer, 1572870, 30)
                    composer.p(true)
                } else {
                    composer.S()
                }
                return Unit
            }
        }
    }
}
