/*
 * Kind 0 copies the view finder's geometry into the fragment: previewBounds gets the finder's
 * edges inset by 16 dp on every side, and previewSize gets its full width and height. Any other
 * kind presses back on the fragment's activity, if one is present.
 */
package app.face.ui

import android.graphics.Point
import app.util3.DisplayUtils

class ViewportUpdater(
  val fragment: FaceCaptureFragment,
  val kind: Int,
) : Runnable {
  override fun run() {
    when (this.kind) {
      0 -> {
        val inset = DisplayUtils.dpToPxInt(16.0f)
        val fragment = this.fragment
        val viewFinder = fragment.viewFinder
        // For example, if 16 dp converts to 48 px and the finder spans 0 to 1080, the bounds run
        // from 48 to 1032.
        fragment.previewBounds.set(viewFinder.left + inset, viewFinder.top + inset, viewFinder.right - inset, viewFinder.bottom - inset)
        val size: Point = fragment.previewSize
        val width = fragment.viewFinder.width
        // The size uses the width and height without the inset.
        size.set(width, fragment.viewFinder.height)
      }
      else -> {
        val activity = this.fragment.baseActivity
        if (activity != null) {
          activity.onBackPressed()
        }
      }
    }
  }
}
