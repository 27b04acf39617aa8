package app.navigation3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.theme.ColorValue

/**
 * The login sheet's entry effect: while the sheet shows, the host's colour state holds [color];
 * when it leaves, the keyboard it may have opened is hidden and the colour is cleared.
 */
class PreferencesUtils(
    private val keyboard: SoftwareKeyboardController?,
    private val color: Long,
    private val state: MutableState<Any?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        state.setColor(color)
        return object : DisposableEffectResult {
            override fun dispose() {
                keyboard?.hide()
                state.setColor(ColorValue.UNSPECIFIED)
            }
        }
    }
}
