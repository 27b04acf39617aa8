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
        3 -> {
            val settings = t7.d_2()
            val component = k7.f_2.c().a(v7.c_2::class.java) as v7.c_2
            v7.a_2(component.a.K0(settings) as v7.e_2, component.b, settings)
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
        18 -> {
            val fallback = C4.h_2(7)
            // android.util.Log is looked up by name so this also runs where that class is absent;
            // in that case the fallback is used unchanged.
            val logClass = try {
                Class.forName("android.util.Log")
            } catch (e: ClassNotFoundException) {
                null
            }
            if (logClass == null) {
                A0.l0_2(fallback)
            } else if (Li.d_2.c().b() !is org.slf4j.helpers.e_2) {
                A0.l0_2(fallback)
            } else {
                A0.l0_2(r0.o_2(logClass, fallback))
            }
        }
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
