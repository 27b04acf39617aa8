package app.order.detail

import android.content.DialogInterface

/**
 * R8-merged cancel listener of the pay dialog; kind selects the role. Written here: kind 1, the
 * dialog reopened after an insufficient balance (target: the result poll): cancelling it ends the
 * payment as the dialog's own cancel does. The other kinds belong to their callers' owners.
 */
class PayDialogCancelListener(@JvmField val target: Any?, @JvmField val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        when (kind) {
            1 -> (target as PayResultSubscriber).owner.onCancel2()
            else -> throw UnsupportedOperationException("PayDialogCancelListener kind $kind")
        }
    }
}
