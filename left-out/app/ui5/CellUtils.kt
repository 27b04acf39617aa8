// Not built: UnknownCell and CellBlockContent of app.ui5.CellUtils, compiled-form cells over cell composables
// (BalanceTitleValueCellKt, BillTitleValueCellKt, TitleValueCellKt, ...) and obfuscated library names (Yc, Za, dd, f6)
// that exist nowhere; nothing in the app calls them (their one caller, ComposeScreenItems kind 16, is constructed
// nowhere and is left out too; the balance bill rows use renderBlockCell). Moved verbatim from app/ui5/CellUtils.kt;
// see README "Left out".
package app.ui5

import material.TextComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import app.node.ComposeNodeDefaults as ComposeUiNode
import com.lorrara.checkout.android.balance.api.CellBlock
import kotlin.jvm.functions.Function0

object CellUtils {
    // Placeholder shown for cell blocks whose component name is not supported
    @JvmStatic
    fun UnknownCell(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(767848734)
        if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
            val boxModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a, 62f)
            val measurePolicy = app.layout.BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materializeModifier(boxModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written again only for a newly inserted node or when the stored
            // value differs from compoundKeyHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                Yc.a_2.z(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
            val textStyle = text.style.P_2(app.theme2.ColorStyle.Secondary.getColor_0d7_KjU(), f6.t_2.c(16), null, null, 0L, 0, 0L, null,
                    16777212)
            val center = Alignment.Center
            TextComposable.text("Unknown Cell", androidx.compose.foundation.layout.b_2.a.a(Modifier, center), 0L, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 6, 1572864, 65532)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = app.ui4.C_2(changed, 28)
        }
    }

    // Picks the cell composable matching the block's component name
    @JvmStatic
    fun CellBlockContent(block: CellBlock, active: Boolean, onActionClick: Function0<*>?, onClick: Function0<*>?, composer: Composer,
                         changed: Int, defaults: Int) {
        var isActive = active
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1202864768)
        // dirty packs three bits per parameter above the low bit: block in 0xe, active in 0x70,
        // onActionClick in 0x380, onClick in 0x1c00. Within a slot, 4 (shifted) marks a changed
        // argument and 2 an equal one.
        val dirtyBlock = changed or (if (composerImpl.changedInstance(block)) 4 else 2)
        // Bits 2, 4 and 8 of defaults flag active, onActionClick and onClick as omitted. An
        // omitted argument's slot is filled with both bits (0x30, 0x180, 0xc00) because there is
        // no caller value to compare.
        val activeDefault = defaults and 2
        val dirtyActive: Int
        if (activeDefault != 0) {
            dirtyActive = dirtyBlock or 0x30
        } else {
            dirtyActive = dirtyBlock or (if (composerImpl.changed(isActive)) 32 else 16)
        }
        val actionClickDefault = defaults and 4
        val dirtyActionClick: Int
        if (actionClickDefault != 0) {
            dirtyActionClick = dirtyActive or 0x180
        } else {
            dirtyActionClick = dirtyActive or (if (composerImpl.changedInstance(onActionClick)) 256 else 128)
        }
        val clickDefault = defaults and 8
        val dirty: Int
        if (clickDefault != 0) {
            dirty = dirtyActionClick or 0xc00
        } else {
            dirty = dirtyActionClick or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
        }
        val actionClick: Function0<*>?
        val click: Function0<*>?
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // An omitted active falls back to false.
            if (activeDefault != 0) {
                isActive = false
            }
            val empty = Composer.Empty
            // An omitted callback gets a fallback that is created once and reused while remembered
            // is filled. The cell then receives the same instance on each pass instead of a new
            // lambda.
            if (actionClickDefault != 0) {
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = Za.w_2(4)
                    composerImpl.updateRememberedValue(remembered)
                }
                actionClick = remembered as Function0<*>
            } else {
                actionClick = onActionClick
            }
            if (clickDefault != 0) {
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = Za.w_2(4)
                    composerImpl.updateRememberedValue(remembered)
                }
                click = remembered as Function0<*>
            } else {
                click = onClick
            }
            // Matching uses the exact string. Any other or misspelled name falls through to
            // UnknownCell.
            val componentName = block.componentName
            when (componentName) {
                "BalanceTitleValueCell" -> {
                    composerImpl.startReplaceGroup(-606821920)
                    BalanceTitleValueCellKt.BalanceTitleValueCell(block, click, composerImpl,
                            ((dirty shr 6) and 0x70) or (dirty and 0xe))
                    composerImpl.endReplaceGroup()
                }
                "BillTitleValueCell" -> {
                    composerImpl.startReplaceGroup(-606833024)
                    // This cell takes all four arguments in the same order. The slots therefore
                    // pass through unchanged, with only the low bit dropped (0x1ffe).
                    BillTitleValueCellKt.BillTitleValueCell(block, isActive, actionClick, click, composerImpl, dirty and 0x1ffe)
                    composerImpl.endReplaceGroup()
                }
                "TitleValueCell" -> {
                    composerImpl.startReplaceGroup(-606819966)
                    TitleValueCellKt.TitleValueCell(block, click, composerImpl, ((dirty shr 6) and 0x70) or (dirty and 0xe))
                    composerImpl.endReplaceGroup()
                }
                "BillSubtitleValue" -> {
                    composerImpl.startReplaceGroup(-606827264)
                    BillSubtitleValueKt.BillSubtitleValue(block, click, composerImpl,
                            ((dirty shr 6) and 0x70) or (dirty and 0xe))
                    composerImpl.endReplaceGroup()
                }
                "TitleValue" -> {
                    composerImpl.startReplaceGroup(-606829219)
                    TitleValueKt.TitleValue(block, click, composerImpl, ((dirty shr 6) and 0x70) or (dirty and 0xe))
                    composerImpl.endReplaceGroup()
                }
                "BillOnlyTextActionButtonValue" -> {
                    composerImpl.startReplaceGroup(-606824809)
                    // Shifting by 3 moves onClick's slot (0x1c00) to the third slot (0x380), while
                    // 0x7e keeps block and active in place.
                    BillOnlyTextActionButtonValueKt.BillOnlyTextActionButtonValue(block, isActive, click, composerImpl,
                            ((dirty shr 3) and 0x380) or (dirty and 0x7e))
                    composerImpl.endReplaceGroup()
                }
                else -> {
                    composerImpl.startReplaceGroup(-606818355)
                    UnknownCell(composerImpl, 0)
                    composerImpl.endReplaceGroup()
                }
            }
        } else {
            composerImpl.skipToGroupEnd()
            // The received callbacks, not fallbacks, go to the restart scope together with
            // defaults. An omitted callback is therefore resolved again on the next run.
            actionClick = onActionClick
            click = onClick
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = dd.p_2(block, isActive, actionClick, click, changed, defaults)
        }
    }

}
