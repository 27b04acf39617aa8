/*
 * Runs one of three end-of-animation actions chosen by kind, and casts target to the type that
 * action needs. Kind 0 is created by FlipRunnable with itself as the target and closes out a card
 * flip on the card activity. Kind 1 sets up the unpaid-orders list, and any other kind shifts a
 * rating bar and hides its unfilled stars.
 */
package app.card.flip;

import app.model.LoadingEvent;

import app.orders.view.UnpaidOrdersFragment;

import android.view.View;
import android.view.animation.Animation;

import com.lorrara.android.card.entity.show.CardShowActivity;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.common.views.RatingBar;

import anim.SimpleAnimationListener;

public final class AnimationEndDispatcher extends SimpleAnimationListener {
   public final int kind;
   public final Object target;

   public AnimationEndDispatcher(Object target, int kind) {
	   super(0);
	   this.kind = kind;
	   this.target = target;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
	   switch (this.kind) {
	      case 0:
	         FlipRunnable runnable = (FlipRunnable)this.target;
	         FlipCallback callback = (FlipCallback)runnable.activity;
	         // The finishing flag is cleared in both cases, but the activity is finished, and a
	         // LoadingEvent(true) posted, only when the flip that just ended turned to the front
	         // (showBack false).
	         boolean done = runnable.showBack;
	         CardShowActivity cardActivity = (CardShowActivity)callback;
	         cardActivity.finishing = false;
	         if (!done) {
	            cardActivity.finish();
	            cardActivity.postEvent(new LoadingEvent(true));
	         }
	         break;
	      case 1:
	         UnpaidOrdersFragment fragment = (UnpaidOrdersFragment)this.target;
	         fragment.setTitleResId(2131953279);
	         fragment.listView.setOnItemClickListener(fragment);
	         LogUtils.logPageView("batch_pay_open");
	         fragment.loadUnpaidOrders(true);
	         break;
	      default:
	         RatingBar ratingBar = (RatingBar)this.target;
	         // Shifts the bar right by half the width of the unfilled stars over 150 ms: itemWidth
	         // 40 with 5 stars and 3 filled gives 40 * 2 / 2 = 40 pixels.
	         int offset = (int)(ratingBar.itemWidth * (ratingBar.starCount - ratingBar.filledCount) / 2.0F);
	         ratingBar.animate().translationX((float)offset).setDuration(150L).start();
	         int index = ratingBar.filledCount;

	         // Hides the children from filledCount to starCount - 1; INVISIBLE keeps their space
	         // in the layout.
	         for(int count = ratingBar.starCount; index < count; ++index) {
	            ratingBar.getChildAt(index).setVisibility(View.INVISIBLE);
	         }
	   }

	}
}
