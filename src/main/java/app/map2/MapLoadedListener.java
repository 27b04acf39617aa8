/*
 * Runs a one-time setup when the map finishes loading, chosen by type. Type 0 treats view as a
 * MapView and turns off its zoom controls and rotate and tilt gestures. Any other type treats view
 * as a CardMapActivity and asks it to check location permission.
 */
package app.map2;

import android.view.KeyEvent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.lorrara.android.map.CardMapActivity;

public final class MapLoadedListener implements AMap.OnMapLoadedListener {
    public final int type;
    public final KeyEvent.Callback view;

    public MapLoadedListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.view = callback;
    }

    @Override
    public final void onMapLoaded() {
        switch (this.type) {
            case 0:
                // view must be a MapView here, or the cast throws.
                UiSettings uiSettings = ((MapView) this.view).getMap().getUiSettings();
                uiSettings.setZoomControlsEnabled(false);
                uiSettings.setRotateGesturesEnabled(false);
                uiSettings.setTiltGesturesEnabled(false);
                return;
            default:
                CardMapActivity cardMapActivity = (CardMapActivity) this.view;
                int i = CardMapActivity.CIRCLE_STROKE_COLOR;
                // view must be a CardMapActivity for every type other than 0.
                cardMapActivity.checkLocationPermission(true);
                return;
        }
    }
}
