/*
 * Sets a marker's visibility when its animation ends. Types 0, 2, 3 and 4 show the marker, while
 * type 1 and every value outside 0 to 4 hide it. MapClickListener uses type 3 after the previous
 * marker's in-animation.
 */
package app.map2;

import app.map3.AnimationListenerAdapter;

import com.amap.api.maps.model.Marker;

public final class MarkerAnimationEndListener extends AnimationListenerAdapter {
    public final int type;
    public final Marker marker;

    public MarkerAnimationEndListener(Marker marker, int i) {
        super();
        this.type = i;
        this.marker = marker;
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.type) {
            case 0:
                this.marker.setVisible(true);
                return;
            case 1:
                // Type 1 is the only listed case that hides the marker.
                this.marker.setVisible(false);
                return;
            case 2:
                this.marker.setVisible(true);
                return;
            case 3:
                this.marker.setVisible(true);
                return;
            case 4:
                this.marker.setVisible(true);
                return;
            default:
                this.marker.setVisible(false);
                return;
        }
    }
}
