package app.join

import android.view.View
import app.di.AccountSession
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.model.EmptyBaseEvent
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.functions.Consumer
import card.ui2.CardSettingsFragment
import com.lorrara.android.account.CaptchaActivity
import com.lorrara.android.common.api.responses.ChangePasswordResponse
import com.lorrara.android.common.api.responses.ResultResponse
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.map.CardMapActivity
import java.util.Collections

/**
 * Serves several callback roles in one class. kind selects the role, and target is cast to the
 * type that role expects, so a mismatched pair throws ClassCastException.
 */
class ResultCallback : Consumer<Any?>, SingleObserver<Any>, Observer<Any>, ApiCallback {

    // Selects which of the callback behaviours below this instance provides.
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * These three handlers ignore their argument.
     */
    private fun ignoreError(ignoredError: Throwable) {
    }

    private fun ignoreFailure(ignoredFailure: Throwable) {
    }

    private fun ignoreSubscription(ignoredSub: Disposable) {
    }

    /**
     * Receives the entered phone text. OK is enabled, and the clear button shown, only when a
     * captcha is loaded and the text is not blank. Every edit also resets the code field
     * background and hides the error tip.
     */
    override fun accept(value: Any?) {
        val charSequence = value as CharSequence
        val captchaActivity = this.target as CaptchaActivity
        val str = charSequence.toString()
        captchaActivity.phone = str
        var isCaptchaNonNull = captchaActivity.captcha != null && StringUtils.isNotBlankString(
            str
        )
        captchaActivity.okBtn.setEnabled(isCaptchaNonNull)
        captchaActivity.clearBtn.setVisibility(
            if (!isCaptchaNonNull) View.GONE else View.VISIBLE
        )
        captchaActivity.codeView.setBackgroundResource(2131231668)
        captchaActivity.tipView.setVisibility(View.GONE)
    }

    override fun onComplete() {
    }

    /**
     * Kinds 1 and 2 hand the subscription to the owning fragment's disposables; other kinds drop
     * it.
     */
    override fun onSubscribe(disposable: Disposable) {
        when (this.kind) {
            1 -> {
                val owner = this.target as PasswordSetupFragment
                owner.disposables.add(disposable)
            }

            2 -> {
                val owner = this.target as JoinFragment
                owner.disposables.add(disposable)
            }
        }
    }

    override fun onNext(value: Any) {
        val cardMapActivity = this.target as CardMapActivity
        // Sorts the restaurant items by natural order and refreshes the adapter; an empty list is
        // left alone.
        if (cardMapActivity.restaurantAdapter.size() > 0) {
            val restaurantAdapter = cardMapActivity.restaurantAdapter
            val items = restaurantAdapter.items
            Collections.sort(items as MutableList<Comparable<Any>>)
            cardMapActivity.restaurantAdapter.refresh()
        }
    }

    override fun onError2(exception: ApiException) {
        ToastHelper.showToast(2131953277)
    }

    override fun onError(error: Throwable) {
        when (this.kind) {
            1 -> {
                LogUtils.logThrowable(error)
                val passwordSetupFragment = this.target as PasswordSetupFragment
                passwordSetupFragment.stopLoading()
                passwordSetupFragment.showError(error)
            }

            2 -> {
                val joinFragment = this.target as JoinFragment
                joinFragment.showIdleState()
                // An ApiException shows the server's description; any other error shows a generic
                // toast.
                if (error is ApiException) {
                    joinFragment.showToast(error.errorDescription)
                } else {
                    joinFragment.showToast(2131953277)
                }
            }
        }
    }

    override fun onResult(result: Any?) {
        val resultCode = (result as ResultResponse).getResultCode()
        // Only the exact code "OK" posts the event. Any other code, null included, shows a toast.
        if ("OK" == resultCode) {
            (this.target as CardSettingsFragment).postEvent(EmptyBaseEvent())
        } else {
            ToastHelper.showToast(2131953277)
        }
    }

    override fun onSuccess(any: Any) {
        when (this.kind) {
            1 -> {
                val result = any as ChangePasswordResponse
                val response = this.target as PasswordSetupFragment
                if (result.isSuccess()) {
                    response.hostActivity.onBackPressed()
                    response.showToast(2131953096)
                } else {
                    val message = result.getMessage()
                    response.showToast(message)
                }
                // Animation stops after either branch.
                response.stopLoading()
            }

            2 -> {
                val oa = any as OAuthToken
                val response = this.target as JoinFragment
                response.showIdleState()
                // The token is saved before onJoinSuccess, so it is already stored when that runs.
                AccountSession.getInstance(response.hostActivity).saveToken(oa, true)
                response.onJoinSuccess(oa)
            }

            4 -> {
            }

        }
    }
}
