// Not built: androidx.datastore's preferencesDataStore delegate; nothing in the app uses it.
package app.datastore

import app.state.UiActionTask
import android.content.Context
import com.amap.api.col._3sl.b0_2
import app.ui5.P5_2
import kotlin.reflect.KProperty
import n2.N_2
import p2.e_2
import r2.d_2
import e1.b_2
import xi.o_2
import kotlinx.coroutines.CoroutineScope
/**
 * Builds one store per delegate instance, on the first getValue call, and returns that same store
 * on every later call.
 */
class PreferencesDelegate(
    val fileName: String,
    val produceMigrations: (Context) -> List<*>,
    val scope: CoroutineScope,
) {

    @Volatile
    var cachedStore: d_2? = null
    val lock = Any()

    /**
     * thisRef must be a Context, or the cast throws. The field is read once without the lock and
     * again inside it, so concurrent first calls build at most one store.
     */
    fun getValue(property: KProperty<*>, thisRef: Any): Any {
        val context = thisRef as Context
        return cachedStore ?: synchronized(lock) {
            // the store is built only once, under the lock
            if (cachedStore == null) {
                // Only the application context is passed on, so nothing built here is handed the
                // caller's own Context.
                val appContext = context.applicationContext
                val migrations = produceMigrations(appContext)
                val cacheScope = scope
                val storage = e_2(o_2.a, b_2(UiActionTask(appContext, this, 23), 22))
                val corruptionHandler = b0_2(13)
                val migrationInitializers = P5_2.h(n2.e_2(migrations, null))
                val store = N_2(storage, migrationInitializers, corruptionHandler, cacheScope)
                cachedStore = d_2(d_2(store))
            }
            cachedStore!!
        }
    }
}
