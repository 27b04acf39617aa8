/*
 * Shows an Android Drawable in Compose through accompanist's drawable painter at a fixed dp size,
 * starting or stopping it when it is Animatable; invokeComposable runs the body with the caller's
 * composer and changed flags.
 */
package anim

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import com.google.accompanist.drawablepainter.rememberDrawablePainter

/** An (animated) drawable shown at width × height dp; it runs while play is set. */
object DrawableAnimation {
    @JvmStatic
    fun animatedImage(width: Int, height: Int, drawable: Drawable, play: Boolean, modifier: Modifier?, defaults: Int, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            // Keyed on drawable and play, so a change of either reruns the start or stop.
            LaunchedEffect(drawable, play) { (drawable as? Animatable)?.run { if (play) start() else stop() } }
            Image(rememberDrawablePainter(drawable), null, (modifier ?: Modifier).size(width.dp, height.dp))
        }
}
