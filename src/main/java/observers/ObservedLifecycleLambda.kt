package observers

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.map3.MapViewCallbacks
import com.amap.api.maps.MapView

/**
 * R8-merged disposable-effect body; kind selects the role. Written here: kind 5, the map view
 * following the screen's lifecycle: the view is created (which adds its map surface), resumed and
 * paused with it, onResume and onPause running after it, and destroyed with it; it hears the
 * system's low memory (MapViewCallbacks), and both leave when the effect is disposed.
 * The other kinds belong to their callers' owners, who add them here.
 */
class ObservedLifecycleLambda(
    @JvmField val view: MapView?,
    @JvmField val onResume: () -> Any?,
    @JvmField val onPause: () -> Any?,
    @JvmField val lifecycle: Lifecycle,
    @JvmField val context: Context,
    @JvmField val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> view?.onCreate(Bundle())
                Lifecycle.Event.ON_RESUME -> { view?.onResume(); onResume() }
                Lifecycle.Event.ON_PAUSE -> { view?.onPause(); onPause() }
                Lifecycle.Event.ON_DESTROY -> view?.onDestroy()
                else -> {}
            }
        }
        val callbacks = view?.let(::MapViewCallbacks)
        lifecycle.addObserver(observer)
        callbacks?.let(context::registerComponentCallbacks)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycle.removeObserver(observer)
                callbacks?.let(context::unregisterComponentCallbacks)
            }
        }
    }
}
