package app.compat

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/** Dialog and click helpers of the legacy join screens. */
object UiUtils {
    @JvmStatic
    fun createDialogBuilder(context: Context): AlertDialog.Builder = AlertDialog.Builder(context)

    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) = view.setOnClickListener { action() }
}
