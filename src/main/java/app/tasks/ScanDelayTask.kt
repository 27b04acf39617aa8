package app.tasks

import app.orders.view.CafeteriaScanFragment
import io.reactivex.functions.Consumer

/** Kind 21: once the call page has opened over it, the scanner page closes. */
class ScanDelayTask(val target: CafeteriaScanFragment, val kind: Int) : Consumer<Long> {
    override fun accept(t: Long) {
        target.baseActivity?.onBackPressed()
    }
}
