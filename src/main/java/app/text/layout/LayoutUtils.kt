/*
 * Lazily opens the "aegis" SharedPreferences in device-protected storage and caches it for every
 * caller.
 */
package app.text.layout

import android.content.Context
import android.content.SharedPreferences

private var prefs: SharedPreferences? = null

/**
 * Synchronized so that concurrent first calls create a single instance. Once the instance exists,
 * the context argument is no longer used.
 */
@Synchronized
fun getPrefs(context: Context): SharedPreferences {
    if (prefs == null) {
        prefs = context.createDeviceProtectedStorageContext().getSharedPreferences("aegis", Context.MODE_PRIVATE)
    }
    return prefs!!
}

