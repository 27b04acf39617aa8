/*
 * Runs one of three deferred actions on a FaceFragment, chosen by kind. Kind 0 shows a menu list
 * with a single item, and kind 1 opens a ClosetCodeFragment that receives the fragment's closet
 * code under the key "code". Any other kind reloads the face data.
 */
package app.face.ui

import android.os.Bundle
import app.face.ui.ClosetCodeFragment as ClosetFragment
import app.model.TargetEvent
import com.lorrara.android.common.views.MenuItemListView

class DeferredAction(
  val fragment: FaceFragment,
  val kind: Int,
) : Runnable {
  override fun run() {
    when (this.kind) {
      0 -> {
        val fragment = this.fragment
        val context = fragment.context
        val items = ArrayList<Int>()
        items.add(2131953030)
        MenuItemListView(context, items, fragment).show()
      }
      1 -> {
        val fragment = this.fragment
        // The code is read when run executes, not when the action is built, so it reflects the
        // fragment's state at that moment.
        val code = fragment.closetCode.code
        val bundle = Bundle()
        bundle.putString("code", code)
        val closetFragment = ClosetFragment()
        closetFragment.arguments = bundle
        fragment.postEvent(TargetEvent(closetFragment))
      }
      else -> this.fragment.loadFaceData()
    }
  }
}
