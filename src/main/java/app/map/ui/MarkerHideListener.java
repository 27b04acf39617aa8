/*
 * Hides the activity's selected marker once its animation ends, so the marker stays visible until
 * the animation finishes.
 */
package app.map.ui;

import com.amap.api.maps.model.animation.Animation;
import com.lorrara.android.map.CardMapActivity;

public final class MarkerHideListener implements Animation.AnimationListener {
    public final CardMapActivity activity;

    public MarkerHideListener(CardMapActivity cardMapActivity) {
        this.activity = cardMapActivity;
    }

    @Override // com.amap.api.maps.model.animation.Animation.AnimationListener
    public final void onAnimationStart() {
    }

    @Override // com.amap.api.maps.model.animation.Animation.AnimationListener
    public final void onAnimationEnd() {
        // This depends on selectedMarker still being set on the activity when the animation ends.
        this.activity.selectedMarker.setVisible(false);
    }
}
