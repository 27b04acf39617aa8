/*
 * Sets up the app's process-wide services once per process start and keeps a static application
 * context for helper code. onCreate clears a leftover WebView data-directory lock in every
 * process. It then stops early unless the process name equals the package name. In the main
 * process it applies the locale, publishes appContext, and starts DI, image loading, WeChat
 * registration, push settings, the event bus, logging and a background init task. Analytics and
 * Sentry start only once an access token exists. Events delivered through EventDispatcher re-apply
 * the locale or retry MiPush registration, and onLogout tears down push and session state in a
 * fixed order.
 */
package com.lorrara.android.common

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.lorrara.android.common.api.requests.RequestCallbacks
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.SentryHelper
import com.facebook.drawee.backends.pipeline.Fresco
import com.lorrara.android.util.WxReceiver
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.xiaomi.mipush.sdk.MiPushClient
import app.settings.DeviceInfo
import app.di.AccountSession
import app.di.ActivityLifecycleHandler
import app.di.ActivityStackTracker
import core.LoginPage
import core.PreferencesUtils
import io.reactivex.plugins.RxJavaPlugins
import dispatch.EventDispatcher
import app.model.ClickEvent
import app.model.ConfirmEvent
import app.model.ExpandEvent
import app.ui5.ProcessUtils
import io.sentry.Sentry
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.performance.AppStartMetrics
import java.io.File
import java.io.RandomAccessFile
import java.lang.ref.WeakReference
import java.util.Date
import java.util.EmptyStackException
import java.util.Stack
import app.network4.ActivityLifecycleForwarder
import com.squareup.moshi.Moshi
import me.pqpo.librarylog4a.LogData
import activity.ActivityProvider
import kotlinx.coroutines.launch
import app.bill.convert.CommonUtils
import app.auth4.AuthManager
import app.auth4.LogoutAction
import app.auth4.LogoutInterface
import startup.BackgroundInitTask
import app.ui6.LocaleUtils
import app.ui6.PushConfigHelper
import tracking.ApiHeaders
import kotlinx.coroutines.MainScope
import app.di.ApplicationComponent
import app.di.viewModelModule
import org.koin.core.context.startKoin

/**
 * Application entry point.
 *
 * 提供全局上下文（[appContext]）、Activity 栈追踪、MiPush 注册、
 * WebView 进程目录清理等全局能力。
 */
open class MyApplication : PreferencesUtils(), LogoutInterface, ActivityProvider {

    /** 登录状态管理 */
    lateinit var sessionRepository: AuthManager

    /** Activity 栈 */
    @JvmField val activityStack = Stack<WeakReference<Activity>>()

    /** Activity 生命周期追踪器 */
    lateinit var activityTracker: ApiHeaders

    /**
     * Runs before onCreate, so the locale is applied to the base context and appContext is usable
     * by the static helpers from the earliest point; onCreate later replaces it with the
     * application object.
     */
    public final override fun attachBaseContext(base: Context) {
        LocaleUtils.applyLocale(base)
        appContext = base
        super.attachBaseContext(base)
    }

