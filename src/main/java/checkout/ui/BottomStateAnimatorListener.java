/*
 * An animator listener bound to a BottomStateComponent that resets the loading icon's rotation to
 * 0 on a single event chosen by kind: kind 0 resets on cancel, and every other kind resets on end.
 * The start and repeat events change nothing.
 */
package checkout.ui;

import android.animation.Animator;
import android.widget.ImageView;

import com.lorrara.checkout.android.widget.BottomStateComponent;

public final class BottomStateAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final BottomStateComponent component;

    public BottomStateAnimatorListener(BottomStateComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    private void onCancelAnimation(Animator animator) {
    }

    private void onEndAnimation(Animator animator) {
    }

    private void onPauseAnimation(Animator animator) {
    }

    private void onRepeatAnimation(Animator animator) {
    }

    private void onResumeAnimation(Animator animator) {
    }

    private void onStartAnimation(Animator animator) {
    }

    @Override 
    public void onAnimationCancel(Animator animator) {
        // Only kind 0 reacts to cancellation.
        switch (this.kind) {
            case 0:
                ((ImageView) this.component.binding.loadingIcon).setRotation(0);
                break;
            default:
                break;
        }
    }

    @Override 
    public void onAnimationEnd(Animator animator) {
        // Kind 0 ignores the end event, so its icon keeps whatever rotation it had when the
        // animation finished.
        switch (this.kind) {
            case 0:
                break;
            default:
                ((ImageView) this.component.binding.loadingIcon).setRotation(0);
                break;
        }
    }

    @Override 
    public void onAnimationRepeat(Animator animator) {
        // The kind is read, but no action is taken for repeat or start.
        int kind = this.kind;
    }

    @Override 
    public void onAnimationStart(Animator animator) {
        int kind = this.kind;
    }
}
