/*
 * Emits one of two column layouts into the Compose tree, chosen by kind. Each branch first asks
 * the composer whether its body must run; if not, skipToGroupEnd keeps what was emitted last time.
 * Otherwise it builds the column node by hand: start a reusable node, create or reuse it, set its
 * measure policy, composition locals, key hash and modifier, emit the children, then end the node.
 * message and onSubmit feed the link card in kind 0 and the centered text and button in other
 * kinds. Only the other kinds read the receiver.
 */
package account.join

import material.TextComposable

import app.theme.AppTheme
import common.LinkCards
import app.res.StringResources as ResourceStrings
import app.ui6.ClipSurface
import app.theme.ThemeColors as AppColors
import app.theme.MCShape as AppShapes
import app.theme.ThemeLocals
import app.components.CommonComposables
import app.ui4.ComposeComponents
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e
import app.state.materializeModifier
import app.node.ComposeNodeDefaults as ComposeUiNode

// Content of the action screens: kind 0 shows the invite link section, any other kind the result page with a button.
class ActionScreenContent(
    val message: String,
    val onSubmit: () -> Unit,
    val kind: Int
) : (Any, Composer, Int) -> Unit {
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {

        when {
            kind == 0 -> {
                val composerImpl = composer as Composer
                // The first argument is false only when the masked bits equal 16, and bit 0 of
                // changed forces a run. For changed = 16 the check gives false with no force, so
                // the composer may skip. For changed = 17 or changed = 0 the check is true and the
                // body runs.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier
                    // The title is emitted before startReusableNode, so it is a sibling of the
                    // card column and not one of its children.
                    val titleModifier = CommonComposables.paddingTop(modifier, 32f)
                    CommonComposables.title(
                        ResourceStrings.get(composerImpl, 2131952296),
                        titleModifier,
                        null,
                        composerImpl,
                        0,
                        4
                    )
                    val columnModifier = CommonComposables.backgroundWithShape(
                        CommonComposables.paddingTop(modifier, 40f),
                        (composerImpl.consume(ThemeLocals.colors) as AppColors).primary,
                        (composerImpl.consume(ThemeLocals.shapes) as AppShapes).card
                    )
                    val measurePolicy = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materializeModifier(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    // The setters below act on the node opened here, so they must run between
                    // startReusableNode and endNode, with the children emitted after the setters.
                    composerImpl.startReusableNode()
                    // inserting is true on the first composition at this spot, so a new node is
                    // built from the constructor factory. On later passes the existing node is
                    // reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only for a new node or when the value remembered at
                    // this slot differs, so an unchanged hash is not written again.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        Yc.a_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
                    LinkCards.linkCard(
                        ResourceStrings.get(composerImpl, 2131952909),
                        null,
                        message,
                        onSubmit,
                        composerImpl,
                        0
                    )
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                // Outside kind 0 the receiver must be PaddingValues; any other value makes this
                // cast throw ClassCastException.
                val padding = receiver as androidx.compose.foundation.layout.PaddingValues
                var dirty = changed
                // Bits 1 and 2 hold the state of the padding argument. When both are 0 its state
                // is unknown, so the composer compares padding with its last value and records 4
                // if it changed or 2 if it did not.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as Composer).changed(padding)) 4 else 2
                }
                val composerImpl = composer as Composer
                // Skipping is possible only when the masked value is 18: padding recorded as
                // unchanged (2), bit 4 set, and the force bit clear. Example: dirty = 18 gives 18
                // and 0x13 = 18, so the check is false. If padding changed, dirty = 20 gives 20
                // and 0x13 = 16, so the body runs.
                if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val modifier = Modifier
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, padding)
                    val centered = Alignment.CenterHorizontally
                    val measurePolicy = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centered, composerImpl, 48)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materializeModifier(paddedModifier)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        Yc.a_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
                    // The column's children run top to bottom in this order: icon, title, message,
                    // button.
                    ComposeComponents.icon(
                        2131231205,
                        androidx.compose.foundation.layout.d_2.i(
                            androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 64f, 1),
                            48f
                        ),
                        0L,
                        composerImpl,
                        48,
                        4
                    )
                    val title = ResourceStrings.get(composerImpl, 2131953169)
                    val titleStyle = AppTheme.typography(composerImpl).title
                    TextComposable.text(
                        title, null, AppTheme.colors(composerImpl).textPrimary, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530
                    )
                    // The message and the button share this horizontal inset of 32 on both sides,
                    // so their left and right edges line up.
                    val horizontal = 32f
                    val messagePadding =
                        androidx.compose.foundation.layout.a_2.r(modifier, horizontal, 8f, horizontal, 0.0f, 8)
                    val messageModifier = h0.w_2.b(h0.w_2.a, messagePadding, 1.0f)
                    val bodyStyle = AppTheme.typography(composerImpl).body
                    val messageColor = AppTheme.colors(composerImpl).textSecondary
                    val textAlign = androidx.compose.ui.text.style.TextAlign.Center
                    TextComposable.text(
                        message, messageModifier, messageColor, 0L, null, null, null, 0L, textAlign, 0L,
                        0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65016
                    )
                    // The button modifier starts from the shared inset with 94 below, is clipped
                    // to the theme's button shape and is combined with the primary colour.
                    val buttonModifier = androidx.compose.foundation.a_2.b(
                        ClipSurface(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.a_2.r(modifier, horizontal, 0.0f, horizontal, 94f, 2)
                                    .e(androidx.compose.foundation.layout.d_2.a),
                                56f
                            ),
                            AppTheme.shapes(composerImpl).button
                        ),
                        AppTheme.colors(composerImpl).primary,
                        U0.M_2.a
                    )
                    val buttonColor = AppTheme.colors(composerImpl).primary
                    ComposeComponents.labeledButton(
                        2131952398, buttonModifier, AppTheme.colors(composerImpl).onPrimary, null, buttonColor,
                        null, false, false, null, onSubmit, composerImpl, 0, 488
                    )
                    // Closes the column node opened by startReusableNode. Every child emitted
                    // since then belongs to it.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
