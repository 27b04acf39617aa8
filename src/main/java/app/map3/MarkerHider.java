/*
 * Animation listener bound to one marker that hides it when the animation ends. The start callback
 * does nothing.
 */
package app.map3;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;

public final class MarkerHider implements Animation.AnimationListener {
    /**
     * The marker to hide, fixed at construction.
     */
    public final Marker marker;

    public MarkerHider(Marker marker) {
        this.marker = marker;
    }

    @Override // com.amap.api.maps.model.animation.Animation.AnimationListener
    public final void onAnimationEnd() {
        this.marker.setVisible(false);
    }

    @Override // com.amap.api.maps.model.animation.Animation.AnimationListener
    public final void onAnimationStart() {
    }
}
