/*
 * Draws a fixed-height title bar for a dialog: a themed box holds a full-size row with a
 * string-resource title, followed by an icon button that runs the given dismiss action. titleBar
 * drives the composer by hand. It folds argument changes into a dirty mask and skips its body when
 * that mask allows. Otherwise it opens the box node, opens the row inside it, closes the row, adds
 * the button to the box, and closes the box. Finally it registers a ContentLambda so the scope can
 * restart with the same arguments. The object's init builds two DeductionWay lists the first time
 * InfoDialogs is accessed.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import app.addface.ContentLambda
import app.callbacks.DelegatingAction
import app.res.StringResources as EPlateInfoDetailAdapter
import androidx.compose.ui.text.font.FontWeight
import app.state.ComposeNodeUpdater as KeyHashUpdater
import app.label.TextLabel
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.RowPolicies
import ui.Alignments
import app.modifier.ModifierKt
import app.node.ComposeNodeDefaults
import app.order.model.DeductionWay
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.snapshots.SnapshotStateList as ActionChannel
import app.state.ComposeNodeUpdater
import androidx.compose.runtime.Composer
import app.state.ComposerEmptyKeys
import app.theme.AppTheme
import app.theme.ThemeColors
import app.ui4.ComposeComponents
import app.ui6.TextStyles
import app.state.shouldExecute
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.compositeKeyHash
import app.state.end
import ui.compose.changedInt

object InfoDialogs {

    // title bar with a title text and a dismiss icon
    @JvmStatic
    fun titleBar(changed: Int, composer: Composer?, modifier: Modifier?, onDismissAction: () -> Unit) {
        // A null composer makes this cast throw before any group is started, so callers must
        // always pass one.
        val composerImpl = composer as Composer
        // The restart group opened here is closed by endRestartGroup at the bottom; every path in
        // between must leave the group balanced.
        composerImpl.startRestartGroup(1803999635)
        // Each input sets one of two bits, the higher one meaning changed: 4/2 for the title
        // resource id, 32/16 for onDismissAction, 256/128 for modifier. The caller's own flags are
        // OR-ed in as well.
        val dirty = (if (composerImpl.changedInt(2131952105)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(onDismissAction)) 32 else 16) or
            (if (composerImpl.changed(modifier)) 256 else 128)
        // 0x93 keeps bits 1, 2, 16 and 128. With changed = 0 and nothing different, dirty = 2 or
        // 16 or 128 = 146, so the second argument is false. Any changed input sets 4, 32 or 256 in
        // place of its lower bit, which makes the masked value differ from 146.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val colorsLocal = AppTheme.localColors
            // The caller's modifier, or the empty Modifier when null, comes first, so its settings
            // are applied before the themed header background, the 56 dp height and the full
            // width.
            val barModifier = (modifier ?: Modifier).background(
                (composerImpl.consume(colorsLocal) as ThemeColors).headerBackground, RectangleShape
            ).height(56.dp)
                .then(Modifier.fillMaxWidth())
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.centerEnd, false)
            val compositeKeyHash = composerImpl.compositeKeyHash
            val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = ModifierKt.materializeModifier(composerImpl, barModifier)
            val nodeFactory = ComposeNodeDefaults.nodeFactory
            // A new node is created only while inserting, which is the first composition of this
            // group; later passes reuse the existing node and just rewrite its properties.
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeNodeDefaults.setMeasurePolicy
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy)
            val setLocals = ComposeNodeDefaults.setLocals
            ComposeNodeUpdater.set(composerImpl, setLocals, currentCompositionLocalMap)
            val setCompositeKeyHash = ComposeNodeDefaults.setCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so recompositions with the same hash skip the write. KeyHashUpdater is
            // ComposeNodeUpdater under an import alias.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                KeyHashUpdater.update(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeNodeDefaults.setModifier
            ComposeNodeUpdater.set(composerImpl, setModifier, materializedModifier)
            val fillSize = Modifier.fillMaxSize()
            val verticalAlignment = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, verticalAlignment, composerImpl, 54)
            val rowKeyHash = composerImpl.compositeKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowModifier = ModifierKt.materializeModifier(composerImpl, fillSize)
            // This node is nested inside the box because the box node is still open at this point.
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
            ComposeNodeUpdater.set(composerImpl, setLocals, rowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                KeyHashUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            ComposeNodeUpdater.set(composerImpl, setModifier, rowModifier)
            // This is the same resource id checked in the first dirty bits, so the skip test and
            // the displayed title follow one string.
            val title = EPlateInfoDetailAdapter.stringResource(composerImpl, 2131952105)
            val fontSize = TextStyles.size(17)
            val fontWeight = FontWeight.Medium
            TextLabel.text(
                title, null, (composerImpl.consume(colorsLocal) as ThemeColors).textPrimary, fontSize, null, fontWeight, null, 0L,
                null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026
            )
            // Closing the row here makes the icon button below the box's second child rather than
            // part of the row.
            composerImpl.end(true)
            // 0x70 keeps bits 16, 32 and 64. For example, changedInstance true with changed = 0
            // gives 32, so a new wrapper is built; an unchanged action gives 16, so the remembered
            // one is kept.
            val dismissChanged = (dirty and 0x70) == 32
            // On first composition the slot holds the empty marker, so a wrapper is always created
            // once and then reused, giving iconButton the same click instance across passes.
            var dismissClick = composerImpl.rememberedValue()
            if (dismissChanged || dismissClick == ComposerEmptyKeys.empty) {
                dismissClick = DelegatingAction(19, onDismissAction)
                composerImpl.updateRememberedValue(dismissClick)
            }
            @Suppress("UNCHECKED_CAST")
            ComposeComponents.iconButton(2131231229, null, null, 0L, false, dismissClick as () -> Unit, composerImpl, 0, 30)
            // This closes the box node opened above.
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // When a scope comes back, the lambda lets the runtime rerun titleBar on its own with the
        // stored action, modifier and changed flags.
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ContentLambda(onDismissAction, modifier, changed, 2) as (Composer, Int) -> Unit)
        }
    }

    /** [titleBar] under the name its Java callers (app.addface.ContentLambda kind 2, ButtonContent) give it. */
    @JvmStatic
    fun showDismissableDialog(changed: Int, composer: Composer?, modifier: Modifier?, onDismissAction: () -> Unit) =
        titleBar(changed, composer, modifier, onDismissAction)

    // builds two sample deduction lists; the results are not kept
    init {
        // This runs once, on the first access to InfoDialogs. Each DeductionWay gets a name, an
        // int and two flags.
        val firstWays = arrayOf(
            DeductionWay("UED餐补", 1, true, true),
            DeductionWay("星河公司到店午餐", 1, false, true),
            DeductionWay("苏州食悦纵", 2, false, false),
            DeductionWay("示例园区", 2, false, false),
            DeductionWay("出差上海专用补贴", 1, false, true)
        )
        // Each array is copied into its own new snapshot state list, so the two sets are never
        // combined.
        ActionChannel<DeductionWay>().addAll(firstWays.toList())
        val secondWays = arrayOf(
            DeductionWay("食悦通用余额", 2, false, true),
            DeductionWay("武汉专用补贴", 1, false, true),
            DeductionWay("Sample Bistro", 2, false, true),
            DeductionWay("深圳星联", 2, false, true)
        )
        ActionChannel<DeductionWay>().addAll(secondWays.toList())
    }
}
