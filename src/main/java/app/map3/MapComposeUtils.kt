/*
 * Glue between AMap views and Compose. observeMapLifecycle is a hand-written restartable
 * composable that remembers a lifecycle observer for a MapView and registers it through a
 * disposable effect; its start and end restart group calls must pair on every path. The other two
 * helpers move the camera and swap a marker. The swap scales the new marker in while the old one
 * scales out, and both animations are shared objects reused by every swap.
 */
package app.map3

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.callbacks.ComposeLambdaRouter
import app.map2.MarkerAnimationEndListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.ScaleAnimation
import locals.LifecycleLocals
import observers.ObservedLifecycleLambda
import androidx.compose.runtime.Composer
import app.state.shouldExecute
import runtime.Effects

object MapComposeUtils {

    /**
     * Scales from nothing to full size in 150 ms, accelerating.
     */
    @JvmField
    val ANIMATE_IN = ScaleAnimation(0f, 1f, 0f, 1f).apply {
        setInterpolator(AccelerateInterpolator())
        setDuration(150L)
    }

    @JvmField
    val ANIMATE_OUT = ScaleAnimation(1f, 0f, 1f, 0f).apply {
        setInterpolator(DecelerateInterpolator())
        setDuration(150L)
    }

    /** Ties the map view to the current lifecycle through a disposable effect. */
    @JvmStatic
    fun observeMapLifecycle(view: MapView?, onResume: Function0<Any?>, onPause: Function0<Any?>, composer: Composer?, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1531596307)
        // 4 or 2 marks view as changed or unchanged, and 32 or 16 does the same for onResume.
        // 256 or 128 does the same for onPause.
        val dirty = (if (composerImpl.changed(view)) 4 else 2) or changed or (if (composerImpl.changed(onResume)) 32 else 16) or
                (if (composerImpl.changed(onPause)) 256 else 128)
        // The second argument is false only when dirty masked by 0x193 equals 146: all three
        // inputs unchanged (2+16+128) and bit 1 of changed clear. A changed view puts 4 in place
        // of 2; the mask drops it, giving 144.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x193) != 146)) {
            val context = composerImpl.consume(LocalContext) as Context
            val lifecycle: Lifecycle = (composerImpl.consume(LifecycleLocals.owner) as LifecycleOwner).lifecycle
            // The effect is rebuilt when view, onResume, onPause, lifecycle or context changes.
            val invalid = composerImpl.changed(view) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or
                    composerImpl.changed(lifecycle) or composerImpl.changed(context)
            var effect = composerImpl.rememberedValue()
            // Composer.Empty means nothing has been remembered yet.
            if (invalid || effect === Composer.Empty) {
                // Remembered, so recompositions with unchanged inputs hand the effect the same
                // observer instance.
                effect = ObservedLifecycleLambda(view, onResume, onPause, lifecycle, context, 5)
                composerImpl.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            Effects.disposableEffect(context, lifecycle, view, effect as Function1<Any?, Any?>, composerImpl)
        } else {
            composerImpl.skipToGroupEnd()
        }

        // endRestartGroup gives null when nothing can restart this scope; otherwise the router is
        // handed the same arguments and changed flags for a rerun.
        composerImpl.endRestartGroup()?.updateScope(ComposeLambdaRouter(changed, 22, view, onResume, onPause))
    }

    /** [observeMapLifecycle] for Kotlin composables. */
    @androidx.compose.runtime.Composable
    fun MapViewEffect(view: MapView?, onResume: () -> Any?, onPause: () -> Any?) =
        observeMapLifecycle(view, onResume, onPause, androidx.compose.runtime.currentComposer, 0)

    @JvmStatic
    fun animateToLocation(view: MapView, lng: LatLng?, zoom: Float) {
        view.map.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, zoom))
    }

    /** Adds a new marker at [fromMarker]'s position and animates the old one out. */
    @JvmStatic
    fun addAnimatedMarker(view: MapView, fromMarker: Marker?, toIcon: BitmapDescriptor?): Marker? {
        // fromMarker must be non-null; the new marker takes its position and draws at zIndex 3.
        val marker = view.map.addMarker(
            MarkerOptions().position(fromMarker!!.position).icon(toIcon).zIndex(3f)
        )

        marker.setAnimation(ANIMATE_IN)
        marker.startAnimation()
        // Both animations start in this method, so the new marker's grow and the old one's shrink
        // overlap over the same 150 ms.
        fromMarker.setAnimation(ANIMATE_OUT)

        fromMarker.setAnimationListener(
            MarkerAnimationEndListener(fromMarker, 1)
        )
        fromMarker.startAnimation()

        // fromMarker is not removed in this method; only the new marker is returned.
        return marker
    }
}
