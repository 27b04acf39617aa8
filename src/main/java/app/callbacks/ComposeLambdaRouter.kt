package app.callbacks

import androidx.compose.runtime.Composer
import app.map3.MapComposeUtils
import com.amap.api.maps.MapView

/**
 * R8-merged restart lambdas of compiled-form composables (composer, changed); kind selects the
 * composable rerun with the captured arguments. Written here: kind 22,
 * MapComposeUtils.observeMapLifecycle(view a, onResume b, onPause c). The other kinds belong to
 * their callers' owners, who add them here.
 */
class ComposeLambdaRouter(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            22 -> MapComposeUtils.observeMapLifecycle(a as MapView?, b as () -> Any?, c as () -> Any?, composer, changed or 1)
            else -> throw UnsupportedOperationException("ComposeLambdaRouter kind $kind")
        }
    }
}
