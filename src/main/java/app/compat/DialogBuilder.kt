package app.compat

import androidx.appcompat.app.AlertDialog

/** The cancelable flag, title and message of an alert dialog being built, written through to [builder]. */
class DialogBuilder(private val builder: AlertDialog.Builder) {
    var cancelable: Boolean = true
        set(value) {
            field = value
            builder.setCancelable(value)
        }

    var title: CharSequence? = null
        set(value) {
            field = value
            builder.setTitle(value)
        }

    var message: CharSequence? = null
        set(value) {
            field = value
            builder.setMessage(value)
        }
}
