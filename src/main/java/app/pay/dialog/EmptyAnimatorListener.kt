package app.pay.dialog

import android.animation.Animator
import com.lorrara.android.common.views.SimpleAnimatorListener as BaseAnimatorListener

/**
 * Animator listener whose onAnimationEnd does nothing.
 */
class EmptyAnimatorListener : BaseAnimatorListener() {
    /**
     * Only onAnimationEnd is overridden, as an empty body; other callbacks keep
     * BaseAnimatorListener's behaviour.
     */
    override fun onAnimationEnd(animation: Animator) {
        // no-op
    }
}
