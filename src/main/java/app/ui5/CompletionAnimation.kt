/*
 * A check icon grows in through a remembered Animatable that a one-time effect drives, and the
 * icon's scale modifier reads it.
 */
package app.ui5

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/** The "done" mark of a finished step: a check that grows in over 400 ms, then onFinished runs. */
object CompletionAnimation {
    @Composable
    fun Play(onFinished: () -> Unit) {
        // Remembered so that one Animatable survives recompositions; a new one would drop the
        // scale back to 0.
        val scale = remember { Animatable(0f) }
        // Keyed on Unit, the effect starts once when Play enters composition and is cancelled if
        // Play leaves first, so onFinished then never runs.
        LaunchedEffect(Unit) {
            scale.animateTo(1f, tween(durationMillis = 400))
            // Runs only after animateTo returns at scale 1.
            onFinished()
        }
        // The tint comes from the app's theme colours.
        Icon(
            imageVector = Icons.Filled.CheckCircle,
            contentDescription = null,
            tint = LocalAppColors.current.textPrimary,
            modifier = Modifier.size(64.dp).scale(scale.value)
        )
    }
}
