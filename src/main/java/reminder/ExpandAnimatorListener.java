/*
 * Runs an IndexedCallback over a notice page's animatedViews at one end of an expand animation.
 * Kind 0 uses code 5 when the animation ends. Kind 1 uses code 6 when it starts. In the other
 * event, and for other kinds, nothing happens. animatedViews holds the title, time and footer
 * views that the page adds in onViewCreated.
 */
package reminder;

import callbacks.IndexedCallback;

import android.animation.Animator;

import app.ui5.PageTransition;

import com.lorrara.android.common.views.SimpleAnimatorListener;

public final class ExpandAnimatorListener extends SimpleAnimatorListener {
    public final int kind;
    public final NoticeItemFragment fragment;

    public ExpandAnimatorListener(NoticeItemFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void ignoreAnimation(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                PageTransition.forEach(fragment.animatedViews, new IndexedCallback(5));
                return;

            default:
                // ignored
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 1:
                PageTransition.forEach(fragment.animatedViews, new IndexedCallback(6));
                return;

            default:
                return;
        }
    }
}
