/*
 * Runnable that starts a vertical slide on a BaseDialogFragment's content view, in or out
 * depending on isEntering. Both directions use a cubic path interpolator built from the fragment's
 * two static control points and a listener that wraps the fragment and onEnd. The enter animation
 * is built in code; the exit animation is loaded from the slide_animate_out resource.
 */
package app.anim;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.listener.AnimationListener;

import kotlin.jvm.functions.Function0;

public final class SlideAnimationTask implements Runnable {
    public final boolean isEntering;
    public final float offsetY;
    public final long durationMs;
    public final BaseDialogFragment view;
    public final Function0 onEnd;

    public SlideAnimationTask(boolean z, float f, long j, BaseDialogFragment baseDialogFragment, Function0 function0) {
        this.isEntering = z;
        this.offsetY = f;
        this.durationMs = j;
        this.view = baseDialogFragment;
        this.onEnd = function0;
    }

    @Override
    public final void run() {
        AnimationListener animationListener = new AnimationListener(this.view, this.onEnd);
        PointF point2 = BaseDialogFragment.controlPoint2;
        PointF point3 = BaseDialogFragment.controlPoint1;
        float f = point3.x;
        float f2 = point3.y;
        float f3 = point2.x;
        float f4 = point2.y;
        BaseDialogFragment baseDialogFragment = this.view;
        long j = this.durationMs;
        if (this.isEntering) {
            // Type 1 is Animation.RELATIVE_TO_SELF, so offsetY is a fraction of the view's own
            // height. With 1.0 the view starts one full height below its place and slides up to
            // it.
            TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, this.offsetY, 1, 0.0f);
            // controlPoint1 is the first control point and controlPoint2 the second, whatever the
            // local names say.
            translateAnimation.setInterpolator(PathInterpolatorCompat.create(f, f2, f3, f4));
            // Keeps the view at its final position after the slide ends.
            translateAnimation.setFillAfter(true);
            translateAnimation.setDuration(j);
            translateAnimation.setAnimationListener(animationListener);
            baseDialogFragment.getContentView().startAnimation(translateAnimation);
            return;
        }
        Context context = baseDialogFragment.getContext();
        // Without a context the resource can't be loaded, so a detached fragment gets no exit
        // animation and its listener never runs.
        if (context != null) {
            View contentView = baseDialogFragment.getContentView();
            Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_animate_out);
            loadAnimation.setInterpolator(PathInterpolatorCompat.create(f, f2, f3, f4));
            loadAnimation.setDuration(j);
            loadAnimation.setAnimationListener(animationListener);
            contentView.startAnimation(loadAnimation);
        }
    }
}
