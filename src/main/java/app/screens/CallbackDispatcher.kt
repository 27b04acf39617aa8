package app.screens

import android.view.View
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.join.EmailBindFragment
import app.mirarix.MiraRixDetailFragment
import com.lorrara.android.common.api.responses.ResultResponse
import com.lorrara.android.common.api.responses.EmailSuffixRestrictionResponse
import com.lorrara.android.common.utils.AccountField
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * R8-merged app class (the same group as NoticeProcessor's answer kinds); kind selects the role of
 * target. Written here: kind 6, the email suffixes an email bind may use (target: the
 * EmailBindFragment); kind 19, the electric card's report-lost answer (target: the
 * MiraRixDetailFragment). The other kinds (RealNameEditFragment 7, VerifyAction 8, the card list)
 * belong to their callers' owners, who add them here.
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : SingleObserver<Any>, ApiCallback {

    /** Kind 19: a card reported lost leaves its detail page; a refusal shows the server's text. */
    override fun onResult(result: Any?) {
        val fragment = target as MiraRixDetailFragment
        val response = result as ResultResponse
        if (ResultResponse.SUCCESS_CODE == response.resultCode) {
            fragment.baseActivity?.onBackPressed()
        } else {
            fragment.showErrorMessage(response.resultDescription)
        }
    }

    override fun onError2(error: ApiException) {
        (target as MiraRixDetailFragment).showError(error)
    }

    override fun onSubscribe(d: Disposable) {
        when (kind) {
            6 -> (target as EmailBindFragment).disposables.add(d)
        }
    }

    /** Kind 6: the email page opens with the allowed suffixes (the first one picked). */
    override fun onSuccess(result: Any) {
        when (kind) {
            6 -> {
                val fragment = target as EmailBindFragment
                fragment.cleanupActivity()
                val restriction = (result as EmailSuffixRestrictionResponse).data
                fragment.filterEnabled = restriction.isHasRestriction
                fragment.suffixList = ArrayList<Any>(restriction.emailSuffixRestrictions ?: emptyList())
                fragment.bindState = AccountField.EMAIL
                fragment.emailLayout.visibility = View.VISIBLE
                @Suppress("UNCHECKED_CAST")
                fragment.emailView.setupData(fragment.filterEnabled, fragment.suffixList as List<String>, 0, false)
            }
            else -> throw UnsupportedOperationException("CallbackDispatcher kind $kind")
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            6 -> {
                val fragment = target as EmailBindFragment
                fragment.cleanupActivity()
                fragment.showError(e)
            }
            else -> throw UnsupportedOperationException("CallbackDispatcher kind $kind", e)
        }
    }
}
