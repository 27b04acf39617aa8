package a0

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.state.composableValue

/** R8 bridge of Compose animation-core's animateDpAsState (package a0 = androidx.compose.animation.core), compiled form. */
object h_2 {
    /** The animated value of [target] (in dp) under [label]; the spec and finish listener are left at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(target: Float, spec: Any?, label: String, finishedListener: Any?, composer: Composer, changed: Int, defaults: Int): State<Dp> =
        composableValue(composer) { animateDpAsState(target.dp, label = label) }
}
