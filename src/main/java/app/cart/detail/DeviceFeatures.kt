package app.cart.detail

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Lays out [content] with the [t0.F_2.a] measure policy.
 */
@Composable
fun WrapWithLocalProvider(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier, measurePolicy = TopStartMeasurePolicy)
}

/** Places every child at the top left; the layout takes the largest child's size (t0.F_2.a). */
private val TopStartMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val placeables = measurables.map { it.measure(constraints) }
    layout(placeables.maxOfOrNull { it.width } ?: constraints.minWidth, placeables.maxOfOrNull { it.height } ?: constraints.minHeight) {
        placeables.forEach { it.place(0, 0) }
    }
}

/**
 * Check if the current device is running Wear OS (smartwatch).
 * The result is cached after the first lookup.
 */
@JvmField
var cachedIsWatch: Boolean? = null

fun Context.isWatch(): Boolean {
    val pm = packageManager
    // The cache is global, so later calls return the first result whatever Context they are given.
    return cachedIsWatch ?: pm.hasSystemFeature(PackageManager.FEATURE_WATCH).also {
        cachedIsWatch = it
    }
}

/**
 * Check if the device has the "cn.google" feature marker and runs API level 30 or higher.
 */
@JvmField
var cachedIsCnGoogle: Boolean? = null

fun Context.isCnGoogleDevice(): Boolean {

    // The return value is ignored; this call only fills cachedIsWatch.
    this.isWatch() // preload watch flag
    // Only the feature lookup is cached. Because ?: binds tighter than &&, the SDK check runs on
    // every call.
    return cachedIsCnGoogle ?: packageManager.hasSystemFeature("cn.google").also {
        cachedIsCnGoogle = it
    } && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}

@JvmField
var cachedFlagC: Boolean? = null

@JvmField
var cachedFlagD: Boolean? = null
