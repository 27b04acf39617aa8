/*
 * Runs the second half of a card flip. It swaps which image of the CardShowActivity is visible,
 * then rotates the view about its centre from -90 degrees to -180 for the back side or to 0 for
 * the front. The end of that rotation goes to AnimationEndDispatcher kind 0, which reads this
 * runnable's showBack and activity fields.
 */
package app.card.flip;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lorrara.android.card.entity.show.CardShowActivity;

public final class FlipRunnable implements Runnable {
   public final Object activity;
   public final Object subject;
   public boolean showBack;
   public final int kind;

   /**
    * kind is always 0 here, which is the only case run handles; activity must be a
    * CardShowActivity or the cast in run fails.
    */
   public FlipRunnable(View subject, boolean showBack, FlipCallback activity) {
	   this.kind = 0;
	   this.subject = subject;
	   this.showBack = showBack;
	   this.activity = activity;
   }

   @Override
   public final void run() {
	   switch (this.kind) {
	      case 0:
	         boolean showBack = this.showBack;
	         View subject = (View)this.subject;
	         // The pivot is the view's centre, for example (150, 100) for a 300 by 200 view.
	         float centerX = (float)subject.getWidth() / 2.0F;
	         float centerY = (float)subject.getHeight() / 2.0F;
	         FlipCallback callback = (FlipCallback)this.activity;
	         CardShowActivity cardActivity = (CardShowActivity)callback;
	         // The visible image is swapped before the rotation starts, so the second half shows
	         // the new side, and focus moves to the image now shown.
	         if (showBack) {
	            cardActivity.coverImageView.setVisibility(View.INVISIBLE);
	            cardActivity.backImageView.setVisibility(View.VISIBLE);
	            cardActivity.backImageView.requestFocus();
	         } else {
	            cardActivity.backImageView.setVisibility(View.INVISIBLE);
	            cardActivity.coverImageView.setVisibility(View.VISIBLE);
	            cardActivity.coverImageView.requestFocus();
	         }

	         Rotate3dAnimation anim;
	         if (showBack) {
	            anim = new Rotate3dAnimation(subject.getContext(), -90.0F, -180.0F, centerX, centerY, false);
	         } else {
	            anim = new Rotate3dAnimation(subject.getContext(), -90.0F, 0.0F, centerX, centerY, false);
	         }

	         anim.setDuration(150L);
	         // Fill-after keeps the final angle once the 150 ms run ends instead of snapping back.
	         anim.setFillAfter(true);
	         anim.setInterpolator(new DecelerateInterpolator());
	         anim.setAnimationListener(new AnimationEndDispatcher(this, 0));
	         subject.startAnimation(anim);
	         break;
	   }

	}
}
