/*
 * Steps an angle about every 16 ms while any of the started, stopping or finishing flags is set.
 * It uses wall-clock time since lastFrameTime, so the rate stays near speed degrees per second.
 * Finishing takes priority over started, and started over stopping.
 */
package app.camera2

import kotlinx.coroutines.delay
import kotlin.math.max

suspend fun RotationAnimation(
    speed: Float,
    onComplete: (() -> Unit)?,
    isStarted: androidx.compose.runtime.MutableState<Boolean>,
    isStopping: androidx.compose.runtime.MutableState<Boolean>,
    isFinishing: androidx.compose.runtime.MutableState<Boolean>,
    lastFrameTime: androidx.compose.runtime.MutableState<Long>,
    angle: androidx.compose.runtime.MutableState<Float>,
    isFinished: androidx.compose.runtime.MutableState<Boolean>,
) {
    // Animation loop
    while (isStarted.value || isStopping.value || isFinishing.value) {
        val now = System.currentTimeMillis()
        // Measured from the caller's lastFrameTime, so that value on entry sets the size of the
        // first step.
        val deltaTime = (now - lastFrameTime.value) / 1000f
        lastFrameTime.value = now

        if (isFinishing.value) {
            // Complete the circle, capped at 360 degrees
            angle.value = (angle.value + speed * deltaTime).coerceAtMost(360f)

            // Once complete, reset and notify
            if (angle.value == 360f) {
                // coerceAtMost yields exactly 360f, so the equality test fires; every flag is
                // cleared, ending the loop after this frame, before onComplete runs.
                isFinishing.value = false
                isStarted.value = false
                isStopping.value = false
                isFinished.value = true
                onComplete?.invoke()
            }
        } else if (isStarted.value) {
            // Continue forward rotation, slowing down past the half circle
            angle.value = if (angle.value >= 180f) {
                // Past 180 degrees the step is scaled by ((1 - angle/360) * 2)^2: at 270 that is
                // 0.25 of speed, and it shrinks toward zero near 360.
                val normalizeAngle = (1 - angle.value / 360f) * 2
                angle.value + (speed * normalizeAngle * normalizeAngle * deltaTime)
            } else {
                angle.value + (speed * deltaTime)
            }
        } else if (isStopping.value && angle.value > 0f) {
            // Wind the angle back toward zero
            angle.value = max(0f, angle.value - speed * deltaTime)
            if (angle.value <= -90f) {
                angle.value = -90f
            }
        }

        // Wait 16 ms before the next frame
        delay(16)
    }
}
