package maps

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

/** The activities on this device that can handle [intent]; empty when no app is installed for it. */
fun queryActivities(context: Context, intent: Intent): List<ResolveInfo> =
    context.packageManager.queryIntentActivities(intent, 0)

/**
 * The browser route when no map app is installed: the web map's navigation page from the start
 * point (left out when its coordinates are unknown, so the page starts at the user's position) to
 * the target, by car when [drive] is set, else on foot.
 */
fun buildFallbackIntent(
    fromTitle: String?, toTitle: String?, fromLongitude: Double?, fromLatitude: Double?,
    toLongitude: Double, toLatitude: Double, drive: Boolean,
): Intent {
    val uri = Uri.parse("https://uri.amap.com/navigation").buildUpon()
    if (fromLongitude != null && fromLatitude != null) {
        uri.appendQueryParameter("from", "$fromLongitude,$fromLatitude,${fromTitle.orEmpty()}")
    }
    uri.appendQueryParameter("to", "$toLongitude,$toLatitude,${toTitle.orEmpty()}")
    uri.appendQueryParameter("mode", if (drive) "car" else "walk")
    return Intent(Intent.ACTION_VIEW, uri.build())
}
