/*
 * Clears a marker once its animation ends. The marker held in the shared state is taken off the
 * map, and the state is then set to null. Both values of type do the same steps. MapClickListener
 * attaches it to the selected marker's out-animation, so the state stays filled until that
 * animation finishes.
 */
package app.map2;

import app.map3.AnimationListenerAdapter;
import androidx.compose.runtime.MutableState;

import com.amap.api.maps.model.Marker;

public final class ClearMarkerAnimationListener extends AnimationListenerAdapter {
    public final int type;
    public final MutableState target;

    public ClearMarkerAnimationListener(int i, MutableState mutableState) {
        super();
        this.type = i;
        this.target = mutableState;
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.type) {
            case 0:
                MutableState mutableState = this.target;
                Marker marker = (Marker) mutableState.getValue();
                // A state that was already cleared holds null, so the removal is skipped, but the
                // state is still set to null.
                if (marker != null) {
                    marker.remove();
                }
                mutableState.setValue(null);
                return;
            default:
                MutableState mutableState2 = this.target;
                Marker marker2 = (Marker) mutableState2.getValue();
                if (marker2 != null) {
                    marker2.remove();
                }
                mutableState2.setValue(null);
                return;
        }
    }
}
