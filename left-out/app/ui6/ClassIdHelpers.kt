// Not built: kotlin-reflect's standard class ids (its ClassId/Name/namespaces under obfuscated Ng.*) and Sentry replay's screenshot recorder config, library code merged by R8 under an app name; nothing in the app calls them. Moved verbatim; see README "Left out".
package app.ui6

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.WindowManager
import io.sentry.SentryReplayOptions
import io.sentry.android.replay.ScreenshotRecorderConfig
import kotlin.math.roundToInt

fun classIdInNamespaceH(name: String) = Ng.b_2(Ng.i.h, Ng.f_2.e(name))

fun topLevelClassId(name: String) = Ng.b_2(Ng.i.a, Ng.f_2.e(name))

fun classIdInNamespaceC(name: String) = Ng.b_2(Ng.i.c, Ng.f_2.e(name))

fun mapKeysTo(map: LinkedHashMap<*, *>) {
    // Swap key and value; the resulting map is not used
    map.entries.associate { entry -> entry.value to entry.key }
}

fun nestedClassId(name: Ng.f_2): Ng.b_2 {
    val suffixClassId = Ng.i.l
    // The new name is name's text followed directly by text from Ng.i.l, with no separator, placed
    // in the namespace taken from Ng.i.l.
    return Ng.b_2(suffixClassId.a, Ng.f_2.e(name.c() + suffixClassId.f().c()))
}

fun classIdInNamespaceB(name: String) = Ng.b_2(Ng.i.b, Ng.f_2.e(name))

fun Ng.b_2.unsignedClassId(): Ng.b_2 {
    // Prefixes "U" to this id's name and places the result in namespace Ng.i.a.
    return Ng.b_2(Ng.i.a, Ng.f_2.e("U" + f().c()))
}

fun recorderConfigFrom(context: Context, sessionReplay: SentryReplayOptions): ScreenshotRecorderConfig {
    val quality = sessionReplay.quality
    val windowManager = context.getSystemService("window") as WindowManager
    // Bounds are in physical pixels. Before API 30 currentWindowMetrics is unavailable, so the
    // display's full real size is used.
    val screenBounds = if (Build.VERSION.SDK_INT >= 30) {
        windowManager.currentWindowMetrics.bounds
    } else {
        val screenSize = Point()
        windowManager.defaultDisplay.getRealSize(screenSize)
        Rect(0, 0, screenSize.x, screenSize.y)
    }

    // Scaled sizes are rounded to the nearest multiple of 16
    val scaledHeight = (screenBounds.height() / context.resources.displayMetrics.density * quality.sizeScale).roundToInt()
    val heightRemainder = scaledHeight % 16
    // 2400px at density 2.625 and sizeScale 1.0 gives 914, remainder 2, so 912. A remainder of
    // exactly 8 also rounds down.
    val recordingHeight = if (heightRemainder <= 8) scaledHeight - heightRemainder else scaledHeight + (16 - heightRemainder)
    val scaledWidth = (screenBounds.width() / context.resources.displayMetrics.density * quality.sizeScale).roundToInt()
    val widthRemainder = scaledWidth % 16
    val recordingWidth = if (widthRemainder <= 8) scaledWidth - widthRemainder else scaledWidth + (16 - widthRemainder)

    // These scales map the recording size back to screen pixels, for example 912 / 2400 = 0.38.
    return ScreenshotRecorderConfig(
        recordingWidth,
        recordingHeight,
        recordingWidth.toFloat() / screenBounds.width(),
        recordingHeight.toFloat() / screenBounds.height(),
        sessionReplay.frameRate,
        quality.bitRate,
    )
}
