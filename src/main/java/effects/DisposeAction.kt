package effects

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import app.groups.ui.AddMealplanInMealGroupViewModel
import groups.DisposeEvent
import util.BrightnessUtils

/** What a screen undoes when it leaves the composition: kind 3, the meal-group list's load; kind 15, the brightness a code page raised (BillDispatcher 13) goes back to the system's. */
class DisposeAction(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // Kind 3: the meal-group list (app.groups.ui.EffectOrDrawLambda) stops a load still running.
            3 -> (target as AddMealplanInMealGroupViewModel).sendEvent(DisposeEvent)
            else -> (target as Activity?)?.let { BrightnessUtils.setBrightness(it, -1f) }
        }
    }
}
