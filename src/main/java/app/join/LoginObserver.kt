/*
 * Receives the results of two kinds of single-value requests for JoinAccountFragment, chosen by
 * kind. Kind 0 takes a Boolean check result and moves the form from the code page to the password
 * page. Any other kind takes an OAuthToken, stores it in the account session and loads data for
 * the owner's cafeteriaId. Every error, and a kind 0 success, first calls onResetState before any
 * dialog, toast or page change.
 */
package app.join

import app.dispatch2.ApiException
import app.dispatch2.ResultException
import app.delegate.DelegatingHolder
import app.di.AccountSession
import app.ui5.BoundUtils
import app.ui5.PageTransition
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.utils.AccountField
import com.lorrara.android.common.utils.LogUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
class LoginObserver(private val owner: JoinAccountFragment, private val kind: Int) : SingleObserver<Any?> {
    /**
     * Both branches add the Disposable to the owner's disposables, so every kind of request is
     * tracked the same way.
     */
    override fun onSubscribe(d: Disposable) {
        when (kind) {
            0 -> owner.disposables.add(d)
            else -> owner.disposables.add(d)
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                owner.onResetState()
                // An ALREADY_USED ResultException gets the register confirm dialog; any other
                // error, including a ResultException with another code, goes to showError.
                if (e is ResultException && e.code == "ALREADY_USED") {
                    owner.showRegisterConfirmDialog()
                } else {
                    owner.showError(e)
                }
            }
            else -> {
                owner.onResetState()
                LogUtils.logObject(e)
                // ApiException carries a server description to show; any other Throwable is logged
                // and then shown as the fixed networkError text.
                if (e is ApiException) {
                    owner.showToast(e.errorDescription)
                } else {
                    owner.showToast(R.string.networkError)
                }
            }
        }
    }

    override fun onSuccess(value: Any) {
        when (kind) {
            0 -> {
                (value as Boolean).javaClass
                owner.onResetState()
                // state is set to PASSWORD before the page switch, so code that reads state
                // afterwards sees the password step.
                owner.state = AccountField.PASSWORD
                PageTransition.switchPage(owner.codePage, owner.passwordPage, owner.passwordView.inputView, owner.bottomInset)
                // Each input gets a pair of LoginPageAction callbacks, kinds 3 and 4 for the
                // password field and 5 and 6 for the confirm field; those kinds toggle isEmailMode
                // and passwordOptional and show or hide passwordGoBtn.
                owner.passwordView.bindInput(true, R.string.passwordIsRequired, LoginPageAction(owner, 3), LoginPageAction(owner, 4))
                owner.confirmPasswordView.bindInput(false, 2131952047, LoginPageAction(owner, 5), LoginPageAction(owner, 6))
            }
            else -> {
                val token = value as OAuthToken
                // The token is saved before BoundUtils.load runs, and the result of that load goes
                // to a DelegatingHolder built with the owner and the same token.
                AccountSession.getInstance(owner.activity).saveToken(token, true)
                BoundUtils.load(owner.cafeteriaId).subscribe(DelegatingHolder(owner, token, 25))
            }
        }
    }
}
