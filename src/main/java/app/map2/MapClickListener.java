/*
 * Handles a tap on the map. If a marker is selected, it animates that marker out, brings the
 * previous marker back in and calls onMarker; otherwise it only calls onNoMarker. The two
 * MutableState fields are shared with the composables that set them.
 */
package app.map2;

import kotlin.jvm.functions.Function0;

import app.map3.MapComposeUtils;
import androidx.compose.runtime.MutableState;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public final class MapClickListener implements AMap.OnMapClickListener {
    public final Function0 onNoMarker;
    public final MutableState selected;
    public final Function0 onMarker;
    public final MutableState previous;

    public MapClickListener(Function0 function0, MutableState mutableState, Function0 function02, MutableState mutableState2) {
        this.onNoMarker = function0;
        this.selected = mutableState;
        this.onMarker = function02;
        this.previous = mutableState2;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        MutableState mutableState = this.selected;
        Marker marker = (Marker) mutableState.getValue();
        if (marker != null) {
            // The selected state is cleared only when this animation ends, through
            // ClearMarkerAnimationListener. Until then it still holds this marker.
            marker.setAnimation(MapComposeUtils.ANIMATE_OUT);
            marker.setAnimationListener(new ClearMarkerAnimationListener(1, mutableState));
            marker.startAnimation();
            MutableState mutableState2 = this.previous;
            Marker marker2 = (Marker) mutableState2.getValue();
            if (marker2 != null) {
                // The previous marker is made visible before its in-animation so that it shows
                // while fading in. The listener with type 3 keeps it visible when the animation
                // ends.
                marker2.setVisible(true);
                marker2.setAnimation(MapComposeUtils.ANIMATE_IN);
                marker2.startAnimation();
                marker2.setAnimationListener(new MarkerAnimationEndListener(marker2, 3));
            }
            // onMarker runs right after the animations start, not when they end.
            this.onMarker.invoke();
            return;
        }
        this.onNoMarker.invoke();
    }
}
