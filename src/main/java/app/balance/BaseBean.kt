package app.balance

import com.lorrara.android.common.utils.LogUtils
import io.reactivex.functions.Consumer

/** Kind 0: a failed bill detail request (BillDetailFragment2's legacy order) is logged. */
class BaseBean(private val kind: Int) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.logThrowable(e)
    }
}
