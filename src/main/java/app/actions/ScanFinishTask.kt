package app.actions

import app.orders.view.CafeteriaScanFragment
import io.reactivex.functions.Consumer

/** Kind 25: once the finished-order page has opened over it, the scanner page closes. */
class ScanFinishTask(val target: CafeteriaScanFragment, val kind: Int) : Consumer<Long> {
    override fun accept(t: Long) {
        target.baseActivity?.onBackPressed()
    }
}
