/*
 * Shows HighLayerContent for the sceneType string in the launching intent, passing the whole
 * extras bundle along, and finishes when that string is absent. It lazily builds one shared
 * ActivityComponentManager through componentManager(). initOnCreate, which runs super.onCreate,
 * must come first in onCreate so that savedStateHolder is captured for onDestroy to clear.
 */
package com.lorrara.android.v4

import app.activitybinding.ActivityInjector
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import launch.HighLayerContent

class HighLayerActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    var savedStateHolder: SavedStateHandleHolder? = null

    /** 缓存的组件管理器。 */
    @Volatile
    var componentManager: ActivityComponentManager? = null

    /** 创建组件管理器时使用的锁。 */
    val componentLock = Any()

    /** 标志位，表明 Activity 是否已被注入。 */
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 3))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * The volatile field is read outside the lock and checked again inside it, so concurrent first
     * calls build only one ActivityComponentManager.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    fun initOnCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // When the holder reports isInvalid, it is given the default view-model creation extras.
        // If the application is not a GeneratedComponentManager, no holder is kept and onDestroy
        // leaves nothing to clear.
        if (application is GeneratedComponentManager<*> && (componentManager().savedStateHandleHolder.also { savedStateHolder = it }).isInvalid) {
            savedStateHolder!!.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initOnCreate(savedInstanceState)
        val extras = intent.extras
        // A missing extras bundle or a missing sceneType ends the activity and returns before
        // setContent, so no content is ever set.
        val sceneType = extras?.getString("sceneType") ?: run {
            finish()
            return
        }

        setContent {
            HighLayerContent(sceneType, extras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHolder?.clear()
    }
}
