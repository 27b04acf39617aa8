package app.checkout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.state.invokeComposable

/** The pulsing bar indicators of PulseIndicator.kt in the compiled form their restart blocks call (app.ui4 SizedContentLambda, SizedBlockLambda, ModeBlockLambda). */
object PulseIndicator {
    /** [app.checkout.ui2.DrawIndicator] with a packed [color]. */
    @JvmStatic
    fun DrawIndicator(color: Long, size: SizeVariant, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { DrawIndicator(Color(color.toULong()), size, modifier) }

    /** [DrawIndicatorHeight]: bars [scale]d, moving while [animated]. */
    @JvmStatic
    fun IndicatorSized(color: Long, size: SizeVariant, scale: Float, animated: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { DrawIndicatorHeight(Color(color.toULong()), size, scale, animated, modifier) }

    /** [DrawIndicatorWithAnimation]: bits 1 to 3 of [defaults] keep visible, colour and size at theirs. */
    @JvmStatic
    fun IndicatorWithDefaults(modifier: Modifier, visible: Boolean, color: Long, size: SizeVariant, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            DrawIndicatorWithAnimation(
                modifier,
                visible || defaults and 2 != 0,
                if (defaults and 4 != 0) Color.White else Color(color.toULong()),
                if (defaults and 8 != 0) SizeVariant.Large else size,
            )
        }
}
