package anim;

import android.view.animation.Animation;

/**
 * An Animation.AnimationListener that does nothing; subclasses override the callbacks they need
 * (AnimationEndDispatcher, FlipEndListener: the end). kind is the subclass's tag.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {
    public final int kind;

    public SimpleAnimationListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
