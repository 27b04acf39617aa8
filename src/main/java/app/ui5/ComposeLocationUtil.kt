/*
 * Gathers small Compose-side location and UI helpers that share no state and can be called in any
 * order. Each is @JvmStatic, so Java callers reach it as a static method on the object. Location
 * values move from a nullable Location to a LatLng, from coordinate pairs to a metre distance, and
 * from endpoints to a VIEW intent for a navigation URI. The checkmark composable runs a 0-to-1
 * float animation that trims a fixed three-point path on a Canvas. A packed overload forwards raw
 * colour bits and a float stroke width into it through app.state.invokeComposable.
 */
package app.ui5

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.amap.api.maps.model.LatLng
import com.lorrara.android.common.beans.Location
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

public object ComposeLocationUtil {
    @JvmStatic
    fun Context.findActivity(): Activity {
        var context: Context = this
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        throw IllegalStateException("Permissions should be called in the context of an Activity")
    }

    @JvmStatic
    fun toLatLng(location: Location?): LatLng {
        // A null location falls back to a fixed coordinate pair instead of failing, so callers
        // always receive a LatLng.
        return location?.let { LatLng(it.latitude, it.longitude) } ?: LatLng(39.9324797938, 116.3110213371)
    }

    @JvmStatic
    fun calculateDistance(longitude1: Double, latitude1: Double, longitude2: Double, latitude2: Double): Float {
        val latitude1Rad = (latitude1 * PI) / 180.0
        val latitude2Rad = (latitude2 * PI) / 180.0
        val latitudeSin = sin((latitude1Rad - latitude2Rad) / 2.0)
        val longitudeSin = sin(((longitude1 - longitude2) * PI) / 180.0 / 2.0)
        return (asin(sqrt((cos(latitude2Rad) * cos(latitude1Rad) * longitudeSin * longitudeSin) + (latitudeSin * latitudeSin))) * 12742.0 * 1000.0).toFloat()
    }

    @JvmStatic
    fun buildNavigationIntent(startAddress: String?, endAddress: String?, start: Location?, end: Location, isDriving: Boolean): Intent {
        // With no start, the from field is left as bare commas. Addresses are URI-encoded with
        // null read as empty, coordinates go longitude first, and isDriving selects car over walk
        // mode.
        val str = if (start == null) {
            "https://uri.amap.com/navigation?from=,,&to=${end.longitude},${end.latitude},${Uri.encode(endAddress ?: "")}&policy=1&src=sampleapp&coordinate=gaode&callnative=0&mode=${if (isDriving) "car" else "walk"}"
        } else {
            "https://uri.amap.com/navigation?from=${start.longitude},${start.latitude},${Uri.encode(startAddress ?: "")}&to=${end.longitude},${end.latitude},${Uri.encode(endAddress ?: "")}&policy=1&src=sampleapp&coordinate=gaode&callnative=0&mode=${if (isDriving) "car" else "walk"}"
        }
        println(str)
        return Intent("android.intent.action.VIEW", Uri.parse(str))
    }

    /** [AnimatedCheckmark] in the compiled form its restart lambda (app.camera2.SliderCallbackAdapter) calls: colour and stroke width packed. */
    @JvmStatic
    public fun AnimatedCheckmark(modifier: Modifier, color: Long, strokeWidth: Float, durationMillis: Int, onAnimationFinished: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.state.invokeComposable(composer, changed) { AnimatedCheckmark(modifier, Color(color.toULong()), strokeWidth.dp, durationMillis, onAnimationFinished) }

    @JvmStatic
    @Composable
    public fun AnimatedCheckmark(
        modifier: Modifier = Modifier,
        color: Color = AppTheme.LocalColors.current.accent,
        strokeWidth: Dp = 6.dp,
        durationMillis: Int = 400,
        onAnimationFinished: () -> Unit,
    ) {
        // visible starts false and is set true by the launch effect after the first composition.
        // That change is what gives animateFloatAsState a move from 0 to 1, animated over
        // durationMillis with FastOutSlowIn easing.
        val visible = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            visible.value = true
        }
        // The finished listener is remembered without keys. It therefore calls the
        // onAnimationFinished given in the first composition, even if a later recomposition passes
        // a different lambda.
        val progress = animateFloatAsState(
            targetValue = if (visible.value) 1.0f else 0.0f,
            animationSpec = tween(durationMillis, easing = androidx.compose.animation.core.FastOutSlowInEasing),
            finishedListener = remember { { _: Float -> onAnimationFinished() } },
        )
        val density = LocalDensity.current
        // Computed once from the first density and strokeWidth; later changes to either are not
        // picked up.
        val strokeWidthPx = remember { with(density) { strokeWidth.toPx() } }
        // Checkmark outline in canvas pixels, drawn progressively as the animation advances.
        val path = remember {
            Path().apply {
                moveTo(15.0f, 37.5f)
                lineTo(30.0f, 54.0f)
                lineTo(57.0f, 15.0f)
            }
        }
        Canvas(modifier = modifier.size(72.dp)) {
            val pathMeasure = PathMeasure()
            pathMeasure.setPath(path, false)
            val visiblePath = Path()
            // Only the leading share of the outline is drawn. The two strokes measure about 22.3
            // and 47.4 px, roughly 69.7 px in all, so at progress 0.5 the visible path covers the
            // first stroke plus about 12.6 px of the second. At progress 0 nothing is drawn.
            pathMeasure.getSegment(0.0f, pathMeasure.length * progress.value, visiblePath, true)
            drawPath(visiblePath, color, style = Stroke(width = strokeWidthPx, cap = StrokeCap.Round))
        }
    }
}
