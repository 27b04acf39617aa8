package app.progress

import android.animation.ValueAnimator
import com.lorrara.android.common.views.SectionTitleSelectView

/** Drives the section title list's expand or collapse: each animated fraction resizes the view. */
class ProgressUpdateListener(
    private val view: SectionTitleSelectView,
    private val expand: Boolean,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        SectionTitleSelectView.applyProgress(view, animation.animatedValue as Float)
    }
}
