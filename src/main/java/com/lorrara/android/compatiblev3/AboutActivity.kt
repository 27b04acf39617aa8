/*
 * Shows a Compose screen taken from KeyConstants.keySecond and exposes a Hilt-style generated
 * component built once per activity by getComponentManager(). onCreate must go through
 * initOnCreate, which runs the framework onCreate first. Only when the application is itself a
 * component manager does it then fetch the saved-state holder and give it the default view-model
 * creation extras. onDestroy clears those extras again. View models come from Hilt's activity
 * factory, which wraps the default factory.
 */
package com.lorrara.android.compatiblev3

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import components.ActivityComponents
import app.constants.KeyConstants
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import app.activitybinding.ActivityInjector
import io.sentry.clientreport.a_2

class AboutActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private var reportHolder: a_2? = null
    @Volatile
    private var componentManager: ActivityComponents? = null
    private val componentLock = Any()
    @JvmField var injected = false

    init {
        // Registered in init so the injection hook is in place before onCreate runs.
        addOnContextAvailableListener(ActivityInjector(this, 2))
    }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun getComponentManager(): ActivityComponents {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponents(this)
                }
            }
        }
        return componentManager!!
    }

    fun initOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val reportHolder = getComponentManager().savedStateHolder()
            this.reportHolder = reportHolder
            if (reportHolder.l()) reportHolder.b =
                defaultViewModelCreationExtras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initOnCreate(savedInstanceState)
        // The cast throws ClassCastException if keySecond is not a composable function.
        setContent(content = KeyConstants.keySecond as @androidx.compose.runtime.Composable () -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        reportHolder?.let { it.b = null }
    }
}
