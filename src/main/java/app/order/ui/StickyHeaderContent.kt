/*
 * Renders a header row from a four-argument composable call, reading only the third argument (the
 * composer) and the fourth (an integer of flags). Each call either skips its group or emits one
 * row node. To emit it, the code builds a row measure policy and a modifier adjusted by
 * heightState, creates or reuses the node, and writes those values into it. It then emits an icon
 * and a block shown or hidden by checkedState inside the row, with variant choosing which icon
 * resource and content lambda are used.
 */
package app.order.ui

import app.cart.detail.ContentScaffold
import app.ui4.ComposeComponents
import app.core.Unit
import app.functions.ComposableFunction4
import app.graphics.ColorUtils2
import app.layout.Arrangement
import app.layout.MeasurePolicy
import app.layout.RowKt
import app.modifier.Alignments
import app.modifier.Modifier
import app.modifier.ModifierCompanion
import app.modifier.ModifierKt
import app.modifier.VerticalAlignment
import app.node.ComposeNodeDefaults
import app.node.ComposeNodeFactory
import app.node.NodeSetter
import app.state.ComposeNodeUpdater
import app.state.Composer
import app.state.ComposerImpl
import app.state.CompositionLocalMap
import app.state.TextFieldContentLambda
import app.ui6.ErrorReporter
import app.checkout.api.HashCombiner

// Both variants build the same row; only the icon and the animated content differ.
class StickyHeaderContent(
    @JvmField val heightState: TextFieldContentLambda<Float>,
    @JvmField val inset: Float,
    @JvmField val backgroundColor: Long,
    @JvmField val checkedState: TextFieldContentLambda<Boolean>,
    @JvmField val variant: Int,
) : ComposableFunction4 {

    /**
     * p3 must be a ComposerImpl and p4 a boxed Int, or the casts throw ClassCastException; every
     * path returns Unit.INSTANCE.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (variant) {
            0 -> {
                val composer = p3 as Composer
                val keyTag = p4 as Int
                val composerImpl = composer as ComposerImpl
                // The arguments are bit 0 of keyTag and whether keyTag masked with 0x81 differs
                // from 128. For example, 128 gives 0 and false, 129 gives 1 and true, and 0 gives
                // 0 and true.
                if (composerImpl.shouldExecute(keyTag and 1, (keyTag and 0x81) != 128)) {
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    // heightState.value is read here, so it is read only when the group is not
                    // skipped.
                    val headerModifier: Modifier = ErrorReporter.adjust(androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, 40f, 0.0f, 0.0f, 13), heightState.value)
                    val verticalAlignment: VerticalAlignment = Alignments.centerVertically
                    val measurePolicy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, verticalAlignment, composerImpl, 48)
                    val compoundKeyHash = composerImpl.compoundKeyHash
                    val compositionContext: CompositionLocalMap = composerImpl.currentCompositionLocalScope()
                    val materialized: Modifier = ModifierKt.materialize(composerImpl, headerModifier)
                    val nodeFactory: ComposeNodeFactory = ComposeNodeDefaults.nodeFactory
                    // This call is balanced by end(true) below. inserting decides whether a new
                    // node is built from the factory or the existing node at this position is
                    // reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Policy, locals, key hash and modifier are written after the node exists and
                    // before any children are emitted, so the icon and the animated block end up
                    // inside this row.
                    ComposeNodeUpdater.update(composerImpl, ComposeNodeDefaults.setMeasurePolicy, measurePolicy)
                    ComposeNodeUpdater.update(composerImpl, ComposeNodeDefaults.setCompositionLocalMap, compositionContext)
                    val nodeSetter: NodeSetter = ComposeNodeDefaults.setCompositeKeyHash
                    // The key hash is applied on first insertion, and afterwards only when the
                    // remembered value differs from the current compound hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        HashCombiner.applyKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, nodeSetter)
                    }
                    ComposeNodeUpdater.update(composerImpl, ComposeNodeDefaults.setModifier, materialized)
                    // The icon modifier starts from the bare companion, not from headerModifier,
                    // so the row's adjustment does not carry over to the icon.
                    val iconModifier: Modifier = androidx.compose.foundation.a_2.b(ErrorReporter.adjust(modifierCompanion, inset), backgroundColor, ColorUtils2.defaultShape)
                    ComposeComponents.icon(2131231281, androidx.compose.foundation.layout.a_2.o(iconModifier, 10f, 4f), 0L, composerImpl, 0, 4)
                    // checkedState.value is the visibility flag and is read again on each
                    // non-skipped run.
                    ContentScaffold.animatedVisibility(
                            checkedState.value,
                            null,
                            null,
                            null,
                            null,
                            StickyHeaderComposables.primaryContent,
                            composerImpl,
                            1572870,
                            30)
                    // Closes the node opened by startReusableNode; only the executed path reaches
                    // it, because the skip path opens no node.
                    composerImpl.end(true)
                } else {
                    // Skipping keeps the previously composed row and reads neither heightState nor
                    // checkedState.
                    composerImpl.skipToGroupEnd()
                }
                return Unit.INSTANCE
            }

            else -> {
                val composer = p3 as Composer
                val keyTag = p4 as Int
                val composerImpl = composer as ComposerImpl
                // This is the same flag test as in the first branch, so a given keyTag skips or
                // runs both variants alike.
                if (composerImpl.shouldExecute(keyTag and 1, (keyTag and 0x81) != 128)) {
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    val headerModifier: Modifier = ErrorReporter.adjust(androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, 40f, 0.0f, 0.0f, 13), heightState.value)
                    val verticalAlignment: VerticalAlignment = Alignments.centerVertically
                    val measurePolicy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, verticalAlignment, composerImpl, 48)
                    val compoundKeyHash = composerImpl.compoundKeyHash
                    val compositionContext: CompositionLocalMap = composerImpl.currentCompositionLocalScope()
                    val materialized: Modifier = ModifierKt.materialize(composerImpl, headerModifier)
                    val nodeFactory: ComposeNodeFactory = ComposeNodeDefaults.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.update(composerImpl, ComposeNodeDefaults.setMeasurePolicy, measurePolicy)
                    ComposeNodeUpdater.update(composerImpl, ComposeNodeDefaults.setCompositionLocalMap, compositionContext)
                    val nodeSetter: NodeSetter = ComposeNodeDefaults.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        HashCombiner.applyKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, nodeSetter)
                    }
                    ComposeNodeUpdater.update(composerImpl, ComposeNodeDefaults.setModifier, materialized)
                    val iconModifier: Modifier = androidx.compose.foundation.a_2.b(ErrorReporter.adjust(modifierCompanion, inset), backgroundColor, ColorUtils2.defaultShape)
                    // The icon resource here and the content lambda below are the only differences
                    // from the first branch, so a change to the row layout must be made in both
                    // branches.
                    ComposeComponents.icon(2131231285, androidx.compose.foundation.layout.a_2.o(iconModifier, 10f, 4f), 0L, composerImpl, 0, 4)
                    ContentScaffold.animatedVisibility(
                            checkedState.value,
                            null,
                            null,
                            null,
                            null,
                            StickyHeaderComposables.secondaryContent,
                            composerImpl,
                            1572870,
                            30)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit.INSTANCE
            }
        }
    }
}
