package start

import android.os.Handler
import android.os.Looper
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage
import com.autonavi.amap.mapcore.DPoint
import com.autonavi.amap.mapcore.VirtualEarthProjection
import com.autonavi.base.amap.api.mapcore.IAMapDelegate
import com.autonavi.base.amap.api.mapcore.IGLSurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import kotlin.math.pow

/**
 * Stand-in for the AMap SDK's native map renderer, which can't load here (its engine is an Android .so and draws with
 * OpenGL ES), as the start's host gives it: a Robolectric shadow of the SDK's map delegate (`AMapDelegateImp`) for the
 * renderer's part only. A camera update the app sends is applied at once to the SDK's own map state (`MapConfig`: the
 * centre in the SDK's level-20 pixels, the zoom), and on the next main-loop turn the SDK's own camera-finish step tells
 * the app's camera listeners; the screen's points become places as on a Web Mercator map of 256-pixel tiles over the
 * map view's size. Markers, listeners and the rest stay the SDK's. Nothing is drawn.
 */
@Implements(className = "com.amap.api.col.3nl.m", isInAndroidSdk = false)
class HostMapRenderer {
    @RealObject private lateinit var real: Any

    private val delegate get() = real as IAMapDelegate

    @Implementation
    fun animateCameraWithDurationAndCallback(message: AbstractCameraUpdateMessage, duration: Long, callback: AMap.CancelableCallback?) {
        moveCamera(message)
        callback?.onFinish()
    }

    @Implementation
    fun moveCamera(message: AbstractCameraUpdateMessage) {
        // Only a new camera position (the app's newLatLngZoom) is applied; other updates keep the camera.
        val position = message.cameraPosition ?: return
        val config = delegate.mapConfig
        val point = VirtualEarthProjection.latLongToPixels(position.target.latitude, position.target.longitude, 20)
        config.setSX(point.x.toDouble())
        config.setSY(point.y.toDouble())
        if (!position.zoom.isNaN()) config.setSZ(position.zoom)
        config.addChangedCounter()
        val finish = real.javaClass.getDeclaredMethod("a", CameraPosition::class.java).apply { isAccessible = true }
        // As the renderer's first frame, the camera's finish waits for the map's surface to have its size.
        val report = Runnable { finish.invoke(real, null) }
        val surface = surface()
        if (surface.width > 0) Handler(Looper.getMainLooper()).post(report)
        else surface.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                if (view.width == 0) return
                view.removeOnLayoutChangeListener(this)
                view.post(report)
            }
        })
    }

    @Implementation
    fun getPixel2LatLng(x: Int, y: Int, out: DPoint) {
        val config = delegate.mapConfig
        val scale = 2.0.pow(20 - config.sz.toDouble())
        val place = VirtualEarthProjection.pixelsToLatLong(config.sx + (x - mapWidth / 2.0) * scale, config.sy + (y - mapHeight / 2.0) * scale, 20)
        out.x = place.x
        out.y = place.y
    }

    @get:Implementation
    val mapWidth: Int get() = surface().width

    @get:Implementation
    val mapHeight: Int get() = surface().height

    /** The SDK's GL surface view, which the map view lays out. */
    private fun surface(): View = real.javaClass.declaredFields.first { it.type == IGLSurfaceView::class.java }
        .apply { isAccessible = true }.get(real) as View
}
