package app.join

import app.di.AccountSession
import app.dispatch2.ApiException
import app.dispatch2.ResultException
import app.ui5.BoundUtils
import app.ui5.PageTransition
import com.amap.api.col._3sl.Z_2
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.utils.AccountField
import com.lorrara.android.common.utils.LogUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
/**
 * Kind 0 expects a Boolean result and opens the password page. Any other kind expects an
 * OAuthToken.
 */
class RegisterObserver(private val owner: JoinFragment, private val kind: Int) : SingleObserver<Any?> {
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
                // The idle state is restored on every error path before any feedback is shown.
                f.showIdleState()
                // ALREADY_USED opens a confirm dialog instead of the generic error.
                if (e is ResultException && e.code == "ALREADY_USED") {
                    JoinFragment.showConfirmDialog(f)
                } else {
                    f.showError(e)
                }
            }
            else -> {
                val f = owner
                f.showIdleState()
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
                f.showIdleState()
                // joinState is set to PASSWORD before the page switch.
                f.joinState = AccountField.PASSWORD
                PageTransition.switchPage(f.codePage, f.passwordPage, f.passwordView.inputView, f.density)
                // Kinds 2 and 3 go to the password field and 4 and 6 to the confirm field,
                // matching the flags in RegisterPageAction.
                f.passwordView.bindInput(true, R.string.passwordIsRequired, RegisterPageAction(f, 2), RegisterPageAction(f, 3))
                f.confirmPasswordView.bindInput(false, 2131952047, RegisterPageAction(f, 4), RegisterPageAction(f, 6))
            }
            else -> {
                val token = value as OAuthToken
                // The token is saved before the cafeteria load starts.
                AccountSession.getInstance(f.activity).saveToken(token, true)
                BoundUtils.load(f.cafeteriaId).subscribe(Z_2(f, token, 25))
            }
        }
    }
}
