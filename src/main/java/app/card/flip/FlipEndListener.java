/*
 * When the first half of a flip ends, posts a FlipRunnable for the same view, side and callback to
 * the view's message queue, so the second half starts after this end callback returns rather than
 * inside it.
 */
package app.card.flip;

import android.view.View;
import android.view.animation.Animation;

import anim.SimpleAnimationListener;

public final class FlipEndListener extends SimpleAnimationListener {
   public final View view;
   public final boolean showBack;
   public final FlipCallback target;

   public FlipEndListener(View view, boolean showBack, FlipCallback target) {
	   super(0);
	   this.view = view;
	   this.showBack = showBack;
	   this.target = target;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
	   View view = this.view;
	   view.post(new FlipRunnable(view, showBack, target));
   }
}
