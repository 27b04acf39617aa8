package app.screens

import app.join.AccountNoticeFragment
import android.view.View
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.join.EmailBindFragment
import app.join.JoinAccountFragment
import app.join.VerifyAction
import app.join.RealNameEditFragment
import app.mirarix.MiraRixDetailFragment
import app.model.RealNameEvent
import card.ui.CardPagerFragment
import app.ui5.createSuffixFlowOnce
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.responses.ResultResponse
import com.lorrara.android.common.api.responses.EmailSuffixRestrictionResponse
import com.lorrara.android.common.utils.AccountField
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * R8-merged app class (the same group as NoticeProcessor's answer kinds); kind selects the role of
 * target. Written here: kind 5, the answer to closing the account (target: the AccountNoticeFragment;
 * the app logs out); kind 6, the email suffixes an email bind may use (target: the
 * EmailBindFragment); kind 7, the real-name edit page's go button and the answer to the change it
 * sends (target: the RealNameEditFragment); kind 19, the electric card's report-lost answer (target:
 * the MiraRixDetailFragment); kind 18, the card list's delayed reload (target: the CardPagerFragment,
 * CardListObserver); kind 8, the contract-party join's answer (VerifyAction 12). The other kinds (the card list) belong to their
 * callers' owners, who add them here.
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : SingleObserver<Any>, Consumer<Any>, ApiCallback {

    /** Kind 7: the typed name goes to the server for the page's client; kind 18: see there. */
    override fun accept(click: Any) {
        when (kind) {
            7 -> {
                val fragment = target as RealNameEditFragment
                val name = fragment.inputView.text.toString().trim()
                fragment.requestActivityCleanup()
                LorraraRequest(8).createSuffixFlowOnce("/client/modifyrealname") { task ->
                    task.addIntParam(fragment.realName.clientId, "clientId")
                    task.addParam("realName", name)
                }.subscribe(this as SingleObserver<Any>)
            }
            // Kind 18: a searched card with no active corp yet; the card list loads again.
            18 -> (target as CardPagerFragment).loadCards(true)
            // Kind 8: the restricted account joined the contract party (JoinAccountFragment, VerifyAction 12); the
            // same as choosing to switch accounts (VerifyAction 11), as the join page's twin does (ClickListenerFactory 21).
            8 -> VerifyAction(target as JoinAccountFragment, 11).invoke()
            else -> throw UnsupportedOperationException("CallbackDispatcher kind $kind")
        }
    }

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
            7 -> (target as RealNameEditFragment).disposables.add(d)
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
            // Kind 5: the account is closed (AccountNoticeFragment's /accounts/x); the app logs out.
            5 -> {
                val fragment = target as AccountNoticeFragment
                fragment.cleanupActivity()
                fragment.baseActivity.logout()
            }
            // Kind 7: the name is changed; the list page reloads and the edit page closes.
            7 -> {
                val fragment = target as RealNameEditFragment
                fragment.cleanupActivity()
                fragment.realName.realName = fragment.inputView.text.toString().trim()
                fragment.postEvent(RealNameEvent().apply { realName = fragment.realName })
                fragment.activity?.onBackPressed()
            }
            else -> throw UnsupportedOperationException("CallbackDispatcher kind $kind")
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            5 -> {
                val fragment = target as AccountNoticeFragment
                fragment.cleanupActivity()
                fragment.showError(e)
            }
            6 -> {
                val fragment = target as EmailBindFragment
                fragment.cleanupActivity()
                fragment.showError(e)
            }
            7 -> {
                val fragment = target as RealNameEditFragment
                fragment.cleanupActivity()
                fragment.showError(e)
            }
            else -> throw UnsupportedOperationException("CallbackDispatcher kind $kind", e)
        }
    }
}
