/*
 * Provides two composable bodies chosen by kind. Kind 0 builds a column whose content depends on
 * cart. When cart.v is false, it emits only h0.d_2.d with a padded modifier; otherwise cart.g
 * chooses between a TextBadge and an image box, each sized from the screen width in
 * LocalConfiguration. Any other kind emits the name text taken from cart.c, coloured through
 * dimmedColor. In both cases compact is the input for dimming, and each body returns E_2.a.
 */
package app.cart.ui

import Gf.E_2
import Z8.G1_2
import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import app.ui4.A0_2
import app.ui4.J_2
import app.ui6.ImageUrlPicker
import app.cart.detail.Y_2
import u0.a2_2

class CartListItemContent(
    val cart: G1_2,
    val compact: Boolean,
    val kind: Int
) : Uf.o_2 {
    /**
     * scope is never read. composerObject must be an A0.t_2 for kind 0, or an A0.n_2 that is also
     * an A0.t_2 for other kinds; anything else makes a cast throw ClassCastException.
     */
    override fun e(scope: Any?, composerObject: Any?, changedObject: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerObject as A0.t_2
                // For the test below, changed 16 passes 0 and false to composer.P, while changed
                // 17 passes 1 and true. Only when P returns false does the else branch call
                // composer.S.
                val changed = changedObject as Int
                // Skips the body when nothing changed
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val cart = this.cart
                    val modifier = N0.o_2.a
                    // Every J or Y opened below is closed by a p(false), and every c0 node by a
                    // p(true), innermost first.
                    if (cart.v) {
                        composer.J(340461908)
                        val columnModifier = N0.a_2.d(modifier, 2.0f).e(androidx.compose.foundation.layout.d_2.a)
                        // Column node
                        val columnPolicy = h0.u_2.a(h0.j_2.c, N0.d_2.n, composer, 48)
                        // A node is built in a fixed order. First comes c0, then l(nodeFactory)
                        // when composer.O is true or m0 otherwise. After that, the measure policy,
                        // locals, key hash and materialised modifier are applied. The key hash
                        // setter runs only when O is true or M() no longer returns the key. The
                        // box below repeats this sequence.
                        val columnKey = composer.P
                        val columnLocals = composer.m()
                        val columnMaterialized = N0.a_2.c(composer, columnModifier)
                        val nodeFactory = l1.j_2.b
                        composer.c0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        val setMeasurePolicy = l1.j_2.g
                        A0.B_2.u(composer, setMeasurePolicy, columnPolicy)
                        val setLocals = l1.j_2.f
                        A0.B_2.u(composer, setLocals, columnLocals)
                        val setKeyHash = l1.j_2.j
                        if (composer.O || composer.M() != columnKey) {
                            Yc.a_2.z(columnKey, composer, columnKey, setKeyHash)
                        }
                        val setModifier = l1.j_2.d
                        A0.B_2.u(composer, setModifier, columnMaterialized)
                        // compact is read once and reaches both children: TextBadge takes it
                        // directly, and the image gets dimFactor(compact).
                        val compact = this.compact
                        if (cart.g) {
                            composer.Y(-916802334)
                            // The integer width times 360 is computed before the float division. A
                            // 375 dp screen gives 360f, and a 411 dp screen gives 394.56f.
                            // TextBadge receives this same value for both size arguments.
                            val badgeModifier = androidx.compose.foundation.layout.d_2.i(
                                modifier,
                                (composer.k(LocalConfiguration) as Configuration).screenWidthDp * 360 / 375.0f
                            )
                            TextBadge(
                                (composer.k(LocalConfiguration) as Configuration).screenWidthDp * 360 / 375.0f,
                                (composer.k(LocalConfiguration) as Configuration).screenWidthDp * 360 / 375.0f,
                                Y_2.b(composer, 2131952738),
                                compact,
                                badgeModifier,
                                composer,
                                0
                            )
                            composer.p(false)
                        } else {
                            composer.Y(-916417655)
                            val boxModifier = androidx.compose.foundation.layout.d_2.i(
                                modifier,
                                (composer.k(LocalConfiguration) as Configuration).screenWidthDp * 360 / 375.0f
                            )
                            // Box node holding the image
                            val boxPolicy = h0.p_2.d(N0.d_2.a, false)
                            val boxKey = composer.P
                            val boxLocals = composer.m()
                            val boxMaterialized = N0.a_2.c(composer, boxModifier)
                            composer.c0()
                            if (composer.O) {
                                composer.l(nodeFactory)
                            } else {
                                composer.m0()
                            }
                            A0.B_2.u(composer, setMeasurePolicy, boxPolicy)
                            A0.B_2.u(composer, setLocals, boxLocals)
                            if (composer.O || composer.M() != boxKey) {
                                Yc.a_2.z(boxKey, composer, boxKey, setKeyHash)
                            }
                            A0.B_2.u(composer, setModifier, boxMaterialized)
                            // The image's modifier uses 450/375 of the screen width, which is 450f
                            // on a 375 dp screen, against 360f for the enclosing box.
                            J_2.a(
                                ImageUrlPicker.imageUrl(cart.h, composer, 3),
                                androidx.compose.foundation.layout.d_2.i(
                                    androidx.compose.foundation.layout.d_2.p(modifier, 1f),
                                    (composer.k(LocalConfiguration) as Configuration).screenWidthDp * 450 / 375.0f
                                ),
                                null,
                                null,
                                null,
                                null,
                                null,
                                dimFactor(compact),
                                null,
                                composer,
                                0,
                                0,
                                14332
                            )
                            composer.p(true)
                            composer.p(false)
                        }
                        composer.p(true)
                        composer.p(false)
                    } else {
                        // When cart.v is false, the column is skipped entirely. Only h0.d_2.d
                        // runs, with 96f as the second of the four padding values.
                        composer.Y(341601437)
                        h0.d_2.d(composer, androidx.compose.foundation.layout.a_2.r(modifier, 0f, 96f, 0f, 0f, 13))
                        composer.p(false)
                    }
                } else {
                    composer.S()
                }
                return E_2.a
            }

            else -> {
                // This branch ignores changedObject and never skips, so the text is emitted on
                // every call.
                val composer = composerObject as A0.n_2
                val padding = androidx.compose.foundation.layout.a_2.r(N0.o_2.a, 0f, 0f, 36f, 0f, 11)
                // The displayed text comes from A0_2.Q applied to cart.c. The padding keeps 36f as
                // its third value, and the colour is the theme's a colour passed through
                // dimmedColor together with compact.
                val productName = A0_2.Q(cart.c, composer)
                val themeLocal = fa.h_2.a
                a2_2.c(
                    productName,
                    padding,
                    dimmedColor(((composer as A0.t_2).k(themeLocal) as fa.b_2).a, compact, composer),
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    48,
                    3120,
                    251896
                )
                return E_2.a
            }
        }
    }
}
