/*
 * Clears a restaurant selection once the dismissing marker's animation ends. It removes that
 * marker and resets the selection fields, and if the list panel had been expanded it moves the
 * camera back to savedCenter and reopens the panel.
 */
package app.map.ui;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.animation.Animation;
import com.lorrara.android.map.CardMapActivity;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class CardMapAnimationEndListener implements Animation.AnimationListener {
    public final CardMapActivity activity;

    public CardMapAnimationEndListener(CardMapActivity cardMapActivity) {
        this.activity = cardMapActivity;
    }

    @Override // com.amap.api.maps.model.animation.Animation.AnimationListener
    public final void onAnimationStart() {
    }

    @Override // com.amap.api.maps.model.animation.Animation.AnimationListener
    public final void onAnimationEnd() {
        // Runs only after the animation, so the marker stays visible for its whole animation and
        // is then dropped from the map.
        this.activity.dismissingMarker.remove();
        this.activity.dismissingMarker = null;
        this.activity.pendingLatLng = null;
        this.activity.selectedRestaurant = null;
        if (this.activity.panelWasExpanded) {
            // The flag is cleared before acting, so a later animation end does not restore the
            // panel a second time.
            this.activity.panelWasExpanded = false;
            this.activity.aMap.animateCamera(CameraUpdateFactory.changeLatLng(this.activity.savedCenter));
            // The list panel the selection collapsed opens again once the camera is back.
            this.activity.panelLayout.postDelayed(() -> this.activity.panelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED), 200L);
        }
    }
}
