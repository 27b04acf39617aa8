package app.join

import android.view.View

// Even types clear the error flag of one password field and show the go button once no field has an error;
// odd types set the flag and hide the button.
class PasswordStateListener(val fragment: ChangePasswordFragment, val type: Int) : (Boolean) -> Unit {

    /**
     * The Boolean argument is ignored; the type alone decides. All three flags start true, so a
     * field's even callback makes the button visible (View.VISIBLE, 0) only after the other two
     * fields have each sent their own even callback.
     */
    override fun invoke(it: Boolean) {
        when(this.type) {
            0 -> run {
                fragment.oldPasswordValid = false
                fragment.passwordGoBtn.setVisibility(if (fragment.newPasswordValid || fragment.confirmPasswordValid) 8 else 0)
            }
            1 -> run {
                fragment.oldPasswordValid = true
                fragment.passwordGoBtn.setVisibility(View.GONE)
            }
            2 -> run {
                fragment.newPasswordValid = false
                fragment.passwordGoBtn.setVisibility(if (fragment.oldPasswordValid || fragment.confirmPasswordValid) 8 else 0)
                // A change to the new password re-runs the confirm check right away, so the user
                // does not have to edit the confirm field again.
                fragment.syncConfirmPassword()
            }
            3 -> run {
                fragment.newPasswordValid = true
                fragment.passwordGoBtn.setVisibility(View.GONE)
                fragment.syncConfirmPassword()
            }
            4 -> run {
                fragment.confirmPasswordValid = false
                fragment.passwordGoBtn.setVisibility(if (fragment.oldPasswordValid || fragment.newPasswordValid) 8 else 0)
            }
            else -> run {
                fragment.confirmPasswordValid = true
                fragment.passwordGoBtn.setVisibility(View.GONE)
            }
        }
    }
}
