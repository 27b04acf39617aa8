package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * Where BrivoRaSDK keeps the code parameters the server hands out: one private preferences file,
 * opened on first use.
 */
class CodeStore {
    var prefs: SharedPreferences? = null

    /** Opens the file once; true when it is open. */
    fun initialize(context: Context): Boolean {
        if (prefs == null) {
            prefs = context.applicationContext.getSharedPreferences("brivo_ra_code", Context.MODE_PRIVATE)
        }
        return prefs != null
    }
}
