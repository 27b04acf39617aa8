package app.errors

import app.orders.view.CafeteriaPayFragment
import com.lorrara.android.common.utils.LogUtils
import io.reactivex.functions.Consumer

/** Kind 18: the wallet payment poll of the cafeteria pay page failed; the paying state ends. */
class ErrorConsumer(val target: CafeteriaPayFragment, val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LogUtils.logThrowable(error)
        target.stopPaying()
        target.onFailure()
    }
}
