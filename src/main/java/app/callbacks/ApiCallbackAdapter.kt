package app.callbacks

import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.json.JsonProvider
import app.orders.view.CafeteriaScanFragment
import app.ui.errors.EvviDorSorryFragment
import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.QrPayCheck
import com.lorrara.android.data.model.EvviDorViewData
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * A page's answer to a REST request, by kind. Kind 4: the QR check of the sorry page's url; the
 * progress ends and the check's view data (JSON) decides what opens (EvviDorSorryFragment.handleOrderResult).
 * Kind 26 (a Single's observer): the cafeteria scan page's QR check; the page opens what its view and
 * biz data name, or shows the error.
 */
class ApiCallbackAdapter(private val target: Any, private val kind: Int) : ApiCallback, SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(value: Any) {
        val fragment = target as CafeteriaScanFragment
        fragment.cleanupActivity()
        val data = (value as QrPayCheck).data
        fragment.handleScanResult(data.viewData, data.bizData)
    }

    override fun onError(e: Throwable) {
        (target as CafeteriaScanFragment).handleScanError(e)
    }

    override fun onResult(obj: Any?) {
        when (kind) {
            4 -> {
                val fragment = target as EvviDorSorryFragment
                fragment.cleanupActivity()
                val check = (obj as NewBaseResponse<*>).data as QrPayCheck?
                val viewData = check?.data?.viewData
                EvviDorSorryFragment.handleOrderResult(
                    fragment,
                    viewData?.let { JsonProvider.moshi.adapter(EvviDorViewData::class.java).fromJson(it) },
                )
            }
            else -> throw IllegalStateException("ApiCallbackAdapter kind $kind")
        }
    }

    override fun onError2(apiException: ApiException?) {
        (target as EvviDorSorryFragment).cleanupActivity()
    }
}
