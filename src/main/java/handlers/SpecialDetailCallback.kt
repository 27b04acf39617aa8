package handlers

import app.balance.SpecialBillHolder
import com.lorrara.android.common.beans.SpecialAccountBillDetail
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Kind 26: the answer to a special account bill's detail request (/specialaccount/transdetail): the
 * page shows the amount and the time; on an error its loading ends with the failure toast.
 */
class SpecialDetailCallback(private val fragment: SpecialBillHolder, private val kind: Int) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onSuccess(result: Any) {
        val detail = result as SpecialAccountBillDetail
        fragment.amountView?.text = StringUtils.formatCents(detail.getAmountInCent())
        fragment.titleView?.text = DateUtils2.formatTimestamp(detail.getCreateTime(), "yyyy.MM.dd HH:mm")
        fragment.hideLoading()
    }

    override fun onError(e: Throwable) {
        LogUtils.logThrowable(e)
        fragment.hideLoading()
        fragment.showToast(2131952698)
    }
}
