/*
 * Maps each Boolean from an RxJava stream to one of two callbacks and records it in
 * SharedPreferences, so a later read of key returns the last emission.
 */
package app.device

import android.content.SharedPreferences
import io.reactivex.functions.Consumer

/**
 * Runs [onTrue] or [onFalse] for the received Boolean and stores it in [preferences] under [key].
 */
class PreferenceToggleConsumer(
    @JvmField val onTrue: Function0<Unit>,
    @JvmField val onFalse: Function0<Unit>,
    @JvmField val preferences: SharedPreferences,
    @JvmField val key: String,
    @JvmField val mode: Int,
) : Consumer<Any?> {

    override fun accept(item: Any?) {
        when (mode) {
            0 -> {
                // A null or non-Boolean item throws at this cast, before any callback runs or
                // anything is written.
                val bool = item as Boolean
                if (bool) {
                    onTrue()
                } else {
                    onFalse()
                }
                // Written after the callback, so a callback that reads key still sees the previous
                // value.
                preferences.edit().putBoolean(key, bool).apply()
            }
            else -> {
                val bool = item as Boolean
                if (bool) {
                    onTrue()
                } else {
                    onFalse()
                }
                preferences.edit().putBoolean(key, bool).apply()
            }
        }
    }
}
