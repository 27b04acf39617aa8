package app.balance

import android.app.Dialog
import android.view.View

/** Kind 3: a dialog's confirm button closes it and runs the confirmed action. */
class ConfirmClickListener(val action: () -> Unit, val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        action()
    }
}
