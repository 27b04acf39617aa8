/*
 * Reduces each Preferences snapshot it receives to the value under one key and passes it
 * downstream, with the mode choosing the expected type and its fallback when the key is absent.
 */
package app.auth4

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PreferenceWriter(
    private val downstream: FlowCollector<Any?>,
    private val key: Preferences.Key<*>,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Modes 0 and 4 both read a String and default to "". Mode 1 reads an Int (0), mode 2 a
        // Long (0L), and mode 3 a Boolean (false).
        when (mode) {
            0 -> {
                // A non-Preferences value, or a stored value of another type, makes the cast
                // throw.
                val stringValue = (value as Preferences)[key] as String? ?: ""
                downstream.emit(stringValue)
            }

            1 -> {
                val intValue = (value as Preferences)[key] as Int? ?: 0
                downstream.emit(intValue)
            }

            2 -> {
                val longValue = (value as Preferences)[key] as Long? ?: 0L
                downstream.emit(longValue)
            }

            3 -> {
                val boolValue = (value as Preferences)[key] as Boolean? ?: false
                downstream.emit(boolValue)
            }

            4 -> {
                val stringValue = (value as Preferences)[key] as String? ?: ""
                downstream.emit(stringValue)
            }

            else -> {
                // Any other mode passes the raw value on, which is null when the key is missing.
                val presenceValue = (value as Preferences)[key]
                downstream.emit(presenceValue)
            }
        }
    }
}