    final override fun onCreate() {
        // Paired with AppStartMetrics.onApplicationPostCreate(this), which both exit paths of onCreate call; any new early return
        // must call it too.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        // 清理 WebView 数据目录锁文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clearWebViewLocks()
            }
        }
        // Only the main process has a name equal to packageName; any other process of the app
        // skips all SDK and callback setup below.
        val processName = ProcessUtils.resolveProcessName(this)
        if (packageName != processName) {// 不在主进程, 不初始化以下内容
            AppStartMetrics.onApplicationPostCreate(this)
            return
        }
        // The locale is applied again to the application itself, and appContext switches from the
        // base context to this object.
        LocaleUtils.applyLocale(this)
        appContext = this
        // The Compose screens ask Koin for their view models (koinViewModel()); the DI's providers build them.
        startKoin { modules(viewModelModule(component() as ApplicationComponent)) }
        // The legacy screens inflate SimpleDraweeView, which needs Fresco set up first.
        Fresco.initialize(this)
        val wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        wxapi.registerApp("YOUR_WECHAT_APP_ID")
        // The receiver must be exported because the refresh broadcast it listens for is sent by
        // another app.
        ContextCompat.registerReceiver(
            this,
            WxReceiver(wxapi, "YOUR_WECHAT_APP_ID"),
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
            ContextCompat.RECEIVER_EXPORTED
        )
        PushConfigHelper.applyPushSettings(this, AccountSession.getInstance(this).nightMode) {}
        // Registering here is what routes ConfirmEvent, ExpandEvent and ClickEvent to the onEvent
        // overloads of this class.
        EventDispatcher.getInstance().register(this, false)

        val logger = LoginPage(0)
        // The logger handed to LogUtils serializes LogData records through this Moshi adapter.
        logger.logger = Moshi.Builder().build().adapter(LogData::class.java)
        // If the package lookup fails, logging still starts with the fallback version "1.0.0".
        val versionName = try {
            packageManager.getPackageInfo(packageName, 0).versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "1.0.0"
        }
        LogUtils.init(this, LogData.a_2.Andriod, versionName, DeviceInfo.deviceInfo, logger)

        // Remaining startup work goes to a background thread so it does not lengthen onCreate on
        // the main thread.
        CommonUtils.runInBackground(BackgroundInitTask(this, 9))

        // Analytics is always pre-initialised, but full analytics init, the policy grant and
        // Sentry happen only for a user who already holds an access token. The flag is set first,
        // so a second pass in this process skips the block.
        if (!SentryHelper.sentryReady) {
            UMConfigure.preInit(this, UMUtils.getAppkeyByXML(this), UMUtils.getChannelByXML(this))
            if (AccountSession.getInstance(this).hasAccessToken()) {
                UMConfigure.submitPolicyGrantResult(this, true)
                UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")
                SentryHelper.sentryReady = true
                SentryAndroid.init(this, AndroidLogger(), RequestCallbacks(15))
                SentryHelper.setSentryUser(this)
                Sentry.configureScope(RequestCallbacks(16))
            }
        }

        // Without a global handler, RxJava rethrows undeliverable errors to the thread's uncaught
        // handler; routing them to the logger keeps them from crashing the app.
        RxJavaPlugins.setErrorHandler(LogUtils::logThrowable)
        registerActivityLifecycleCallbacks(ActivityStackTracker(this))

        // Both handlers share one lifecycle registration through the forwarder, after the stack
        // tracker registered above.
        registerActivityLifecycleCallbacks(
            ActivityLifecycleForwarder(
                ActivityLifecycleHandler(this, 0),
                ActivityLifecycleHandler(this, 1),
            )
        )
        AppStartMetrics.onApplicationPostCreate(this)
    }

    /**
     * Callers need no coroutine: each call starts LogoutAction on a fresh main-thread scope.
     */
    final override fun refreshSession() {
        MainScope().launch { LogoutAction(sessionRepository)() }
    }

    /**
     * Push is unregistered and local session data cleared before the repository logout, whose
     * result is returned to the caller.
     */
    final override suspend fun onLogout(): Any {
        MiPushClient.unregisterPush(this)
        AccountSession.getInstance(this).logout()
        return this.sessionRepository.logout()
    }

    /**
     * Reads the tracker's weak reference, so the result is null once that activity has been
     * collected; activityTracker must be assigned first or the lateinit access throws.
     */
    final override fun getActivity(): Activity? {
        return activityTracker.activityRef?.get() as Activity?
    }

    /**
     * Returns the referent of the newest stack entry, which can be null if that activity was
     * garbage-collected; the catch covers the stack emptying between the size check and peek.
     */
    fun getTopActivity(): Activity? {
        return if (hasActivities()) {
            try {
                activityStack.peek().get()
            } catch (ignore: EmptyStackException) {
                null
            }
        } else null
    }

    fun hasActivities(): Boolean = activityStack.size > 0

    /**
     * Registers MiPush only from the main process and only for a signed-in user, so event-driven
     * retries are no-ops otherwise.
     */
    fun registerPushIfMainProcess() {
        val processName = ProcessUtils.resolveProcessName(this)
        if (packageName.equals(processName) && AccountSession.getInstance(this).hasAccessToken()) {
            Date().toString()
            MiPushClient.registerPush(
                this,
                "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY"
            )
        }
    }

    /**
     * Only locale mode 0 reacts to a system configuration change by re-applying the locale and
     * republishing appContext; other modes ignore it.
     */
    final override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        if (LocaleUtils.getLocaleMode(this) == 0) {
            LogUtils.logObject(config.locales)
            LocaleUtils.applyLocale(this)
            appContext = this
        }
    }

    /**
     * Builds the candidate lock paths for this process. Example: process "pkg:remote" sets suffix
     * "pkg:remote" and checks app_webview_pkg:remote/webview_data.lock, plus the app_hws_webview
     * variant on HUAWEI devices. The first existing file is tested with a file lock: if the lock
     * is free it is left alone. Otherwise the file is deleted and recreated empty.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private fun clearWebViewLocks() {
        try {
            val dataDir: String = dataDir.absolutePath
            val files = HashSet<String>()
            val processName = ProcessUtils.resolveProcessName(this)
            if (TextUtils.equals(packageName, processName)) {
                val suffix = "_$processName"
                files.add("$dataDir/app_webview/webview_data.lock")
                files.add("$dataDir/app_webview$suffix/webview_data.lock")
                if (Build.MANUFACTURER.equals("HUAWEI", false)) {
                    files.add("$dataDir/app_hws_webview/webview_data.lock")
                    files.add("$dataDir/app_hws_webview$suffix/webview_data.lock")
                }
            } else {
                val suffix = if (processName.isNullOrEmpty()) packageName else processName
                // If the process name cannot be resolved, the package name is used as the suffix
                // so the directory still differs from the main process.
                WebView.setDataDirectorySuffix(suffix)
                val pSuffix = "_$suffix"
                files.add("$dataDir/app_webview$pSuffix/webview_data.lock")
                if (Build.MANUFACTURER.equals("HUAWEI", false)) {
                    files.add("$dataDir/app_hws_webview$pSuffix/webview_data.lock")
                }
            }
            // The paths live in a HashSet, so "first" means first in hash order, not insertion
            // order.
            val file: File? =
                files.map { mPath -> File(mPath) }.firstOrNull { obj -> obj.exists() }
            if (file != null) {
                var delete: Boolean
                try {
                    val mRandomAccessFile = RandomAccessFile(file, "rw")
                    val mChannel = mRandomAccessFile.channel
                    try {
                        val tryLock = mChannel.tryLock()
                        // Getting the lock means no other process holds it, so the file is
                        // released untouched.
                        if (tryLock != null) {
                            tryLock.close()
                            return
                        }
                        // A null tryLock means another process holds the lock, so the file is
                        // deleted to let it be recreated below.
                        delete = file.delete()
                    } finally {
                        mRandomAccessFile.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (file.exists()) {
                        val delete2 = file.delete()
                        if (delete2) {
                            try {
                                if (!file.exists()) {
                                    file.createNewFile()
                                }
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                    }
                    return
                }
                try {
                    if (delete && !file.exists()) {
                        file.createNewFile()
                    }
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }
            }
        } catch (th: Exception) {
            th.printStackTrace()
        }
    }

    /**
     * Re-applies the locale and republishes appContext when this event arrives.
     */
    open fun onEvent(confirmEvent: ConfirmEvent?) {
        LocaleUtils.applyLocale(this)
        appContext = this
    }

    /**
     * Logs the event and retries push registration.
     */
    open fun onEvent(expandEvent: ExpandEvent?) {
        LogUtils.logObject(expandEvent)
        registerPushIfMainProcess()
    }

    open fun onEvent(clickEvent: ClickEvent?) {
        registerPushIfMainProcess()
    }

    /**
     * appContext is null until attachBaseContext runs: getContext then throws, while the string
     * helpers return "".
     */
    companion object {
        @JvmField
        var appContext: Context? = null

        /** The application context (the legacy login page's name for [appContext]). */
        @JvmStatic
        fun getContext(): Context = appContext!!

        @JvmStatic
        fun getStringOrEmpty(resId: Int): String =
            appContext?.getString(resId) ?: ""

        @JvmStatic
        fun getStringFormatted(resId: Int, vararg args: Any?): String =
            appContext?.getString(resId, *args) ?: ""

        /** getStringFormatted with one argument (the legacy message list's name). */
        @JvmStatic
        fun formatString(resId: Int, arg: String?): String = getStringFormatted(resId, arg)
    }
}
