package effects

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import util.BrightnessUtils

/** What a screen undoes when it leaves the composition: kind 15, the brightness a code page raised (BillDispatcher 13) goes back to the system's. */
class DisposeAction(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        (target as Activity?)?.let { BrightnessUtils.setBrightness(it, -1f) }
    }
}
