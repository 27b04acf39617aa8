package app.settings

import android.content.Context
import app.auth4.LoadedResultState
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.lorrara.android.common.utils.LogUtils
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Initializes the device id SDK, sends the known device ids when they can't be read, and waits until [scope] is closed.
 */
suspend fun OaidInitLambda(
    context: Context,
    appId: String,
    scope: ProducerScope<LoadedResultState>
) {
    val supportedStatement = "getDeviceIds: cert init failed"

    if (!OaidHelper.certInitialized) {
        try {
            OaidHelper.certInitialized = MdidSdkHelper.InitCert(context.applicationContext, appId)
        } catch (e: Error) {
            LogUtils.logThrowable(e)
        }

        if (!OaidHelper.certInitialized) {
            LogUtils.logError(supportedStatement)
            scope.trySend(LoadedResultState(OaidHelper.getDeviceId()))
        }
    }

    try {
        val errorCode = MdidSdkHelper.InitSdk(
            context.applicationContext, true, true, false, false,
            IIdentifierListener { supplier -> OaidHelper.onSupport(scope, supplier) }
        )
        LogUtils.debug("resultCode=$errorCode")
        // Any other result code means the listener won't deliver the ids.
        if (errorCode != 1008610 && errorCode != 1008614) {
            OaidHelper.logErrorCode(errorCode)
            scope.channel.trySend(LoadedResultState(OaidHelper.getDeviceId()))
        }
    } catch (e: Throwable) {
        LogUtils.logErrorWithMessage("Oaid reading process failed", e)
        scope.channel.trySend(LoadedResultState(OaidHelper.getDeviceId()))
    }

    scope.awaitClose { }
}

/** Hands the device id to the flow's collector (OaidHelper.onSupport, from the SDK's listener). */
fun sendDeviceId(scope: ProducerScope<LoadedResultState>, deviceId: String) {
    scope.trySend(LoadedResultState(deviceId))
}
