package app.ui5

import material.TextComposable

import app.theme.AppTheme
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import app.node.ComposeNodeDefaults as ComposeUiNode
import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

object CellListViews {
    /**
     * A clickable row with the record's title, which takes the remaining width through a weight of
     * 1.0, followed by its value. Bit 2 of defaults marks modifier as omitted.
     */
    @JvmStatic
    fun RecordItem(record: Z8.RecordEntry, modifier: Modifier?, onClick: Function0<*>?, composer: Composer, changed: Int, defaults: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-988747433)
        // Slots: record in 0xe, modifier in 0x70, onClick in 0x380. Below, 146 (0x92 = 2|16|128)
        // means all three compared equal.
        val dirtyRecord = changed or (if (composerImpl.changed(record)) 4 else 2)
        val modifierDefault = defaults and 2
        val dirtyModifier: Int
        var itemModifier: Modifier?
        if (modifierDefault != 0) {
            dirtyModifier = dirtyRecord or 0x30
            itemModifier = modifier
        } else {
            itemModifier = modifier
            dirtyModifier = dirtyRecord or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        val dirty = dirtyModifier or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val companion = Modifier
            if (modifierDefault != 0) {
                // The replacement happens only when modifier was omitted, so the restart scope
                // receives the companion instead of null.
                itemModifier = companion
            }
            val colorsLocal = app.theme.AppTheme.LocalColors
            val rowModifier = app.ui4.A0_2.K(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.f(app.ui4.A0_2.H(itemModifier,
                    (composerImpl.consume(colorsLocal) as app.theme.AppColors).cardBackground, (composerImpl.consume(app.theme.AppTheme.LocalShapes) as app.theme.AppShapes).card).e(androidx.compose.foundation.layout.d_2.a), 56f,
                    0.0f, 2), 16f), true, onClick)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = app.layout.RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48)
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materializeModifier(rowModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, rowPolicy)
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                Yc.a_2.z(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
            val paddedModifier = app.ui4.A0_2.i0(companion, 8f)
            if (!(1.0f > 0.0)) {
                i0.a_2.a("invalid weight; must be greater than zero")
            }
            val weightedModifier = app.ui6.K_2.d(1.0f, paddedModifier, true)
            val title = record.title
            val titleColor = (composerImpl.consume(colorsLocal) as app.theme.AppColors).textPrimary
            val typographyLocal = app.theme.AppTheme.LocalTypography
            TextComposable.text(title, weightedModifier, titleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composerImpl.consume(typographyLocal) as app.theme.AppTypography).itemTitle, composerImpl,
                    0, 0, 65528)
            TextComposable.text(record.value, companion, (composerImpl.consume(colorsLocal) as app.theme.AppColors).textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.consume(typographyLocal) as app.theme.AppTypography).itemValue, composerImpl, 48, 0, 65528)
            app.ui4.J_2.s(2131231222, null, (composerImpl.consume(colorsLocal) as app.theme.AppColors).textSecondary, composerImpl, 0, 2)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = Ba.v_2(record, itemModifier, onClick, changed, defaults, 7)
        }
    }

    // Several records start collapsed to the first one with a stacked hint below it
    @JvmStatic
    fun RecordList(changed: Int, composer: Composer, modifier: Modifier?, onItemClick: Function1<*, *>, records: th.b_2) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(425419035)
        // Slots: records in 0xe, onItemClick in 0x380. The 0x30 is set unconditionally for the
        // modifier slot, so only those two can mark the call as changed.
        val dirty = changed or (if (composerImpl.changed(records)) 4 else 2) or 0x30 or (if (composerImpl.changedInstance(onItemClick)) 256 else 128)
        val restartModifier: Modifier?
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.a
            val horizontalPadding = 16f
            val columnModifier = androidx.compose.foundation.layout.a_2.p(fillMaxWidth, horizontalPadding, 0.0f, 2)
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
                Yc.a_2.z(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
            val spacing = 8f
            val companion = Modifier
            val headingModifier = androidx.compose.foundation.layout.a_2.o(companion, horizontalPadding, spacing)
            TextComposable.text(app.cart.detail.Y_2.b(composerImpl, 2131951676), headingModifier, (composerImpl.consume(app.theme.AppTheme.LocalColors) as app.theme.AppColors).textSecondary, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, (composerImpl.consume(app.theme.AppTheme.LocalTypography) as app.theme.AppTypography).sectionTitle, composerImpl, 48, 0, 65528)
            // Only exactly one record is shown on its own. Zero records and several records both
            // take the collapsible branch.
            val size = records.size
            val empty = Composer.Empty
            if (size == 1) {
                composerImpl.startReplaceGroup(1988858779)
                val record = Hf.r_2.E(records) as Z8.RecordEntry
                // 4 in the records slot or 256 in the onItemClick slot marks that argument as
                // changed. Either one rebuilds the click handler, so it does not keep calling a
                // previous callback or list.
                val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
                var remembered = composerImpl.rememberedValue()
                if (invalid != 0 || remembered === empty) {
                    remembered = c9.s1_2(onItemClick, records, 11)
                    composerImpl.updateRememberedValue(remembered)
                }
                RecordItem(record, null, remembered as Function0<*>, composerImpl, 0, 2)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1989009129)
                val noInputs = arrayOf<Any>()
                var stateInit = composerImpl.rememberedValue()
                // The initializer is created once and kept, so it is not rebuilt on each pass.
                if (stateInit === empty) {
                    stateInit = fc.c0_2(2)
                    composerImpl.updateRememberedValue(stateInit)
                }
                val collapsedState = N6_2.d(noInputs, null, stateInit as Function0<*>, composerImpl, 0, 6) as MutableState
                if (collapsedState.value as Boolean) {
                    composerImpl.startReplaceGroup(1989087745)
                    val record = Hf.r_2.E(records) as Z8.RecordEntry
                    // The handler captures collapsedState and is rebuilt only when that state
                    // object differs from the one compared on the previous pass.
                    val stateChanged = composerImpl.changed(collapsedState)
                    var remembered = composerImpl.rememberedValue()
                    if (stateChanged || remembered === empty) {
                        remembered = Za.n_2(15, collapsedState)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    RecordItem(record, null, remembered as Function0<*>, composerImpl, 0, 2)
                    StackedCardHint(null, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1989254835)
                    records.forEachIndexed { index, item ->
                        val record = item as Z8.RecordEntry
                        // Rows after the first get spacing (8) and the first row gets 0, so the
                        // list has no leading gap.
                        val itemModifier = app.ui4.A0_2.l0(companion, if (index > 0) spacing else 0f)
                        // Each row's handler is rebuilt when onItemClick changed (256 in its slot)
                        // or when the record at that position differs. A replaced or reordered
                        // record therefore does not keep another record's handler.
                        val invalid = ((dirty and 0x380) == 256) or composerImpl.changed(record)
                        var remembered = composerImpl.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = c9.s1_2(onItemClick, record, 12)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        RecordItem(record, itemModifier, remembered as Function0<*>, composerImpl, 0, 0)
                    }
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
            restartModifier = companion
        } else {
            composerImpl.skipToGroupEnd()
            restartModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = Ic.a_2(records, restartModifier, onItemClick, changed)
        }
    }

    @JvmStatic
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
            val clippedModifier = app.ui6.H3_2.a(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.p(companion,
                    16f, 0.0f, 2).e(androidx.compose.foundation.layout.d_2.a), 12f), (composerImpl.consume(app.theme.AppTheme.LocalShapes) as app.theme.AppShapes).stackedCard)
            // The draw block captures both colors, so it is rebuilt whenever either color differs
            // from the previous pass.
            val colorsChanged = composerImpl.changed(surfaceColor) or composerImpl.changed(shadowColor)
            var remembered = composerImpl.rememberedValue()
            if (colorsChanged || remembered === Composer.Empty) {
                val drawBlock = Ba.o_2(3, surfaceColor, shadowColor)
                composerImpl.updateRememberedValue(drawBlock)
                remembered = drawBlock
            }
            h0.p_2.a(androidx.compose.ui.draw.a_2.a(clippedModifier, remembered as Function1<*, *>), composerImpl, 0)
            hintModifier = companion
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = Gb.b_2(hintModifier, changed, 3)
        }
    }

    @JvmStatic
    fun imageLoader(context: Context): NavHostController {
        val builder = NavHostController(context)
        val options = builder.b
        val components = options.s
        components.a(K2.g_2(components))
        options.s.a(K2.i())
        options.s.a(K2.q_2())
        return builder
    }
}
