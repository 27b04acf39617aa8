package observers

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.amap.api.maps.MapView

/**
 * R8-merged disposable-effect body; kind selects the role. Written here: kind 5, the map view
 * following the screen's lifecycle: onResume and onPause run on the lifecycle's resume and
 * pause, the view is destroyed with it, and the observer leaves when the effect is disposed.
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
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                Lifecycle.Event.ON_DESTROY -> view?.onDestroy()
                else -> {}
            }
        }
        lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycle.removeObserver(observer)
            }
        }
    }
}
