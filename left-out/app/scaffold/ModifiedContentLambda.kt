// Not built: restart lambdas of library composables; nothing in the app builds it.
package app.scaffold

import app.cart.detail.DeviceFeatures
import app.runtime.lambda.ComposableBlock
import androidx.compose.runtime.Composer
import app.state.ComposerUtils
import app.ui.UiModifier
import kotlin.jvm.internal.Lambda

/**
 * Replays a modifier-plus-content composable. Kind 0 calls ColorSetLambda.contentWithModifier, and
 * every other kind calls DeviceFeatures.contentWithModifier.
 */
class ModifiedContentLambda(
    @JvmField val modifier: UiModifier,
    @JvmField val content: ComposableBlock,
    index: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, measurables: Any?): Any? {
        val composer = receiver as Composer
        (measurables as Number).toInt()
        when (kind) {
            0 -> {
                // Both branches pass the same constant, 0b0110001 (49), through
                // updateChangedFlags. The invoke argument does not affect it.
                val i0 = ComposerUtils.updateChangedFlags(0b0110001)
                ColorSetLambda.contentWithModifier(modifier, content, composer, i0)
                return Unit
            }
        }
        val top = ComposerUtils.updateChangedFlags(0b0110001)
        DeviceFeatures.contentWithModifier(modifier, content, composer, top)
        return Unit
    }
}
