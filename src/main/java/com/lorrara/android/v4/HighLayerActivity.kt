package com.lorrara.android.v4

import E2.e_2
import app.activitybinding.ActivityInjector
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cart.detail.H_2
import io.sentry.clientreport.a_2
import launch.HighLayerContent
import te.b_2

class HighLayerActivity : FragmentActivity(), b_2 {
    var savedStateHolder: a_2? = null

    /** 缓存的组件管理器。 */
    @Volatile
    var componentManager: re.b_2? = null

    /** 创建组件管理器时使用的锁。 */
    val componentLock = Any()

    /** 标志位，表明 Activity 是否已被注入。 */
    var componentInjected = false

    init {
        // Registered in init so the listener is in place before onCreate dispatches context
        // availability.
        addOnContextAvailableListener(ActivityInjector(this, 3))
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return H_2.a(this, super.getDefaultViewModelProviderFactory())
    }

    override fun a(): Any {
        return componentManager().a()
    }

    /**
     * Same double-checked locking as the field comments describe: one instance, created lazily
     * under componentLock.
     */
    fun componentManager(): re.b_2 {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = re.b_2(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * This calls super.onCreate, so it must stay the first call in onCreate.
     */
    fun initOnCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is b_2 && (componentManager().c().also { savedStateHolder = it }).l()) {
            savedStateHolder!!.b = defaultViewModelCreationExtras as e_2
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initOnCreate(savedInstanceState)
        val extras = intent.extras
        // With no extras or no sceneType, the activity finishes and returns before setContent, so
        // the content is never built without a scene type.
        val sceneType = extras?.getString("sceneType") ?: run {
            finish()
            return
        }

        setContent {
            // The whole extras bundle is passed along, not just sceneType.
            HighLayerContent(sceneType, extras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHolder?.b = null
    }
}
