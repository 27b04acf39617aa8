/*
 * Sets a flag and a second state, then vibrates for 300 ms at the default amplitude.
 */
package app.camera2

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

class VibrateAction(
    val context : Context,
    val flagState : androidx.compose.runtime.MutableState<Boolean>,
    val secondState : androidx.compose.runtime.MutableState<Any?>,
    val kind : Int,
) : ClientAdapter {
    override fun invoke(): Unit = when (kind) {
        0 -> {
            flagState.value = true
            // Kind 0 stores the current time here; every other kind stores false, so readers of
            // this state see either type.
            secondState.value = System.currentTimeMillis()
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
        }
        else -> {
            flagState.value = true
            secondState.value = false
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }
}
