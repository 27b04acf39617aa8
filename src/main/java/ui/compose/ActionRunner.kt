/*
 * Runs one of a few UI actions chosen by an integer kind, casting the three untyped arguments to
 * whatever that kind expects. Kind 0 sets a Boolean state to true and copies a balance detail's
 * type into an int state. Kinds 1 and 3 log a page event through the navigator, then send a
 * PayEvent to the order view model.
 */
package ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import api.input.OrderType
import api.input.PageLocation
import app.checkout.lambda.OrderViewModel
import app.checkout.lambda.PayEvent
import app.list.ItemList
import app.order.model.CafeteriaOrder
import app.order.model.TakeawayOrderItem
import app.ui6.TrackingScreen
import com.lorrara.checkout.android.model.refund.BalanceDetail
import androidx.navigation.NavHostController as Navigator
import java.io.ByteArrayInputStream
import java.lang.reflect.Type

/**
 * What first, second and third hold depends on kind. A mismatched type is caught only when invoke
 * runs, as a ClassCastException.
 */
class ActionRunner(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Boolean>).value = true
                (third as MutableIntState).intValue = (first as BalanceDetail).type
                return Unit
            }
            1 -> {
                val orderNo = second as String
                // A null navigator skips only the tracking call, and a null view model skips only
                // the event, so either may be absent.
                val navigator = first as Navigator?
                if (navigator != null) {
                    TrackingScreen.trackPageEvent(navigator, PageLocation.Lorrara_Home_Sub, OrderType.Takeaway, orderNo)
                }
                (third as OrderViewModel?)?.sendEvent(PayEvent(true, orderNo))
                return Unit
            }
            3 -> {
                val order = second as CafeteriaOrder
                // Same flow as kind 1, but the PayEvent flag is false and the order number is read
                // from the cafeteria order.
                val navigator = first as Navigator?
                if (navigator != null) {
                    TrackingScreen.trackPageEvent(navigator, PageLocation.Lorrara_Home_Sub, OrderType.CafeteriaStandard, order.orderNo)
                }
                (third as OrderViewModel?)?.sendEvent(PayEvent(false, order.orderNo))
                return Unit
            }
        }
        // Kinds 2 and 4-8 are kept in left-out/ (README "Left out").
        return Unit
    }
}
