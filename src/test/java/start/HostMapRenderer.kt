package start

import android.os.Handler
import android.os.Looper
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.interfaces.IGlOverlayLayer
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage
import com.autonavi.amap.mapcore.DPoint
import com.autonavi.amap.mapcore.IPoint
import com.autonavi.amap.mapcore.VirtualEarthProjection
import com.autonavi.base.amap.api.mapcore.IAMapDelegate
import com.autonavi.base.amap.api.mapcore.IGLSurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import kotlin.math.abs
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Stand-in for the AMap SDK's native map renderer, which can't load here (its engine is an Android .so and draws with
 * OpenGL ES), as the start's host gives it: a Robolectric shadow of the SDK's map delegate (`AMapDelegateImp`) for the
 * renderer's part only. A camera update the app sends is applied at once to the SDK's own map state (`MapConfig`: the
 * centre in the SDK's level-20 pixels, the zoom; bounds to show once the map has its size), and on the next main-loop turn
 * the SDK's own camera-finish step tells the app's camera listeners; the screen's points become places and places points
 * as on a Web Mercator map of 256-pixel tiles over the map view's size, and the markers on the screen are those whose
 * places are. Markers, listeners and the rest stay the SDK's. Nothing is drawn.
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
        // A new camera position (the app's newLatLngZoom), centre (changeLatLng) or bounds to show (newLatLngBoundsRect) is
        // applied; other updates keep the camera.
        val position = message.cameraPosition
        val config = delegate.mapConfig
        val centre = position?.target?.let { VirtualEarthProjection.latLongToPixels(it.latitude, it.longitude, 20) }
        if (centre != null) {
            config.setSX(centre.x.toDouble())
            config.setSY(centre.y.toDouble())
            if (!position.zoom.isNaN()) config.setSZ(position.zoom)
        } else if (message.geoPoint != null) {
            config.setSX(message.geoPoint.x)
            config.setSY(message.geoPoint.y)
        } else if (message.bounds == null) return
        config.addChangedCounter()
        val finish = real.javaClass.getDeclaredMethod("a", CameraPosition::class.java).apply { isAccessible = true }
        // As the renderer's first frame, the camera's finish waits for the map's surface to have its size.
        val report = Runnable { message.bounds?.let { show(it, message) }; finish.invoke(real, null) }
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

    /** The camera whose zoom fits [bounds] into the map less the message's padding, its centre in the padding's middle. */
    private fun show(bounds: LatLngBounds, message: AbstractCameraUpdateMessage) {
        val config = delegate.mapConfig
        val northEast = VirtualEarthProjection.latLongToPixels(bounds.northeast.latitude, bounds.northeast.longitude, 20)
        val southWest = VirtualEarthProjection.latLongToPixels(bounds.southwest.latitude, bounds.southwest.longitude, 20)
        val width = (mapWidth - message.paddingLeft - message.paddingRight).coerceAtLeast(1)
        val height = (mapHeight - message.paddingTop - message.paddingBottom).coerceAtLeast(1)
        val fit = max(abs(northEast.x - southWest.x).toDouble() / width, abs(northEast.y - southWest.y).toDouble() / height)
        config.setSZ(min(config.maxZoomLevel, (20 - log2(fit)).toFloat()))
        val scale = 2.0.pow(20 - config.sz.toDouble())
        config.setSX((northEast.x + southWest.x) / 2.0 - (message.paddingLeft - message.paddingRight) / 2.0 * scale)
        config.setSY((northEast.y + southWest.y) / 2.0 - (message.paddingTop - message.paddingBottom) / 2.0 * scale)
        config.addChangedCounter()
    }

    @Implementation
    fun getLatLng2Pixel(latitude: Double, longitude: Double, out: IPoint) {
        val config = delegate.mapConfig
        val scale = 2.0.pow(20 - config.sz.toDouble())
        val point = VirtualEarthProjection.latLongToPixels(latitude, longitude, 20)
        out.x = (mapWidth / 2.0 + (point.x - config.sx) / scale).roundToInt()
        out.y = (mapHeight / 2.0 + (point.y - config.sy) / scale).roundToInt()
    }

    @Implementation
    fun getMapScreenMarkers(): List<Marker> {
        val layer = field(real, IGlOverlayLayer::class.java)
        val overlays = (field(layer, Map::class.java) as Map<*, *>).values.filterIsInstance<Marker>()
        val point = IPoint()
        return overlays.filter { marker ->
            getLatLng2Pixel(marker.position.latitude, marker.position.longitude, point)
            point.x in 0..mapWidth && point.y in 0..mapHeight
        }
    }

    @get:Implementation
    val mapWidth: Int get() = surface().width

    @get:Implementation
    val mapHeight: Int get() = surface().height

    /** The SDK's GL surface view, which the map view lays out. */
    private fun surface(): View = field(real, IGLSurfaceView::class.java) as View

    /** The field of [owner]'s class of [type] (the SDK's names are obfuscated). */
    private fun field(owner: Any, type: Class<*>): Any = owner.javaClass.declaredFields.first { it.type == type }
        .apply { isAccessible = true }.get(owner)
}
