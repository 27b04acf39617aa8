package app.common

import android.util.Log

/** Whether [value] holds text (not null and not blank). */
fun isSet(value: String?): Boolean = !value.isNullOrBlank()

/** Writes [message] to the debug log under the app's tag. */
fun logDebug(message: String) {
    Log.d("Lorrara", message)
}
