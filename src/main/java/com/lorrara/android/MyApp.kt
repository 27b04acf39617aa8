/*
 * Application entry point that sets up logging at start and hands logout, session clearing and
 * activity lookups to two repositories assigned from outside. onCreate places its work between the
 * two Sentry start-metrics calls, initialises LogUtils with the app's version name, and registers
 * an activity lifecycle forwarder.
 */
package com.lorrara.android

import activity.ActivityProvider
import app.auth4.LogoutInterface
import app.di.LogFormatter
import app.network4.ActivityLifecycleForwarder
import app.push.PushMessageRepository
import app.session.SessionRepository
import app.session.SessionRequest
import app.settings.DeviceInfo
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import com.lorrara.android.common.utils.LogUtils
import io.sentry.android.core.performance.AppStartMetrics
import me.pqpo.librarylog4a.LogData

class MyApp : Application(), LogoutInterface, ActivityProvider {
    /**
     * Both repositories are lateinit, so the three overrides below throw
     * UninitializedPropertyAccessException if they are called before the repositories are
     * assigned.
     */
    lateinit var sessionRepository: SessionRepository
    lateinit var pushMessageRepository: PushMessageRepository

    override fun logout() {
        sessionRepository.logout()
    }

    override fun clearSession(request: SessionRequest): Any? {
        return sessionRepository.clearSession(request)
    }

    override fun getActivity(): Activity {
        return pushMessageRepository.getActivity()
    }

    override fun onCreate() {
        // This call comes before super.onCreate and pairs with onApplicationPostCreate at the end,
        // so the measured start span covers everything in between.
        AppStartMetrics.onApplicationCreate(this)

        super.onCreate()
        val logFormatter = LogFormatter(1)
        val platform = LogData.Platform.Andriod
        var versionName = "1.0.0"
        try {
            // If the package lookup throws NameNotFoundException, the version passed to LogUtils
            // stays "1.0.0".
            versionName = packageManager.getPackageInfo(packageName, 0).versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            // keep the default version name
        }
        LogUtils.init(
            this,
            platform,
            versionName, DeviceInfo.deviceInfo, logFormatter
        )

        registerActivityLifecycleCallbacks(
            ActivityLifecycleForwarder(
                onShow = { activity -> }, onHide = { activity -> }
            )
        )

        AppStartMetrics.onApplicationPostCreate(this)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
