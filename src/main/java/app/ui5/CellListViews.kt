/*
 * Renders a list of after-sale records in Compose, calling the composer directly with restart
 * groups, changed-flag masks and explicit node emission. RecordList emits a column with a section
 * heading and chooses a layout by record count. One record becomes a single row. Any other count
 * starts collapsed to the first row over a StackedCardHint, and tapping that row flips a saved
 * flag so every row is shown. RecordItem emits each row, and each function registers a restart
 * lambda that reruns it with the forced bit set.
 */
package app.ui5

import material.TextComposable

import app.theme.AppTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import app.node.ComposeNodeDefaults as ComposeUiNode
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.order.model.AftersaleRecord
import app.state.ComposeNodeUpdater.applyKeyHash
import app.state.ComposeNodeUpdater.updateChangedFlags
import app.layout.LayoutInternals
import app.theme.stackShadow
import app.theme.stackSurface

object CellListViews {
    /**
     * Emits one row: the title takes the spare width, followed by the value and a trailing icon.
     * The `changed` flags hold three bits per parameter after bit 0, which forces a rerun. Bit 2
     * (value 4) means the record changed and bit 1 (value 2) means it did not; the modifier uses
     * 32/16 and onClick uses 256/128. Bit 1 of `defaults` means the caller omitted the modifier.
     */
    @JvmStatic @JvmName("renderRecordRow")
    fun RecordItem(record: AftersaleRecord, modifier: Modifier?, onClick: Function0<*>?, composer: Composer, changed: Int, defaults: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-988747433)
        val dirtyRecord = changed or (if (composerImpl.changed(record)) 4 else 2)
        val modifierDefault = defaults and 2
        val dirtyModifier: Int
        var itemModifier: Modifier?
        if (modifierDefault != 0) {
            // A defaulted modifier is never compared, so it is marked as unchanged (bit 4 is set).
            dirtyModifier = dirtyRecord or 0x30
            itemModifier = modifier
        } else {
            itemModifier = modifier
            dirtyModifier = dirtyRecord or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        val dirty = dirtyModifier or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        // Mask 0x93 keeps bit 0 plus the "unchanged" bit of each parameter. With changed = 0 and
        // all three parameters unchanged, dirty is 2|16|128 = 146, so the body may be skipped. Any
        // changed parameter or a forced bit 0 makes the value differ from 146.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val companion = Modifier
            if (modifierDefault != 0) {
                itemModifier = companion
            }
            val colorsLocal = app.theme.AppTheme.LocalColors
            // Modifier order matters here. The card background and shape are drawn first over the
            // full row. The row then fills the width with a 56dp minimum height, and the 16dp
            // padding comes before clickable, so the tap region is the padded inner area.
            val rowModifier = (itemModifier ?: companion).background(
                    (composerImpl.consume(colorsLocal) as app.theme.AppColors).cardBackground, (composerImpl.consume(app.theme.AppTheme.LocalShapes) as app.theme.AppShapes).card).then(Modifier.fillMaxWidth()).heightIn(min = 56f.dp)
                    .padding(16f.dp).clickable(true, onClick = onClick as () -> Unit)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = app.layout.RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48)
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materializeModifier(rowModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // A new row node is created on first composition; on recomposition the existing node
            // is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, rowPolicy)
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Re-applies the composite key hash only on insertion or when the remembered hash
            // differs from the current one.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                applyKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
            val paddedModifier = companion.padding(end = 8f.dp)
            if (!(1.0f > 0.0)) {
                LayoutInternals.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill = true makes the title absorb all leftover row width. Its 8dp end
            // padding keeps it apart from the value, and the value and icon keep their natural
            // width.
            val weightedModifier = paddedModifier.then(LayoutInternals.LayoutWeightElement(1.0f, true))
            val title = record.title
            val titleColor = (composerImpl.consume(colorsLocal) as app.theme.AppColors).textPrimary
            val typographyLocal = app.theme.AppTheme.LocalTypography
            TextComposable.text(title, weightedModifier, titleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composerImpl.consume(typographyLocal) as app.theme.AppTypography).itemTitle, composerImpl,
                    0, 0, 65528)
            TextComposable.text(record.value, companion, (composerImpl.consume(colorsLocal) as app.theme.AppColors).textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.consume(typographyLocal) as app.theme.AppTypography).itemValue, composerImpl, 48, 0, 65528)
            app.ui4.ComposeComponents.ResourceIcon(2131231222, null, (composerImpl.consume(colorsLocal) as app.theme.AppColors).textSecondary, composerImpl, 0, 2)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // When the body ran with a defaulted modifier, itemModifier is now the Modifier
            // companion, so the restart passes that concrete value.
            scope.updateScope { c, _ -> RecordItem(record, itemModifier, onClick, c, updateChangedFlags(changed or 1), defaults) }
        }
    }

    // Several records start collapsed to the first one with a stacked hint below it
    @JvmStatic
    fun RecordList(changed: Int, composer: Composer, modifier: Modifier?, onItemClick: Function1<*, *>, records: kotlinx.collections.immutable.ImmutableList<*>) {
        // Reading from the flags below, onItemClick is called with the tapped record. A single
        // record or an expanded list forwards taps to it. In the collapsed state, a tap on the
        // first row only expands the list.
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(425419035)
        // Records are compared by equality and onItemClick by identity. The modifier slot is
        // always marked unchanged (0x30) because the body never compares it.
        val dirty = changed or (if (composerImpl.changed(records)) 4 else 2) or 0x30 or (if (composerImpl.changedInstance(onItemClick)) 256 else 128)
        val restartModifier: Modifier?
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val fillMaxWidth: Modifier = Modifier.fillMaxWidth()
            val horizontalPadding = 16f
            val columnModifier = fillMaxWidth.padding(horizontal = horizontalPadding.dp)
            val columnPolicy = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materializeModifier(columnModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, columnPolicy)
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                applyKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
            val spacing = 8f
            val companion = Modifier
            val headingModifier = companion.padding(horizontal = horizontalPadding.dp, vertical = spacing.dp)
            TextComposable.text(app.cart.detail.Y_2.b(composerImpl, 2131951676), headingModifier, (composerImpl.consume(app.theme.AppTheme.LocalColors) as app.theme.AppColors).textSecondary, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, (composerImpl.consume(app.theme.AppTheme.LocalTypography) as app.theme.AppTypography).sectionTitle, composerImpl, 48, 0, 65528)
            // With zero records the else branch runs. The collapsed check fails because size is 0,
            // so the expanded branch iterates nothing and only the heading is shown.
            val size = records.size
            val empty = Composer.Empty
            if (size == 1) {
                composerImpl.startReplaceGroup(1988858779)
                val record = records.first() as AftersaleRecord
                // The click lambda is rebuilt when the records bits read 4 (changed) or the
                // onItemClick bits read 256 (changed), or when nothing is remembered yet.
                val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
                var remembered = composerImpl.rememberedValue()
                if (invalid != 0 || remembered === empty) {
                    remembered = { (onItemClick as (Any?) -> Any?)(records.first()) }
                    composerImpl.updateRememberedValue(remembered)
                }
                // Passing defaults = 2 makes RecordItem fall back to the plain Modifier.
                RecordItem(record, null, remembered as Function0<*>, composerImpl, 0, 2)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1989009129)
                val noInputs = arrayOf<Any>()
                var stateInit = composerImpl.rememberedValue()
                if (stateInit === empty) {
                    // The initializer lambda is itself remembered, so rememberSaveable receives
                    // the same instance on every composition.
                    stateInit = { mutableStateOf(true) }
                    composerImpl.updateRememberedValue(stateInit)
                }
                // Has no inputs and uses autoSaver, so the collapsed flag starts true and keeps
                // its value across recompositions and saved-state restores.
                val collapsedState = saveable.Saveables.rememberSaveable(noInputs as Array<Any?>, autoSaver<Any?>(), stateInit as () -> Any?, composerImpl, 0, 6) as MutableState<Boolean>
                if ((collapsedState.value as Boolean) && size > 0) {
                    composerImpl.startReplaceGroup(1989087745)
                    val record = records.first() as AftersaleRecord
                    // The expand lambda is rebuilt only when the state object changes. Invoking it
                    // sets the flag to false, which recomposes into the expanded branch.
                    val stateChanged = composerImpl.changed(collapsedState)
                    var remembered = composerImpl.rememberedValue()
                    if (stateChanged || remembered === empty) {
                        remembered = { collapsedState.value = false }
                        composerImpl.updateRememberedValue(remembered)
                    }
                    RecordItem(record, null, remembered as Function0<*>, composerImpl, 0, 2)
                    // Draws the peeking edge directly under the first row to show that more
                    // records are hidden.
                    StackedCardHint(null, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1989254835)
                    records.forEachIndexed { index, item ->
                        val record = item as AftersaleRecord
                        // The first row gets no top gap and every later row gets 8dp. For three
                        // records the gaps are 0dp, 8dp and 8dp.
                        val itemModifier = companion.padding(top = (if (index > 0) spacing else 0f).dp)
                        // Each row's lambda captures its own record. It is rebuilt when
                        // onItemClick changed or this record differs from the one seen last time.
                        val invalid = ((dirty and 0x380) == 256) or composerImpl.changed(record)
                        var remembered = composerImpl.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = { (onItemClick as (Any?) -> Any?)(record) }
                            composerImpl.updateRememberedValue(remembered)
                        }
                        RecordItem(record, itemModifier, remembered as Function0<*>, composerImpl, 0, 0)
                    }
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
            // After the body runs, the restart lambda receives the Modifier companion. When the
            // body is skipped, it keeps the caller's argument.
            restartModifier = companion
        } else {
            composerImpl.skipToGroupEnd()
            restartModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> RecordList(updateChangedFlags(changed or 1), c, restartModifier, onItemClick, records) }
        }
    }

    /**
     * Draws a 12dp strip inset 16dp on each side and clipped to the stacked-card shape, with a
     * one-pixel-dp shadow line on top. Adding 6 marks the modifier slot as unchanged, so the body
     * is skippable unless bit 0 of `changed` forces it.
     */
    @JvmStatic @JvmName("renderDivider")
    fun StackedCardHint(modifier: Modifier?, composer: Composer, changed: Int) {
        var hintModifier = modifier
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-475630482)
        val dirty = changed or 6
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val colorsLocal = app.theme.AppTheme.LocalColors
            val shadowColor = (composerImpl.consume(colorsLocal) as app.theme.AppColors).stackShadow
            val surfaceColor = (composerImpl.consume(colorsLocal) as app.theme.AppColors).stackSurface
            val companion = Modifier
            val clippedModifier = companion.padding(horizontal = 16f.dp).then(Modifier.fillMaxWidth()).height(12f.dp)
                    .clip((composerImpl.consume(app.theme.AppTheme.LocalShapes) as app.theme.AppShapes).stackedCard)
            // The draw lambda is rebuilt only when either theme color changes, so the drawBehind
            // block stays the same instance otherwise.
            val colorsChanged = composerImpl.changed(surfaceColor) or composerImpl.changed(shadowColor)
            var remembered = composerImpl.rememberedValue()
            if (colorsChanged || remembered === Composer.Empty) {
                val drawBlock = stackedCardDrawing(surfaceColor, shadowColor)
                composerImpl.updateRememberedValue(drawBlock)
                remembered = drawBlock
            }
            layout.LayoutExtras.spacer(composerImpl, clippedModifier.drawBehind(remembered as DrawScope.() -> Unit))
            hintModifier = companion
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> StackedCardHint(hintModifier, c, updateChangedFlags(changed or 1)) }
        }
    }

    /** The edge of the next card peeking out below the first one: its surface under a thin shadow line. */
    private fun stackedCardDrawing(surface: Color, shadow: Color): DrawScope.() -> Unit = {
        drawRect(surface)
        drawRect(shadow, Offset.Zero, Size(size.width, 1.dp.toPx()))
    }
}
