/*
 * Packs three actions for PasswordSetupFragment into one callable, chosen by kind. Kind 0 asks
 * MainActivity to hide the keyboard and then run a kind-2 action. Kind 1 checks the new password's
 * strength and that the confirmation matches. It then asks for confirmation before showing success
 * and clearing the new-password field. Any other kind collapses the fragment's sliding panel.
 */
package app.join

import android.content.DialogInterface
import com.lorrara.android.R
import com.lorrara.android.home.MainActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import helpers.ViewHelper

class BindPageAction(@JvmField val owner: PasswordSetupFragment, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() { when(kind) {
        // Does nothing if the host activity is not MainActivity.
        0 -> (owner.baseActivity as? MainActivity)?.runAfterHidingKeyboard(BindPageAction(owner, 2))
        1 -> owner.run {
            // Both checks must pass, or no dialog opens.
            if (newPasswordView.isPasswordStrong() &&
                confirmPasswordView.verify(newPasswordView.password)) {
                ViewHelper.createDialog(baseActivity).apply {
                    setTitle(R.string.make_sure_to_save)
                    setPositiveButton(R.string.confirm, DialogInterface.OnClickListener { _, _ ->
                        showToast(R.string.savePasswd_success)
                        newPasswordView.passwordInputView.text = null
                    })
                    setNegativeButton(R.string.cancel, null)
                }.show() } }
        else -> owner.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
    }
    }
}
