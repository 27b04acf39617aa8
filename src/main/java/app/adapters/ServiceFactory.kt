package app.adapters

import app.account.join.JoinFailedState
import app.account.join.JoinIdleState
import app.account.join.JoinLoadingState
import app.account.join.JoinSuccessState
import app.checkout.sdk.CheckoutSdk
import app.checkout.ui.ConfirmEvent
import app.checkout.ui.DismissEvent
import app.event.CartCloseEvent
import app.event.CartEventLambda
import app.event.CartOpenEvent
import app.meal.MealCloseEvent
import app.meal.MealIdleEvent
import app.meal.MealRefreshEvent
import app.model.EmptyData
import app.order.HomeDismissEffect
import app.order.HomeIdleEffect
import app.order.HomeLoadingEffect
import app.order.HomeToastEffect
import app.profile.ProfileRefreshEvent
import app.scan.ScanCancelEffect
import app.screen.ScreenHiddenEvent
import app.screen.ScreenShownEvent
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.Logger

/** Supplies the value selected by [kind]. */
class ServiceFactory(val kind: Int) : () -> Any? {
    /**
     * Any kind outside 0 to 28, including a negative one, yields JoinFailedState.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ei.y_2(ei.x())
        // Kind 1 never returns; every call throws IllegalStateException.
        1 -> error("CompositionLocal LocalLifecycleOwner not present")
        2 -> CheckoutSdk.remoteRechargeRepository
        // The scanner pipeline of the camera's image analyzer: ML Kit's barcode scanner with its
        // default options.
        3 -> {
            val settings = BarcodeScannerOptions.Builder().build()
            BarcodeScanning.getClient(settings)
        }
        4 -> g6.x4_2.a("io.ktor.client.plugins.SaveBody")
        5 -> CartOpenEvent
        6 -> CartCloseEvent
        7 -> ScanCancelEffect
        8 -> {
            // Reading the field initializes its holder.
            F2.a_2.a
            // Kind 8 always yields null; only the read above matters.
            null
        }
        9 -> ma.a_2.b("unreadState")
        10 -> HomeToastEffect("请先填写用餐组名称")
        // Kinds 10 and 11 produce the same toast message.
        11 -> HomeToastEffect("请先填写用餐组名称")
        12 -> HomeIdleEffect
        13 -> HomeLoadingEffect
        14 -> HomeDismissEffect
        15 -> ConfirmEvent
        16 -> DismissEvent
        17 -> f6.k4_2.a(CartEventLambda(25))
        // Ktor's Android logger: logcat through android.util.Log unless an SLF4J binding is
        // present, the default logger otherwise, with long messages split.
        18 -> Logger.ANDROID
        19 -> MealIdleEvent
        20 -> MealRefreshEvent
        21 -> MealCloseEvent
        22 -> ScreenShownEvent
        23 -> ScreenHiddenEvent
        24 -> ProfileRefreshEvent
        25 -> {
            val annotations = arrayOf<Annotation>()
            val serializer = Qh.z_2("com.lorrara.checkout.core.android.model.EmptyData", EmptyData)
            // The result of this call is discarded; the serializer is what gets returned.
            Hf.p_2.c(annotations)
            serializer
        }
        26 -> JoinIdleState
        27 -> JoinLoadingState
        28 -> JoinSuccessState
        else -> JoinFailedState
    }
}
