package app.anim

import androidx.compose.runtime.State

/** A graphics layer's alpha as an animation drives it; SwitchLambda 7 reads it each time the layer block runs. */
class LayerState(val source: AlphaSource) {
    class AlphaSource(private val alpha: State<Float>) {
        fun currentValue(): Float = alpha.value
    }
}
