package app.adapters

import app.account.join.JoinFailedState
import app.account.join.JoinLoadingState
import app.checkout.sdk.CheckoutSdk
import app.order.HomeToastEffect
import app.profile.ProfileRefreshEvent
import app.scan.ScanCancelEffect
import com.google.mlkit.vision.face.FaceDetection
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.Logger

/** Supplies the value selected by [kind]. */
class ServiceFactory(val kind: Int) : () -> Any? {
    /**
     * The kinds no caller builds are in left-out/app/adapters/ServiceFactory.kt; they yield null here.
     */
    override fun invoke(): Any? = when (kind) {
        // Kind 1 never returns; every call throws IllegalStateException.
        1 -> error("CompositionLocal LocalLifecycleOwner not present")
        2 -> CheckoutSdk.remoteRechargeRepository
        // The pipeline of the face scan's image analyzer (ImageAnalyzerHolder): a face detector, as
        // the analyzer hands its results on as faces.
        3 -> FaceDetection.getClient()
        7 -> ScanCancelEffect
        10 -> HomeToastEffect("请先填写用餐组名称")
        // Kinds 10 and 11 produce the same toast message.
        11 -> HomeToastEffect("请先填写用餐组名称")
        // Ktor's Android logger: logcat through android.util.Log unless an SLF4J binding is
        // present, the default logger otherwise, with long messages split.
        18 -> Logger.ANDROID
        24 -> ProfileRefreshEvent
        27 -> JoinLoadingState
        else -> null
    }
}
