package ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.compat.DialogBuilder

/** An alert dialog builder in the app's dialog theme; [dialog] holds its cancelable flag, title and message. */
class ThemedDialog(context: Context) : AlertDialog.Builder(context, 2132017496) {
    @JvmField
    val dialog = DialogBuilder(this)
}

fun toThemedContext(context: Context): ThemedDialog = ThemedDialog(context)
