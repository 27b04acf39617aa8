/*
 * Reacts only to an animation's end by calling onEnd; start and repeat do nothing, and a null
 * onEnd leaves the end a no-op.
 */
package app.listener

import android.view.animation.Animation
import app.anim.BaseDialogFragment

/** Runs onEnd when a dialog's slide animation ends. */
class AnimationListener(
    private val view: BaseDialogFragment<*>,
    private val onEnd: Function0<*>?
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        onEnd?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
