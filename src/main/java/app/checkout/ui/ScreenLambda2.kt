/*
 * Maps a fixed kind number to one of many actions on the shared target, which every branch uses.
 * Kinds 0, 1, 2, 5, 11, 17, 19, 20 and 21 read p1 as an A0.t_2 composer and p2 as Int flags, and
 * emit content when P passes or call S otherwise. Kinds 3, 4, 6, 7, 10, 12, 15, 18 and the else
 * branch read p1 as an A0.n_2 and forward target to one function. Kinds 8, 9, 13, 14 and 16 read
 * p1 and p2 as plain values. Arguments must match the kind's expected types, or the casts throw
 * ClassCastException.
 */
package app.checkout.ui

import M9.o0_2
import app.ui4.A0_2
import app.ui4.J_2
import app.ui5.y7_2
import app.ui5.z7_2
import androidx.compose.ui.draw.clip
import app.cart.detail.M_2
import app.cart.detail.Y_2
import app.cart.detail.x3_2
import u0.a2_2
import J2.B_2
import kotlin.jvm.functions.Function2

/**
 * kind is read only in invoke, so one instance always runs the same branch; target is passed to
 * every branch's callee or callback factory.
 */
public class ScreenLambda2(@JvmField val target: B_2, @JvmField val kind: Int) :
    Function2<Any?, Any?, Unit> {

    // The middle argument is not used.
    public constructor(target: B_2, ignored: Int, kind: Int) : this(target, kind)

    /**
     * Every branch yields Unit; the only effect of a call comes from the calls each branch makes.
     */
    public override fun invoke(p1: Any?, p2: Any?): Unit {
        when (kind) {
            0 -> {
                val composer = p1 as A0.t_2
                val flags = p2 as Int
                // P gets the low bit and whether the low two bits differ from 2; for example flags
                // = 3 gives P(1, true), flags = 2 gives P(0, false), and flags = 6 also gives P(0,
                // false) because 6 and 3 is 2. The same test opens every composer branch.
                if (composer.P(flags and 1, flags and 3 != 2)) {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.r(N0.o_2.a, 0f, 32f, 0f, 0f, 13)
                    val alignment = N0.d_2.b

                    // The result of the alignment call on paddedModifier is clipped with
                    // Modifier.clip to the shape in the g field of the fa.c_2 read through
                    // composer.k(fa.h_2.c).
                    val clippedModifier = androidx.compose.foundation.layout.b_2.a.a(paddedModifier, alignment).clip(
                        (composer.k(fa.h_2.c) as fa.c_2).g
                    )
                    // A new click callback is built and stored with j0 only when i reports a
                    // change for target or M returns the A0.m_2.a marker; otherwise the value
                    // returned by M is used as is. Kinds 1, 2, 5, 11, 17, 19 and 20 repeat these
                    // steps with a different factory or number.
                    val changed = composer.i(target)
                    var onClick = composer.M()
                    if (changed || onClick == A0.m_2.a) {
                        onClick = Ca.f_2(target, 5)
                        composer.j0(onClick)
                    }
                    // The modifier is built inside out: a_2.f wraps clippedModifier with onClick,
                    // and a_2.o wraps that result with 12f and 10f; the text comes from the
                    // button_continue resource and two values read through composer.k.
                    a2_2.b(
                        Y_2.b(composer, R.string.button_continue),
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.a_2.f(clippedModifier, false, null, onClick as () -> Unit, 7),
                            12f,
                            10f
                        ),
                        (composer.k(fa.h_2.a) as fa.b_2).C,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(fa.h_2.b) as fa.e_2).f,
                        composer,
                        0,
                        0,
                        65528
                    )
                } else {
                    // Reached when P returns false; no modifier, text or callback is built in that
                    // pass.
                    composer.S()
                }
            }

            1 -> {
                val composer = p1 as A0.t_2
                val flags = p2 as Int
                if (composer.P(flags and 1, flags and 3 != 2)) {
                    val changed = composer.i(target)
                    var onClick = composer.M()
                    if (changed || onClick == A0.m_2.a) {
                        onClick = Ca.f_2(target, 19)
                        composer.j0(onClick)
                    }
                    // Kinds 1 and 19 pass null as the second argument together with 3 as the last,
                    // while kinds 2, 5, 17 and 20 pass a string resource text together with 1.
                    A0_2.t(null, null, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.S()
                }
            }

            2 -> {
                val composer = p1 as A0.t_2
                val flags = p2 as Int
                if (composer.P(flags and 1, flags and 3 != 2)) {
                    val text = Y_2.b(composer, R.string.button_got_it)
                    val changed = composer.i(target)
                    var onClick = composer.M()
                    if (changed || onClick == A0.m_2.a) {
                        onClick = Ca.f_2(target, 26)
                        composer.j0(onClick)
                    }
                    A0_2.t(null, text, onClick as () -> Unit, composer, 0, 1)
                } else {
                    composer.S()
                }
            }

            3 -> {
                val composer = p1 as A0.n_2
                // Kinds 3, 4, 6, 7, 10, 12, 15, 18 and the else branch ignore p2 and pass the
                // value from A0.B_2.w(1) instead, so the incoming second argument never reaches
                // the callee.
                val changedFlags = A0.B_2.w(1)

                M9.h_2.a(target, composer, changedFlags)
            }

            4 -> {
                val composer = p1 as A0.n_2
                val changedFlags = A0.B_2.w(1)

                M9.h_2.b(target, composer, changedFlags)
            }

            5 -> {
                val composer = p1 as A0.t_2
                val flags = p2 as Int
                if (composer.P(flags and 1, flags and 3 != 2)) {
                    val text = Y_2.b(composer, R.string.confirm)
                    val changed = composer.i(target)
                    var onClick = composer.M()
                    if (changed || onClick == A0.m_2.a) {
                        onClick = Ma.d_2(target, 0)
                        composer.j0(onClick)
                    }
                    A0_2.t(null, text, onClick as () -> Unit, composer, 0, 1)
                } else {
                    composer.S()
                }
            }

            6 -> {
                val composer = p1 as A0.n_2
                val changedFlags = A0.B_2.w(1)

                Ma.b_2.a(target, composer, changedFlags)
            }

            7 -> {
                val composer = p1 as A0.n_2
                val changedFlags = A0.B_2.w(1)

                Ma.b_2.b(target, composer, changedFlags)
            }

            8 -> {
                val orderNo = p1 as String
                val flag = p2 as Boolean

                // Kinds 8 and 9 make the same call, so either number gives the same result;
                // orderNo and flag are passed unchanged.
                uc.a_2.b(target, orderNo, flag)
            }

            9 -> {
                val orderNo = p1 as String
                val flag = p2 as Boolean

                uc.a_2.b(target, orderNo, flag)
            }

            10 -> {
                val composer = p1 as A0.n_2
                val changedFlags = A0.B_2.w(1)

                M_2.a(target, composer, changedFlags)
            }

            11 -> {
                val composer = p1 as A0.t_2
                val flags = p2 as Int
                if (composer.P(flags and 1, flags and 3 != 2)) {
                    // Emits a box layout node filling the parent, with the close icon aligned inside.
                    val fillModifier = androidx.compose.foundation.layout.d_2.a
                    val boxPolicy = h0.p_2.d(N0.d_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = N0.a_2.c(composer, fillModifier)
                    val nodeFactory = l1.j_2.b

                    // Between c0 and p(true), the node is created through l with nodeFactory when
                    // composer.O is true, otherwise m0 is called; the u calls after it then set
                    // boxPolicy, localMap and materializedModifier.
                    composer.c0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    A0.B_2.u(composer, l1.j_2.g, boxPolicy)
                    A0.B_2.u(composer, l1.j_2.f, localMap)
                    val keyHashSetter = l1.j_2.j
                    // The keyHash setter runs when O is true or when M returns a value other than
                    // keyHash; with O false and M returning the same hash, the z call is skipped.
                    if (composer.O || composer.M() != keyHash) {
                        Yc.a_2.z(keyHash, composer, keyHash, keyHashSetter)
                    }
                    A0.B_2.u(composer, l1.j_2.d, materializedModifier)
                    val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(N0.o_2.a, N0.d_2.f)
                    val changed = composer.i(target)
                    var onClose = composer.M()
                    if (changed || onClose == A0.m_2.a) {
                        onClose = Ma.d_2(target, 15)
                        composer.j0(onClose)
                    }
                    J_2.H(R.drawable.ic_close_fill, alignedModifier, null, 0L, false, onClose as () -> Unit, composer, 0, 28)
                    // Ends the sequence begun at c0; the close icon call lies between the two,
                    // after every setter has run.
                    composer.p(true)
                } else {
                    composer.S()
                }
            }

            12 -> {
                val composer = p1 as A0.n_2
                val changedFlags = A0.B_2.w(1)

                x3_2.a(target, composer, changedFlags)
            }

            13 -> {
                val remark = p1 as String
                val rememberRemark = p2 as Boolean

                // rememberRemark goes into the route unchanged, remark only after V_2.i, and from
                // is fixed to Pc.E_2.Product; the three pairs and Hf.y_2.a go to o0_2.d.b, whose
                // result B_2.f receives with target.
                val route = o0_2.d.b(
                    Hf.F_2.f(
                        Pair("rememberRemark", rememberRemark),
                        Pair("remark", app.cart.detail.V_2.i(remark)),
                        Pair("from", Pc.E_2.Product)
                    ),
                    Hf.y_2.a
                )
                B_2.f(target, route)
            }

            14 -> {
                // p1 is cast to a star-projected List, so element types are not checked here, and
                // index is passed on without any bounds check.
                val imageList = p1 as List<*>
                val index = p2 as Int

                com.bumptech.glide.c_2.f(target, imageList, index)
            }

            15 -> {
                val composer = p1 as A0.n_2
                val changedFlags = A0.B_2.w(1)

                fc.a_2.a(target, composer, changedFlags)
            }

            16 -> {
                val account = p1 as String
                val flag = p2 as Boolean

                // Always passes true as the second argument; the boolean from p2 goes in fourth
                // place, after account.
                y7_2.c(target, true, account, flag)
            }

            17 -> {
                val composer = p1 as A0.t_2
                val flags = p2 as Int
                if (composer.P(flags and 1, flags and 3 != 2)) {
                    val text = Y_2.b(composer, R.string.button_upload)
                    val changed = composer.i(target)
                    var onClick = composer.M()
                    if (changed || onClick == A0.m_2.a) {
                        onClick = dc.n_2(target, 9)
                        composer.j0(onClick)
                    }
                    A0_2.t(null, text, onClick as () -> Unit, composer, 0, 1)
                } else {
                    composer.S()
                }
            }

            18 -> {
                val composer = p1 as A0.n_2
                val changedFlags = A0.B_2.w(1)

                z7_2.a(target, composer, changedFlags)
            }

            19 -> {
                val composer = p1 as A0.t_2
                val flags = p2 as Int
                if (composer.P(flags and 1, flags and 3 != 2)) {
                    val changed = composer.i(target)
                    var onClick = composer.M()
                    if (changed || onClick == A0.m_2.a) {
                        onClick = dc.n_2(target, 13)
                        composer.j0(onClick)
                    }
                    A0_2.t(null, null, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.S()
                }
            }

            20 -> {
                val composer = p1 as A0.t_2
                val flags = p2 as Int
                if (composer.P(flags and 1, flags and 3 != 2)) {
                    val text = Y_2.b(composer, R.string.capture)
                    val changed = composer.i(target)
                    var onClick = composer.M()
                    if (changed || onClick == A0.m_2.a) {
                        onClick = dc.n_2(target, 17)
                        composer.j0(onClick)
                    }
                    A0_2.t(null, text, onClick as () -> Unit, composer, 0, 1)
                } else {
                    composer.S()
                }
            }

            21 -> {
                val composer = p1 as A0.t_2
                val flags = p2 as Int

                if (composer.P(flags and 1, flags and 3 != 2)) {
                    // Passes an empty string and uc.a_2.a, with content from I0.f_2.e built from
                    // the fixed key 199771001 and a new M9.v_2(target, 18) on each pass, since
                    // this branch keeps no stored callback.
                    A0_2.a(
                        null, "", uc.a_2.a,
                        I0.f_2.e(199771001, M9.v_2(target, 18), composer), composer,
                        3504,
                        1
                    )
                } else {
                    composer.S()
                }
            }

            else -> {
                // Any kind not listed above, including negative numbers and numbers past 21, lands
                // here and calls va.b_2.a.
                val composer = p1 as A0.n_2
                val changedFlags = A0.B_2.w(1)

                va.b_2.a(target, composer, changedFlags)
            }
        }
    }
}
