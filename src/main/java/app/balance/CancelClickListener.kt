package app.balance

import android.content.DialogInterface

/** A dialog button that only closes its dialog (kind 1: the password page's change-now answer). */
class CancelClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
