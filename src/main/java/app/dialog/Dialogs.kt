package app.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The alert dialog builder of the legacy screens. */
object Dialogs {
    @JvmStatic
    fun builder(context: Context): AlertDialog.Builder = AlertDialog.Builder(context)
}
