package app.callbacks

import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.json.JsonProvider
import app.ui.errors.EvviDorSorryFragment
import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.QrPayCheck
import com.lorrara.android.data.model.EvviDorViewData

/**
 * A page's answer to a REST request, by kind. Kind 4: the QR check of the sorry page's url; the
 * progress ends and the check's view data (JSON) decides what opens (EvviDorSorryFragment.handleOrderResult).
 */
class ApiCallbackAdapter(private val target: Any, private val kind: Int) : ApiCallback {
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
