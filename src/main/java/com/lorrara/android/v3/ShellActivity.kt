/*
 * Hosts a Compose CafeteriaCallScreen fed from two optional Parcelable extras, and closes itself
 * when neither is present. Component creation is lazy and shared through componentManager(), which
 * both generatedComponent() and initOnCreate call. onCreate must start with initOnCreate, since
 * that is where super.onCreate runs and where savedStateHolder is captured for onDestroy to reset.
 */
package com.lorrara.android.v3

import app.activitybinding.ActivityInjector
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import cafeteria.call.CafeteriaCallScreen
import com.lorrara.android.data.model.EvviDorSorryTipsData
import com.lorrara.android.data.model.QrCheckData
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import components.ActivityComponents
import io.sentry.clientreport.a_2
import dagger.hilt.internal.GeneratedComponentManager

class ShellActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    var savedStateHolder: a_2? = null

    /** 缓存的组件管理器。 */
    @Volatile
    var componentManager: ActivityComponents? = null

    /** 创建组件管理器时使用的锁。 */
    val componentLock = Any()

    /** 标志位，表明 Activity 是否已被注入。 */
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * The volatile field is read first without the lock and checked again inside it, so two
     * threads that both see null still create only one ActivityComponents. Later calls return the
     * cached instance without locking.
     */
    fun componentManager(): ActivityComponents {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponents(this)
                }
            }
        }
        return componentManager!!
    }

    fun initOnCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The holder is fetched and stored only when the application implements
        // GeneratedComponentManager; otherwise savedStateHolder stays null. Its b is set only when
        // l() returns true.
        if (application is GeneratedComponentManager<*> && (componentManager().savedStateHolder().also { savedStateHolder = it }).l()) {
            savedStateHolder!!.b = defaultViewModelCreationExtras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initOnCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // On API 33 and above the typed getParcelable is used. Older releases read the value
        // untyped, and the safe cast turns a value of another type into null, as does a missing
        // extras bundle.
        val viewDataSource = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("cafeteriaCallViewData", QrCheckData.CafeteriaCallViewData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("cafeteriaCallViewData") as? QrCheckData.CafeteriaCallViewData
            }
        }
        val orderId = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("evviDorSorryTipsData", EvviDorSorryTipsData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("evviDorSorryTipsData") as? EvviDorSorryTipsData
            }
        }
        // The activity closes only when both extras are missing; with just one present, the screen
        // still receives the other as null.
        if (viewDataSource == null && orderId == null) {
            finish()
        } else {
            setContent {
                CafeteriaCallScreen(viewDataSource, orderId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips this reset when no holder was captured in initOnCreate.
        savedStateHolder?.b = null
    }
}
