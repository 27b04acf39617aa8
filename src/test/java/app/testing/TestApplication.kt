package app.testing

import android.app.Application
import androidx.datastore.preferences.core.edit
import app.auth4.closeCallHistoryData
import app.auth4.deviceData
import app.auth4.identityTokenData
import app.auth4.languageData
import app.auth4.needInitBrivoRaFlag
import app.auth4.sessionData
import app.settings.environmentData
import com.lorrara.android.common.MyApplication

/**
 * The tests' Applications, plain and the app's own. A DataStore runs an update's transform in its caller's context, holding
 * the store's write lock meanwhile; Robolectric drops the main looper's tasks after each test, so an update that a view
 * model queued on the main thread as its test ended would hold the lock for every later test of the JVM (CI hung so). At
 * a test's end each store takes an empty update while the main looper runs, so the updates queued before it have ended.
 */
class TestApplication : Application() {
    override fun onTerminate() {
        super.onTerminate()
        endStoreUpdates(this)
    }
}

class TestMyApplication : MyApplication() {
    override fun onTerminate() {
        super.onTerminate()
        endStoreUpdates(this)
    }
}

private fun endStoreUpdates(app: Application) = with(app) {
    val stores = listOf(sessionData, identityTokenData, needInitBrivoRaFlag, languageData, closeCallHistoryData, deviceData, environmentData)
    idleWhile { stores.forEach { store -> store.edit { } } }
}
