/*
 * Receives single-value results of JoinFragment's join requests, split by kind. Kind 0 takes the
 * Boolean email-check result and moves from the code page to the password page. Any other kind
 * takes an OAuthToken, saves it and loads data for cafeteriaId. Errors call showIdleState before
 * any dialog or toast. It follows the same flow as LoginObserver but uses JoinFragment's own
 * fields, density and RegisterPageAction callbacks.
 */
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
class RegisterObserver(private val owner: JoinFragment, private val kind: Int) : SingleObserver<Any?> {
    override fun onSubscribe(d: Disposable) {
        when (kind) {
            // Every kind adds the Disposable to the owner's disposables.
            0 -> owner.disposables.add(d)
            else -> owner.disposables.add(d)
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                owner.showIdleState()
                // ALREADY_USED is routed to the static JoinFragment.showConfirmDialog with the
                // owner; other errors go to showError.
                if (e is ResultException && e.code == "ALREADY_USED") {
                    JoinFragment.showConfirmDialog(owner)
                } else {
                    owner.showError(e)
                }
            }
            else -> {
                owner.showIdleState()
                LogUtils.logObject(e)
                // Every Throwable is logged first; apart from ApiException, each one shows the
                // fixed networkError string.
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
                owner.showIdleState()
                owner.joinState = AccountField.PASSWORD
                // density is passed as the last argument of PageTransition.switchPage, where
                // LoginObserver passes bottomInset.
                PageTransition.switchPage(owner.codePage, owner.passwordPage, owner.passwordView.inputView, owner.density)
                // Password uses RegisterPageAction kinds 2 and 3 and the confirm field uses kinds
                // 4 and 6, skipping kind 5, which hides codeGoBtn.
                owner.passwordView.bindInput(true, R.string.passwordIsRequired, RegisterPageAction(owner, 2), RegisterPageAction(owner, 3))
                owner.confirmPasswordView.bindInput(false, 2131952047, RegisterPageAction(owner, 4), RegisterPageAction(owner, 6))
            }
            else -> {
                val token = value as OAuthToken
                // The token is saved before the data for cafeteriaId is loaded, and that load's
                // result goes to Z_2 with the owner and token.
                AccountSession.getInstance(owner.activity).saveToken(token, true)
                BoundUtils.load(owner.cafeteriaId).subscribe(Z_2(owner, token, 25))
            }
        }
    }
}
