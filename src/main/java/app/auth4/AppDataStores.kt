package app.auth4

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.languageStore: DataStore<Preferences> by preferencesDataStore("language")

/** The app's preference stores. */
object AppDataStores {
    /** Keeps the language settings: the chosen locale mode and the system language. */
    @JvmStatic
    fun getLanguageStore(context: Context): DataStore<Preferences> = context.applicationContext.languageStore
}
