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
/**
 * Kind 0 expects a Boolean result and opens the password page. Any other kind expects an
 * OAuthToken.
 */
class LoginObserver(private val owner: JoinAccountFragment, private val kind: Int) : SingleObserver<Any?> {
    override fun onSubscribe(d: Disposable) {
        when (kind) {
            // Both kinds add the subscription to owner.disposables.
            0 -> owner.disposables.add(d)
            else -> owner.disposables.add(d)
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                val f = owner
                // State is reset on every error path before any feedback is shown.
                f.onResetState()
                // ALREADY_USED opens a dedicated dialog instead of the generic error.
                if (e is ResultException && e.code == "ALREADY_USED") {
                    f.showRegisterConfirmDialog()
                } else {
                    f.showError(e)
                }
            }
            else -> {
                val f = owner
                f.onResetState()
                LogUtils.logObject(e)
                if (e is ApiException) {
                    f.showToast(e.errorDescription)
                } else {
                    // Failures that are not ApiException fall back to the network error text.
                    f.showToast(R.string.networkError)
                }
            }
        }
    }

    override fun onSuccess(value: Any) {
        val kind = this.kind
        val f = owner
        when (kind) {
            0 -> {
                (value as Boolean).javaClass
                f.onResetState()
                f.state = AccountField.PASSWORD
                PageTransition.switchPage(f.codePage, f.passwordPage, f.passwordView.inputView, f.bottomInset)
                // Kinds 3 and 4 go to the password field and 5 and 6 to the confirm field,
                // matching the flags in LoginPageAction.
                f.passwordView.bindInput(true, R.string.passwordIsRequired, LoginPageAction(f, 3), LoginPageAction(f, 4))
                f.confirmPasswordView.bindInput(false, 2131952047, LoginPageAction(f, 5), LoginPageAction(f, 6))
            }
            else -> {
                val token = value as OAuthToken
                // The token is saved before the cafeteria load starts.
                AccountSession.getInstance(f.activity).saveToken(token, true)
                BoundUtils.load(f.cafeteriaId).subscribe(DelegatingHolder(f, token, 25))
            }
        }
    }
}
