package animation;

import android.view.animation.Animation;

/**
 * An Animation.AnimationListener that does nothing; subclasses override the callbacks they need.
 */
public abstract class AnimationListenerBase implements Animation.AnimationListener {
    public final int kind;

    public AnimationListenerBase(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
