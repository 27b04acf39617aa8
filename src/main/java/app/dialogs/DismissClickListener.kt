package app.dialogs

import android.app.Dialog
import android.view.View

/** Kind 7: a dialog's cancel button closes it. */
class DismissClickListener(val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = dialog.dismiss()
}
