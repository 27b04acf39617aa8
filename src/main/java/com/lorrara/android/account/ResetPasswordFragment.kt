package com.lorrara.android.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.ui5.RequestHelper
import com.lorrara.android.R
import com.lorrara.android.common.BaseActivity
import com.lorrara.android.common.api.requests.AccountRequests
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.utils.ToastHelper
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * The legacy login page's password reset, in the sheet over its form: the account (a phone number, or an
 * email address), a verify code sent to it and the new password, posted to /accounts/resetPassword. Done,
 * the sheet closes and the login page logs in with the account and the new password.
 */
class ResetPasswordFragment : Fragment() {
    interface OnResetSuccessListener {
        fun onResetSuccess(account: String, email: Boolean, password: String)
    }

    private var listener: OnResetSuccessListener? = null
    private var panel: SlidingUpPanelLayout? = null

    fun setSlidingUpPanelLayout(panel: SlidingUpPanelLayout) {
        this.panel = panel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_reset_password, container, false)
        val email = requireArguments().getBoolean(EMAIL)
        val accountView = view.findViewById<EditText>(R.id.resetAccountView)!!
        val codeView = view.findViewById<EditText>(R.id.resetCodeView)!!
        val passwordView = view.findViewById<EditText>(R.id.resetPasswordView)!!
        accountView.setText(requireArguments().getString(ACCOUNT))
        view.findViewById<View>(R.id.resetSendCodeBtn)!!.setOnClickListener {
            AccountRequests.sendVerifyCode(accountView.text.toString(), email, "GENERAL_VERIFY", null)
                .subscribe({ ToastHelper.showToast(R.string.reset_code_sent) }, { showError(it) })
        }
        view.findViewById<View>(R.id.resetSubmitBtn)!!.setOnClickListener {
            val account = accountView.text.toString()
            val password = passwordView.text.toString()
            RequestHelper.post(LorraraRequest(1, false), "/accounts/resetPassword") { params ->
                params[if (email) "email" else "mobile"] = account
                params["verifyCode"] = codeView.text.toString()
                params["password"] = password
            }.subscribe({
                panel?.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                listener?.onResetSuccess(account, email, password)
            }, { showError(it) })
        }
        return view
    }

    private fun showError(error: Throwable) {
        (activity as? BaseActivity)?.toastException(error)
    }

    companion object {
        private const val EMAIL = "email"
        private const val ACCOUNT = "account"

        /** The reset of [account] (an email address when [email]); [listener] hears of its success. */
        @JvmStatic
        fun newInstance(email: Boolean, account: String, listener: OnResetSuccessListener): ResetPasswordFragment =
            ResetPasswordFragment().also {
                it.arguments = Bundle().apply {
                    putBoolean(EMAIL, email)
                    putString(ACCOUNT, account)
                }
                it.listener = listener
            }
    }
}
