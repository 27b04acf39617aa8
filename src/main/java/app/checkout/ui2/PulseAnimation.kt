package app.checkout.ui2

suspend fun PulseState.animatePulse(target: Float) {
    // Starts from the current scale, so a new call continues from where the last one stopped.
    val v = scale.floatValue
    androidx.compose.animation.core.animate(
        initialValue = v,
        targetValue = target
    ) { value, _ ->
        scale.floatValue = value
    }
}
