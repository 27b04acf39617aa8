// Not built: Coil's display size resolver under an obfuscated name; nothing in the app uses it; see README "Left out".
package u3

import android.content.Context

import kotlin.math.max

/**
 * Resolves a square size whose sides equal the larger side of the display, in pixels.
 */
class c_2(@JvmField val a: Context) : i {

  override fun g(input: i3.i): Any {
    val metrics = a.resources.displayMetrics
    // Taking the larger side makes the result the same in both orientations, e.g. 1080x2340 gives
    // 2340x2340.
    val maxSide = max(metrics.widthPixels, metrics.heightPixels)
    val maxSizeKey = a_2(maxSide)
    return h_2(maxSizeKey, maxSizeKey)
  }

  override fun equals(other: Any?): Boolean {
    return this === other || other is c_2 && a == other.a
  }

  override fun hashCode() = a.hashCode()
}
