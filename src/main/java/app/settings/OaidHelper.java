package app.settings;

import android.content.Context;
import android.os.Build;

import app.auth4.LoadedResultState;
import com.bun.miitmdid.interfaces.IdSupplier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.dispatch.StringUtils;
import com.lorrara.android.common.utils.LogUtils;

/**
 * The native library loads on first use of this class.
 */
public final class OaidHelper {
    public static boolean loaded;

    /** The SDK took the certificate (once a process). */
    public static boolean certInitialized;

    /**
     * The device id: the OAID the SDK reads with the given certificate, or the built id when it
     * can't (one value, then the flow stays open until its collector stops).
     */
    public static Flow<LoadedResultState> fetchOaid(Context context, String cert) {
        return FlowKt.callbackFlow((scope, continuation) -> OaidInitLambdaKt.OaidInitLambda(
            context, cert, (ProducerScope<LoadedResultState>) scope, (Continuation<? super Unit>) continuation));
    }

    /** The SDK's answer: its OAID when it has one, else the built id. */
    public static void onSupport(ProducerScope<LoadedResultState> scope, IdSupplier supplier) {
        String oaid = supplier != null && supplier.isSupported() ? supplier.getOAID() : null;
        OaidInitLambdaKt.sendDeviceId(scope, oaid != null && !oaid.isEmpty() ? oaid : getDeviceId());
    }

    static {
        // If loading fails, the UnsatisfiedLinkError leaves the whole class unusable, including
        // getDeviceId and logErrorCode.
        System.loadLibrary("msaoaidsec");
    }

    /**
     * Gives "35" followed by 13 digits, 15 digits in all. For example, a BOARD of length 12
     * contributes '2'. The prefix "android:devid:" is added last.
     */
    public static final String getDeviceId() {
        // Pseudo id built from the last digit of each build property's length
        String str =
            "35" +
            Build.BOARD.length() % 10 +
            Build.BRAND.length() % 10 +
            Build.SUPPORTED_ABIS[0].length() % 10 +
            Build.DEVICE.length() % 10 +
            Build.DISPLAY.length() % 10 +
            Build.HOST.length() % 10 +
            Build.ID.length() % 10 +
            Build.MANUFACTURER.length() % 10 +
            Build.MODEL.length() % 10 +
            Build.PRODUCT.length() % 10 +
            Build.TAGS.length() % 10 +
            Build.TYPE.length() % 10 +
            Build.USER.length() % 10;
        return StringUtils.withPrefix("android:devid:", str);
    }

    /**
     * Known SDK result codes get fixed messages. Any other code, such as 1008614, is logged as
     * "result=<code>". Every path logs as an error.
     */
    public static final void logErrorCode(int result) {
        String message;
        switch (result) {
            case 1008612:
                message = "不支持的设备，会返回AAID";
                break;
            case 1008613:
                message = "加载配置文件出错";
                break;
            case 1008615:
                message = "sdk 调用出错";
                break;
            case 1008616:
                message = "证书未初始化或证书无效";
                break;
            case 1008611:
                message = "不支持的厂商，请自行处理";
                break;
            default:
                message = "result=" + result;
                break;
        }
        LogUtils.logError(message);
    }
}
