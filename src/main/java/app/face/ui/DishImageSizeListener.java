package app.face.ui;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.lorrara.android.setting.FavouriteDishListItemView;

/**
 * Both kinds behave the same.
 */
public final class DishImageSizeListener implements ValueAnimator.AnimatorUpdateListener {
  public final int kind;
  public final FavouriteDishListItemView view;
  public DishImageSizeListener(FavouriteDishListItemView view, int kind) {
    this.kind = kind;
    this.view = view;
  }
  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    switch (this.kind) {
      case 0: {
        // The animated value must be an Integer. It is applied to both width and height, so the checkbox
        // stays square. Its layout params must be RelativeLayout ones or the cast fails.
        int n = (Integer) animator.getAnimatedValue();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.view.favIconCheckbox.getLayoutParams();
        params.width = n;
        params.height = n;
        this.view.favIconCheckbox.setLayoutParams(params);
        break;
      }
      default: {
        int n = (Integer) animator.getAnimatedValue();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.view.favIconCheckbox.getLayoutParams();
        params.width = n;
        params.height = n;
        this.view.favIconCheckbox.setLayoutParams(params);
      }
    }
  }
}
