package material

import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import app.state.invokeComposable

/** Material's SwipeToDismiss for code in compiled form (background and content as composable lambdas of the row scope). */
object SwipeBoxes {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun swipeToDismissBox(
        state: DismissState, modifier: Modifier?, directions: Set<*>, dismissThresholds: (Any?) -> Any?,
        background: ComposableLambda, content: ComposableLambda, composer: Composer, changed: Int,
    ) = invokeComposable(composer, changed) {
        SwipeToDismiss(
            state, modifier ?: Modifier, directions as Set<DismissDirection>, { dismissThresholds(it) as ThresholdConfig },
            background = { background.invoke(this, currentComposer, 0) },
            dismissContent = { content.invoke(this, currentComposer, 0) },
        )
    }
}

/** The dismiss state's change check that accepts every change (rememberDismissState's default). */
object Thresholds {
    @JvmField
    val standard: (DismissValue) -> Boolean = { true }
}

/** The save half of DismissState's saver: the state is saved as its current value. */
object SaveLambdas {
    @JvmField
    val dismissValueSave: SaverScope.(DismissState) -> DismissValue = { it.currentValue }
}
