// Not built: library internals R8 inlined into this merged class (see README "Left out"). Kinds 3 and 18
// are built by the app and now reach ML Kit's barcode client and Ktor's Logger.ANDROID through their public
// API in src/main/java/app/adapters/ServiceFactory.kt; their inlined first-commit bodies are kept here verbatim.
package app.adapters

class ServiceFactory {
    override fun invoke(): Any? = when (kind) {
        3 -> {
            val settings = t7.d_2()
            val component = k7.f_2.c().a(v7.c_2::class.java) as v7.c_2
            v7.a_2(component.a.K0(settings) as v7.e_2, component.b, settings)
        }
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
    }
}


// Not built: kinds of this R8-merged value-supplier class that nothing in the app builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/adapters/ServiceFactory.kt: its imports and the kinds
// 0, 4, 8, 9, 17, 25 (OkHttp, Ktor, kotlinx.serialization and Compose internals under obfuscated names: the
// libraries' own lazy values) and 5, 6, 12-16, 19-23, 26, 28 and the default (cart, meal, home, screen and
// join events and states of another version: no caller builds these kinds, and their classes exist nowhere).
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

        0 -> ei.y_2(ei.x())
        4 -> g6.x4_2.a("io.ktor.client.plugins.SaveBody")
        5 -> CartOpenEvent
        6 -> CartCloseEvent
        8 -> {
            // Reading the field initializes its holder.
            F2.a_2.a
            // Kind 8 always yields null; only the read above matters.
            null
        }
        9 -> ma.a_2.b("unreadState")
        12 -> HomeIdleEffect
        13 -> HomeLoadingEffect
        14 -> HomeDismissEffect
        15 -> ConfirmEvent
        16 -> DismissEvent
        17 -> f6.k4_2.a(CartEventLambda(25))
        19 -> MealIdleEvent
        20 -> MealRefreshEvent
        21 -> MealCloseEvent
        22 -> ScreenShownEvent
        23 -> ScreenHiddenEvent
        25 -> {
            val annotations = arrayOf<Annotation>()
            val serializer = Qh.z_2("com.lorrara.checkout.core.android.model.EmptyData", EmptyData)
            // The result of this call is discarded; the serializer is what gets returned.
            Hf.p_2.c(annotations)
            serializer
        }
        26 -> JoinIdleState
        28 -> JoinSuccessState
        else -> JoinFailedState
