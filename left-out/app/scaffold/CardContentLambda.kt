// Not built: AnimatedVisibility and text restart lambdas (library internals); nothing in the app builds it.
package app.scaffold

import app.cart.detail.ContentScaffold
import app.runtime.lambda.ComposableBlock
import androidx.compose.runtime.Composer
import app.state.ComposerUtils
import app.text.StyledText
import androidx.compose.ui.text.TextStyle
import app.text.basic.TextRendering
import app.ui.UiModifier
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * Restart lambda that stores the arguments of one of four composable calls and replays that call
 * on invoke. The kind field picks the call: 0, 1 and 2 are the plain, row and column visibility
 * variants in ContentScaffold, and any other value goes to TextRendering.renderText. The untyped
 * fields change meaning with the constructor and are cast back to the matching types in invoke.
 */
class CardContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    /**
     * Holds the StyledText for the text path or the EnterTransition for the visibility paths.
     */
    @JvmField val colors: Any?
    @JvmField val modifier: UiModifier
    /**
     * Holds the TextStyle for the text path or the ExitTransition for the visibility paths.
     */
    @JvmField val shape: Any?
    @JvmField val enabled: Boolean
    /**
     * For visibility kinds this mask is forwarded after setting its lowest bit. For the text path
     * it is passed to renderText unchanged.
     */
    @JvmField val changedBits: Int
    @JvmField val extraChangedBits: Int
    /**
     * Holds the text callback for the text path or the label String for the visibility paths.
     */
    @JvmField val text: Any?
    @JvmField val content: Function<*>

    /**
     * Fixes kind at 3, so invoke matches none of the when branches and falls through to the text
     * rendering call.
     */
    constructor(
        styledText: StyledText,
        modifier: UiModifier,
        style: TextStyle,
        enabled: Boolean,
        changedBits: Int,
        extraChangedBits: Int,
        textCallback: Function1<*, *>,
        layoutCallback: Function1<*, *>,
        defaults: Int,
    ) : super(2) {
        kind = 3
        colors = styledText
        this.modifier = modifier
        shape = style
        this.enabled = enabled
        this.changedBits = changedBits
        this.extraChangedBits = extraChangedBits
        text = textCallback
        content = layoutCallback
    }

    /**
     * The caller supplies kind here. Only 0, 1 and 2 select a visibility variant in invoke.
     */
    constructor(
        enabled: Boolean,
        modifier: UiModifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String,
        content: ComposableBlock,
        changedBits: Int,
        extraChangedBits: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.enabled = enabled
        this.modifier = modifier
        colors = enter
        shape = exit
        text = label
        this.content = content
        this.changedBits = changedBits
        this.extraChangedBits = extraChangedBits
    }

    override fun invoke(receiver: Any?, measurables: Any?): Any? {
        // The second argument is only cast to a number. The masks forwarded below come from the
        // stored fields.
        val composer = receiver as Composer
        ((measurables as Number)).toInt()
        when (kind) {
            0 -> {
                val enter = colors as EnterTransition
                val exit = shape as ExitTransition
                val label = text as String
                val block = content as ComposableBlock
                // OR with 1 forces the lowest bit on before the mask goes through
                // updateChangedFlags. For example, a stored 6 becomes 7.
                val top = ComposerUtils.updateChangedFlags(changedBits or 0b1)
                // The second mask is forwarded untouched in all three visibility branches.
                val newBits = extraChangedBits
                ContentScaffold.animatedVisibility(enabled, modifier, enter, exit, label, block, composer, top, newBits)
                return Unit
            }
            1 -> {
                val enter = colors as EnterTransition
                val exit = shape as ExitTransition
                val label = text as String
                val block = content as ComposableBlock
                val top = ComposerUtils.updateChangedFlags(changedBits or 0b1)
                val newBits = extraChangedBits
                ContentScaffold.animatedVisibilityInRow(enabled, modifier, enter, exit, label, block, composer, top, newBits)
                return Unit
            }
            2 -> {
                val enter = colors as EnterTransition
                val exit = shape as ExitTransition
                val label = text as String
                val block = content as ComposableBlock
                val top = ComposerUtils.updateChangedFlags(changedBits or 0b1)
                val newBits = extraChangedBits
                ContentScaffold.animatedVisibilityInColumn(enabled, modifier, enter, exit, label, block, composer, top, newBits)
                return Unit
            }
        }
        // Reached for kind 3, which is the only kind the text constructor sets. Each field is cast
        // back to the type it held in that constructor.
        val styledText = colors as StyledText
        val style = shape as TextStyle
        val textCallback = text as Function1<*, *>
        val layoutCallback = content as Function1<*, *>
        // In this path only a constant 1 goes through updateChangedFlags. The stored masks travel
        // as ordinary arguments to renderText.
        val top = ComposerUtils.updateChangedFlags(1)
        TextRendering.renderText(styledText, modifier, style, enabled, changedBits, extraChangedBits, textCallback, layoutCallback, composer, top)
        return Unit
    }
}
