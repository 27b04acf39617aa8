package animation

import android.animation.ValueAnimator
import app.remark.RemarkFragment

/**
 * Kind 2: the remark panel's reveal (app.card.tasks.DispatchRunnable kind 15). The animated value
 * (-1 to 0) is the panel's offset in its own heights, so it slides up into place from below.
 * (Guess: the direction; the panel sits at the bottom of the order page.)
 */
class AnimatorUpdateDispatcher(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val panel = (target as RemarkFragment).remarkPanel
        panel.translationY = -(animation.animatedValue as Float) * panel.height
    }
}
