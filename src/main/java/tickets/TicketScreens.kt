package tickets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable
import coupon.CouponState
import style.StyleSpec

/** The ticket page in the compiled form the route switch calls (ComposeRouteInvoker 27): a plain page. */
object TicketScreens {
    fun TicketScreen(coupon: CouponState, style: StyleSpec, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}
