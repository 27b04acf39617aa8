package app.listeners

import android.view.View
import app.orders.view.CafeteriaScanFragment

/** A tap on the scanner's network-error layout (kind 11): the error fades out, and scanning starts again once it has. */
class ErrorLayoutClickListener(val target: CafeteriaScanFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        target.hideErrorLayout()
    }
}
