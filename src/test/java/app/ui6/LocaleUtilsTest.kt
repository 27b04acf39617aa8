/*
 * Drives LocaleUtils through the language DataStore. Each test writes a mode straight to the
 * store, then checks the code getLanguageCode returns, the copy it leaves in
 * LanguageStore.language, and whether setLocaleModeWithRecreate reports and saves a change.
 */
package app.ui6

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.auth4.AppDataStores
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class LocaleUtilsTest {
    /**
     * Blocks until the edit is written so the next read sees it; the key name has to be the one
     * LocaleUtils reads, or no stored mode would be found.
     */
    private fun store(context: Context, mode: Int) = runBlocking {
        AppDataStores.getLanguageStore(context).edit { it[intPreferencesKey("locale_language")] = mode }
    }

    @Test
    fun languageFollowsTheStoredModeAndIsKeptForErrorMessages() {
        val context = RuntimeEnvironment.getApplication()
        // Before this test writes a mode the expected code is zh, even under the en-US qualifier
        // set on the class.
        assertEquals("zh", LocaleUtils.getLanguageCode(context))
        store(context, 2)
        assertEquals("en", LocaleUtils.getLanguageCode(context))
        assertEquals("en", LanguageStore.language)
        store(context, 0)
        // Under the en-US qualifier, mode 0 also yields en.
        assertEquals("en", LocaleUtils.getLanguageCode(context))
        store(context, 7)
        // A mode outside the tested values, such as 7, gives zh, and LanguageStore.language is
        // updated to match.
        assertEquals("zh", LocaleUtils.getLanguageCode(context))
        assertEquals("zh", LanguageStore.language)
    }

    @Test
    fun switchingTheLanguageStoresTheModeOnlyWhenItChanges() {
        val context = RuntimeEnvironment.getApplication()
        store(context, 1)
        // Asking for the mode already stored returns false; a different mode returns true and is
        // saved, as getLocaleMode then shows.
        assertFalse(LocaleUtils.setLocaleModeWithRecreate(context, 1))
        assertTrue(LocaleUtils.setLocaleModeWithRecreate(context, 2))
        assertEquals(2, LocaleUtils.getLocaleMode(context))
        // Writes mode 1 back so mode 2 is not left in the store for a later test.
        store(context, 1)
    }
}
