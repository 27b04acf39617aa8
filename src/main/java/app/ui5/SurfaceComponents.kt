/*
 * Supplies small layout pieces: a fixed spacer, a rounded card that fades a color overlay in and
 * out, and a helper that wraps a nullable value. SurfaceContainer animates its overlay color from
 * the visible flag and then builds a column layer by layer. The layers are a fill, the surface
 * color, the animated overlay, and an outer 10f adjustment. The caller's content is placed in that
 * column with a column scope receiver. Both composables register restart blocks that replay their
 * own arguments.
 */
package app.ui5

import androidx.compose.foundation.layout.FillElement
import app.animation.AnimationSpecs
import app.graphics.Color2
import app.graphics.ColorFactory
import app.checkout.api.HashCombiner
import app.lambdas.ComposableLambda
import app.layout.Arrangement
import app.layout.ColumnKt
import app.layout.ColumnLayoutModifiers
import app.layout.ColumnScopeInstance
import app.modifier.Alignments
import app.modifier.Modifier2
import app.modifier.ModifierCompanion
import app.modifier.ModifierKt
import app.node.ComposeNodeDefaults
import app.optional.AbsentValue
import app.optional.PresentValue
import app.scaffold.ColorAnimation
import app.shape.ColorTokens
import app.state.ComposeNodeUpdater
import app.state.Composer
import app.state.ComposerImpl
import app.surface.SurfaceRestartBlock
import app.theme2.ColorPalette
import app.ui4.ContentLambda

/* Spacer blocks */
fun VerticalSpacer(composer: Composer, changed: Int) {
    // Draws a spacer sized 12f from the modifier companion and has no inputs of its own.
    composer as ComposerImpl
    composer.startRestartGroup(-1120688374)
    // Execution depends only on the caller's flags: with changed == 0 the second argument is
    // false, and the body may be skipped.
    if (composer.shouldExecute(changed and 1, changed != 0))
        ColumnLayoutModifiers.spacer(composer, androidx.compose.foundation.layout.d_2.d(ModifierCompanion.instance, 12f))
    else
        composer.skipToGroupEnd()
    val T = composer.endRestartGroup()
    // The restart block carries only the caller's flags, since the spacer has no other arguments.
    if (T != null) T.block = ContentLambda(changed, 27)
}

/* Card Surfaces */
fun SurfaceContainer(visible: Boolean, content: ComposableLambda, composer: Composer, changed: Int) {
    // Only `visible` is compared below. Content's slot bits must come from `changed`, so mask 19
    // equals 18 only when visible is unchanged and the caller marks content as unchanged.
    composer as ComposerImpl
    composer.startRestartGroup(-201400908)
    val i2 = composer.changedBoolean(visible).let { c -> if (c) 4 else 2 } or changed
    if (composer.shouldExecute(i2 and 1, (i2 and 19) != 18)) {
        // The overlay color fades in and out with the visible flag.
        val targetColor = if (visible) ColorFactory.fromArgb(352321535) else Color2.clear
        val colorState = ColorAnimation.animate(targetColor, AnimationSpecs.tween(300, 0, null, 6), "backgroundColor", null, composer, 432, 8)
        val fill: FillElement = androidx.compose.foundation.layout.d_2.a
        val surfaceColor = ColorPalette.Surface.getColor_0d7_KjU()
        // Both backgrounds use the same 12f rounded shape, so the overlay covers exactly the
        // surface color beneath it.
        val modifier: Modifier2 = androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.a_2.b(fill, surfaceColor, ColorTokens.rounded(12f)),
                (colorState.getValue() as Color2).value, ColorTokens.rounded(12f)),
            0f, 10f, 1)
        val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.columnArrangement, Alignments.columnAlignment, composer, 0)
        val keyHash = composer.compoundKeyHash
        val compositionLocalMap = composer.currentLocalMap()
        val modifier2 = ModifierKt.materialize(composer, modifier)
        val lVar = ComposeNodeDefaults.factory
        composer.startReusableNode()
        if (composer.inserting)
            composer.createNode(lVar)
        else
            composer.useNode()
        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.measurePolicySetter, measurePolicy)
        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.localMapSetter, compositionLocalMap)
        val pVar = ComposeNodeDefaults.keyHashSetter
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            HashCombiner.setKeyHash(keyHash, composer, keyHash, pVar)
        }
        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.modifierSetter, modifier2)
        // Content runs inside the column node, before end(true) closes it.
        content.invoke(ColumnScopeInstance.instance, composer, 54)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val T = composer.endRestartGroup()
    if (T != null) T.block = SurfaceRestartBlock(visible, content, changed, 3)
}

/**
 * A null value maps to the shared AbsentValue instance; any other value, including an empty one,
 * is wrapped in a new PresentValue.
 */
fun optionalOf(value: Any?): OptionalValue {
    if (value == null) {
        return AbsentValue.instance
    }
    return PresentValue(value)
}
