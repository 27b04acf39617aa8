/*
 * Resolves a device id, preferring a value already cached under "device_id" in default shared
 * preferences; otherwise it asks the MSA SDK for the OAID and, when that fails, uses an id built
 * from Build fields. Each outcome is written to AccountSession.deviceUniqueId, and each stored
 * value goes under the same key, so later calls return early. The certificate is initialised
 * before InitSdk is called, and certInited keeps a successful init from repeating within the
 * process. The native library loads when the object is first touched, before any SDK call.
 */
package com.lorrara.android.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.bun.miitmdid.core.MdidSdkHelper
import android.preference.PreferenceManager
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import app.di.AccountSession
object DeviceIdHelper {

    /**
     * Shared across calls; it stays false after a failed or throwing InitCert, so the next fetch
     * tries again.
     */
    @JvmField
    var certInited = false

    init {
        System.loadLibrary("msaoaidsec")
    }

    fun buildDeviceId(): String {
        var devIDShort = "35"
        // String plus Int appends, so each term adds one digit instead of summing: "35" followed
        // by 13 digits makes 15 characters. For example, BOARD "goldfish" (length 8) appends 8,
        // and BRAND "google" (length 6) appends 6.
        devIDShort = devIDShort + Build.BOARD.length % 10 +
            Build.BRAND.length % 10 +
            Build.SUPPORTED_ABIS[0].length % 10 +
            Build.DEVICE.length % 10 +
            Build.DISPLAY.length % 10 +
            Build.HOST.length % 10 +
            Build.ID.length % 10 +
            Build.MANUFACTURER.length % 10 +
            Build.MODEL.length % 10 +
            Build.PRODUCT.length % 10 +
            Build.TAGS.length % 10 +
            Build.TYPE.length % 10 +
            Build.USER.length % 10 //13 位
        return devIDShort
    }

    /**
     * Builds a fresh id, stores it asynchronously through apply, and returns it at once.
     */
    fun saveDeviceId(sp: SharedPreferences): String {
        val devIDShort = buildDeviceId()
        val editor = sp.edit()
        editor.putString(
            "device_id",
            devIDShort
        )
        editor.apply()
        return devIDShort
    }

    fun fetchDeviceIds(context: Context, certContent: String) {
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val cachedDeviceId = sp.getString(
            "device_id",
            ""
        ) as String
        // Any non-blank cached id, whether an OAID or a built one, skips the SDK entirely.
        if (StringUtils.isNotBlankString(cachedDeviceId)) {
            AccountSession.getInstance(context).deviceUniqueId = cachedDeviceId
            return
        }

        if (!certInited) {
            try {
                // Errors thrown by InitCert are logged and leave certInited false.
                certInited = MdidSdkHelper.InitCert(context.applicationContext, certContent)
            } catch (ex: Error) {
                LogUtils.logErrorThrowable(ex)
            }
            if (!certInited) {
                LogUtils.logError("getDeviceIds: cert init failed")
                // The built id is stored now, but the OAID request below still runs and may
                // replace it.
                val deviceId = saveDeviceId(sp)
                AccountSession.getInstance(context).deviceUniqueId = deviceId
            }
        }

        val sessionManager = AccountSession.getInstance(context)
        // Asks the MSA SDK for the OAID; the observer stores it or falls back to the built id
        Single.create<String> { emitter ->
            val result = MdidSdkHelper.InitSdk(context.applicationContext, true) { supplier ->
                val oaid = supplier?.oaid
                if (oaid != null && StringUtils.isNotBlankString(oaid)) {
                    emitter.onSuccess(oaid)
                } else {
                    // A null supplier or a blank OAID fails the Single, so the observer falls back
                    // to a built id.
                    emitter.tryOnError(IllegalStateException("oaid unavailable"))
                }
            }
            logMdidResult(result)
            // These codes mean the callback will not run, so the Single ends here instead.
            if (result == 1008611 || result == 1008613 || result == 1008615 || result == 1008616) {
                emitter.tryOnError(IllegalStateException("oaid unavailable, result=$result"))
            }
        }.subscribe(object : SingleObserver<String> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(t: String) {
                sessionManager.deviceUniqueId = t
                // Saving the OAID makes it the cached id for later calls.
                sp.edit().putString("device_id", t).apply()
            }

            override fun onError(e: Throwable) {
                // The fallback is persisted too, so it also short-circuits later calls.
                sessionManager.deviceUniqueId = saveDeviceId(sp)
            }
        })
    }

    /**
     * Each result is logged at error level; the five listed codes get fixed messages and any other
     * value is logged as its number.
     */
    fun logMdidResult(result: Int) {
        when (result) {
            1008611 -> LogUtils.logError("不支持的厂商，请自行处理")
            1008612 -> LogUtils.logError("不支持的设备，会返回AAID")
            1008613 -> LogUtils.logError("加载配置文件出错")
            1008615 -> LogUtils.logError("sdk 调用出错")
            1008616 -> LogUtils.logError("证书未初始化或证书无效")
            else -> LogUtils.logError("result=$result")
        }
    }
}
