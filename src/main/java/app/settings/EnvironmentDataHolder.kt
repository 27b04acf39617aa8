/*
 * Exposes on any Context one process-wide Preferences DataStore named environmentData, through the
 * preferencesDataStore delegate.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.environmentData: DataStore<Preferences> by preferencesDataStore("environmentData")
