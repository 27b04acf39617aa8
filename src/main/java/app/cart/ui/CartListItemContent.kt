package app.cart.ui

import Z8.G1_2
import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import app.ui4.A0_2
import app.ui4.J_2
import app.ui6.S2_2
import app.cart.detail.Y_2
import u0.a2_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.Unit
import kotlin.jvm.functions.Function3

/**
 * kind selects the content. 0 draws the image block or a badge; any other value draws the product
 * name. cart and compact feed both.
 */
class CartListItemContent(
    val cart: G1_2,
    val compact: Boolean,
    val kind: Int
) : Function3<*, *, *, *> {
    override fun e(scope: Any?, composerObject: Any?, changedObject: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 expects A0.t_2 and Int change flags here; the other branch casts only to
                // A0.n_2.
                val composer = composerObject as Composer
                val changed = changedObject as Int
                // Skips the body when nothing changed
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val cart = this.cart
                    val modifier = Modifier
                    // Without cart.v only a spacer with 96 top padding is emitted.
                    if (cart.v) {
                        composer.J(340461908)
                        val columnModifier = N0.a_2.d(modifier, 2.0f).e(androidx.compose.foundation.layout.d_2.a)
                        // Column node
                        val columnPolicy = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                        val columnKey = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnMaterialized = composer.materializeModifier(columnModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        app.state.ComposeNodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
                        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                        app.state.ComposeNodeUpdater.set(composer, setLocals, columnLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != columnKey) {
                            Yc.a_2.z(columnKey, composer, columnKey, setKeyHash)
                        }
                        val setModifier = ComposeUiNode.SetModifier
                        app.state.ComposeNodeUpdater.set(composer, setModifier, columnMaterialized)
                        val compact = this.compact
                        // cart.g shows a text badge in place of the image.
                        if (cart.g) {
                            composer.startReplaceGroup(-916802334)
                            // Scales by screen width over 375: a 375 screen gives 360, and 411
                            // gives 394.56.
                            val badgeModifier = androidx.compose.foundation.layout.d_2.i(
                                modifier,
                                (composer.consume(LocalConfiguration) as Configuration).screenWidthDp * 360 / 375.0f
                            )
                            // Width and height use the same expression, so the badge is square and
                            // matches badgeModifier.
                            TextBadge(
                                (composer.consume(LocalConfiguration) as Configuration).screenWidthDp * 360 / 375.0f,
                                (composer.consume(LocalConfiguration) as Configuration).screenWidthDp * 360 / 375.0f,
                                Y_2.b(composer, 2131952738),
                                compact,
                                badgeModifier,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-916417655)
                            val boxModifier = androidx.compose.foundation.layout.d_2.i(
                                modifier,
                                (composer.consume(LocalConfiguration) as Configuration).screenWidthDp * 360 / 375.0f
                            )
                            // Box node holding the image
                            val boxPolicy = app.layout.BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                            val boxKey = composer.compoundKeyHash
                            val boxLocals = composer.currentCompositionLocalMap
                            val boxMaterialized = composer.materializeModifier(boxModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            app.state.ComposeNodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
                            app.state.ComposeNodeUpdater.set(composer, setLocals, boxLocals)
                            if (composer.inserting || composer.rememberedValue() != boxKey) {
                                Yc.a_2.z(boxKey, composer, boxKey, setKeyHash)
                            }
                            app.state.ComposeNodeUpdater.set(composer, setModifier, boxMaterialized)
                            // The image is 450/375 of the screen width tall, for example 450 on a
                            // 375 screen, so it is taller than the square box.
                            J_2.a(
                                S2_2.c(cart.h, composer, 3),
                                androidx.compose.foundation.layout.d_2.i(
                                    androidx.compose.foundation.layout.d_2.p(modifier, 1f),
                                    (composer.consume(LocalConfiguration) as Configuration).screenWidthDp * 450 / 375.0f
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
                            composer.endNode()
                            composer.endReplaceGroup()
                        }
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(341601437)
                        h0.d_2.d(composer, androidx.compose.foundation.layout.a_2.r(modifier, 0f, 96f, 0f, 0f, 13))
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val composer = composerObject as Composer
                // Only the end side is padded, by 36.
                val padding = androidx.compose.foundation.layout.a_2.r(Modifier, 0f, 0f, 36f, 0f, 11)
                val productName = A0_2.Q(cart.c, composer)
                val themeLocal = fa.h_2.a
                a2_2.c(
                    productName,
                    padding,
                    dimmedColor(((composer as Composer).consume(themeLocal) as fa.b_2).a, compact, composer),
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
                return Unit
            }
        }
    }
}
