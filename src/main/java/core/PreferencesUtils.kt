package core

import android.app.Application
import app.auth4.AuthManager
import app.context.AppModule
import app.di.ApplicationComponent
import com.lorrara.android.common.MyApplication
import tracking.ApiHeaders

/**
 * The application's base: it owns the application component, built on first use, and hands
 * MyApplication its session repository and activity tracker before MyApplication.onCreate goes on.
 */
abstract class PreferencesUtils : Application(), components.ComponentOwner {

    private val applicationComponent: ApplicationComponent by lazy { ApplicationComponent(AppModule(this)) }

    override fun component(): Any = applicationComponent

    override fun onCreate() {
        val application = this as MyApplication
        application.sessionRepository = applicationComponent.provider0.get() as AuthManager
        application.activityTracker = applicationComponent.provider2.get() as ApiHeaders
        super.onCreate()
    }
}
