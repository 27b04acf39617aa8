// Not built: material Surface/ContentAlpha content lambdas; nothing in the app builds it.
package app.scaffold

import app.cart.detail.PageMapperKt
import androidx.compose.foundation.layout.Arrangement
import app.foundation.BoxContentScope
import app.layout.ColumnPolicies as ColumnKt
import app.foundation.MealSheetScope
import app.foundation.Zero
import androidx.compose.ui.graphics.Color
import app.graphics.ColorUtils
import app.helpers.ComposableNodeHelper
import app.layout.ItemAdapterKt
import app.node.ComposeNodeDefaults
import app.runtime.lambda.ComposableBlock
import app.runtime.lambda.ComposableBlocks
import app.screens.ColorScheme
import androidx.compose.material.ContentAlpha
import app.screens.Theme
import app.screens.ThemeState
import app.sections.ClientSectionKt
import androidx.compose.runtime.Composer
import app.state.ComposerUtils
import ui.Alignments
import app.ui.ModifierCompanion
import app.ui.ModifierKt
import kotlin.jvm.internal.Lambda
import app.state.shouldExecute

/**
 * Kind selects one of several content render paths. Kinds 0, 2, 3 and 6 forward the content to
 * another composable with fixed flags. Kinds 1, 4, 5 and 7 run or skip depending on shouldExecute.
 * Any other kind picks a content alpha from the theme and provides it around a kind 7 wrapper of
 * the same content.
 */
class ThemedContentLambda(
    @JvmField val content: ComposableBlock,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    constructor(content: ComposableBlock, flags: Int, kind: Int) : this(content, kind)

    override fun invoke(receiver: Any?, measurables: Any?): Any? {
        val composer = receiver as Composer
        val flags = ((measurables as Number)).toInt()
        // Changed is false only when the low two bits equal 0b10, and guard is the lowest bit.
        // Both feed shouldExecute in the branches that can skip.
        val changed = (flags and 0b11) != 0b10
        val guard = flags and 0b1
        when (kind) {
            0 -> {
                val top = ComposerUtils.updateChangedFlags(0b0000111)
                ColorSetLambda.contentOnly(content, composer, top)
                return Unit
            }
            1 -> {
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(guard, changed)) {
                    // Runs the content with BoxContentScope.INSTANCE as its receiver.
                    content.invoke(BoxContentScope.INSTANCE, composerImpl, 0b0110)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val top = ComposerUtils.updateChangedFlags(0b0000111)
                ItemAdapterKt.RenderItem(content, composer, top)
                return Unit
            }
            3 -> {
                val top = ComposerUtils.updateChangedFlags(0b0000111)
                ClientSectionKt.RenderSection(content, composer, top)
                return Unit
            }
            4 -> {
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(guard, changed)) {
                    // Emits a column node around the content.
                    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composerImpl, 0b000000)
                    val columnCompositeKeyHash = composerImpl.compoundKeyHash
                    val columnScope = composerImpl.currentCompositionLocalScope()
                    val columnModifier = ModifierKt.materializeModifier(
                        composerImpl,
                        ModifierCompanion.Modifier,
                    )
                    val columnApplier = ComposeNodeDefaults.Constructor
                    // The node must be started, and then created on first insertion or reused
                    // afterwards, before the setters below apply to it. The content is emitted as
                    // its child, and end(true) closes the node.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(columnApplier)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUtils.setValue(composerImpl, ComposeNodeDefaults.SetMeasurePolicy, columnMeasurePolicy)
                    ComposerUtils.setValue(composerImpl, ComposeNodeDefaults.SetCompositionLocalMap, columnScope)
                    val setCompositeKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
                    // The key hash setter runs only on insertion or when the remembered value
                    // differs, so an unchanged hash is not reapplied on recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnCompositeKeyHash) {
                        ComposableNodeHelper.update(columnCompositeKeyHash, composerImpl, columnCompositeKeyHash, setCompositeKeyHash)
                    }
                    ComposerUtils.setValue(composerImpl, ComposeNodeDefaults.SetModifier, columnModifier)
                    content.invoke(MealSheetScope.Column, composerImpl, 0b0110)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(guard, changed)) {
                    // Unlike kind 6, this path checks shouldExecute first and passes a zero mask
                    // instead of going through updateChangedFlags.
                    PageMapperKt.RenderContent(content, composerImpl, 0b000000)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val top = ComposerUtils.updateChangedFlags(0b0000001)
                PageMapperKt.RenderContent(content, composer, top)
                return Unit
            }
            7 -> {
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(guard, changed)) {
                    // Runs the content with Zero.INSTANCE as its receiver. The default branch uses
                    // this kind as the inner wrapper.
                    content.invoke(Zero.INSTANCE, composerImpl, 0b000000)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(guard, changed)) {
            // A fixed-key replace group surrounds the theme and color reads and is closed with
            // end(false) before the alpha is provided.
            composerImpl.startReplaceGroup(-186854702)
            // Full alpha or 0.87 depending on the content color's luminance and the theme flag.
            val textColor = ((composerImpl.consume(ColorScheme.LocalContentColor)) as Color)
                .value
            val isDark = (composerImpl.consume(Theme.LocalIsDark) as ThemeState).isDark()
            // Full alpha when a dark theme has a content color with luminance above 0.5, or a
            // light theme has one below 0.5. For example, black text (luminance 0) in a light
            // theme gives 1.0, and white text (luminance 1) in a light theme gives 0.87.
            val fullAlpha =
                if (isDark) {
                    val lum = ColorUtils.luminance(textColor)
                    lum > 0.5
                } else {
                    val lum = ColorUtils.luminance(textColor)
                    lum < 0.5
                }
            val alphaFloat = if (fullAlpha) 1.0f else 0.87f
            composerImpl.end(false)
            val resolvedAlpha = ContentAlpha.LocalAlpha.withValue(alphaFloat)
            // Provides the chosen alpha, then renders the content through a remembered kind 7
            // ThemedContentLambda. The content therefore runs with the Zero receiver inside the
            // provided scope.
            ComposerUtils.provideValue(resolvedAlpha, ComposableBlocks.rememberBlock(-1705995688, ThemedContentLambda(content, 7), composerImpl), composerImpl, 0b0111000)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
