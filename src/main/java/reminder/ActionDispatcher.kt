/*
 * Runs one deferred UI action chosen by an integer code. invoke casts the stored handler to the
 * fragment or activity type that the code expects and then acts on it. Each code must therefore be
 * paired with a handler of the matching type, or the cast throws ClassCastException. Most branches
 * change the handler's own views or its parent's pager, while codes 12 and 23 start work elsewhere
 * by posting an order event or subscribing to a reminder request. Every branch returns Unit.
 */
package reminder

import androidx.fragment.app.Fragment

import app.balance.RefundProgressFragment as OrderPayFragment
import app.balance.CheckoutPersonalBalanceRefundDetailFragment as PayDetailFragment
import app.di.AccountSession
import app.order.detail.OrderDetailFragment2 as ClosetOrderFragment
import app.order.detail.CardPayFragment as ClosetPanelFragment
import com.lorrara.android.common.api.requests.AppConfigRequest as MealReminderRequest
import com.lorrara.android.common.api.requests.ClosetReminderChain as SessionRequestMapper
import com.lorrara.android.common.beans.ClosetOrderModelForCloset
import com.lorrara.android.onetab.BusinessLicenseActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.model.ClosetOrderEvent
import observers.FragmentCallbacks
import app.orders.view.BillBackFragment as ECardInfoPageFragment
import app.orders.view.BillDetailFragment as ECardPayDetailFragment
import app.orders.view.BillPayDetailFragment as ECardPayPageFragment
import app.orders.view.CafeteriaPayFragment as MealReminderFragment
import app.vector.BoolSingle as CallableSingle

/**
 * handler is the object the action runs on and name selects the action. Both are fixed at
 * construction, so one instance always repeats the same action on the same object.
 */
class ActionDispatcher(val handler: Any?, val name: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val target = handler
        return when (name) {
            5 -> {
                (target as BusinessLicenseActivity).onBackPressed()
                Unit
            }

            12 -> {
                // Copies the order id, location code, cleared flag and group order id into a
                // ClosetOrderModelForCloset, then posts it together with the fragment's
                // closetExtras as one ClosetOrderEvent.
                val fragment = target as ClosetOrderFragment
                val order = fragment.orderNew
                val identifier = order.order.identifier
                val code = order.closetInfo.location.code
                val closetCleared = order.closetInfo.isClosetCleared
                val groupOrderID = order.order.groupOrderID
                // Integer.parseInt throws NumberFormatException when groupOrderID is not a decimal
                // integer, and in that case no event is posted.
                val groupOrderId = Integer.parseInt(groupOrderID)
                val closet = ClosetOrderModelForCloset(identifier, code.toString(), closetCleared, groupOrderId)
                val extras = fragment.closetExtras
                val event = ClosetOrderEvent()
                event.closetOrder = closet
                event.orderMap = extras
                fragment.postEvent(event)
                Unit
            }

            // The !! makes this branch throw NullPointerException when the panel is null, whereas
            // code 28 and the default branch skip a null panel.
            13 -> {
                (target as ClosetPanelFragment).slidingPanel!!
                    .setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                Unit
            }

            23 -> {
                val fragment = target as MealReminderFragment
                val reminder = fragment.mealReadyReminder
                // When there is no pending meal reminder, this branch does nothing. Otherwise the
                // request is mapped with the account session of the fragment's activity, and its
                // outcome goes to FragmentCallbacks tagged 26.
                if (reminder != null) {
                    val session = AccountSession.getInstance(fragment.baseActivity)
                    val request = MealReminderRequest(reminder, true, 1)
                    CallableSingle(request, 1).map(SessionRequestMapper(session, 2))
                        .subscribe(FragmentCallbacks(fragment, 26))
                }
                Unit
            }

            24 -> {
                val fragment: Fragment = target as ECardPayPageFragment
                // Codes 24 and 25 switch the parent's detailPager to page 1 and page 0
                // respectively. Both need the handler to sit directly inside an
                // ECardPayDetailFragment and throw RuntimeException otherwise.
                if (fragment.parentFragment !is ECardPayDetailFragment) {
                    throw RuntimeException("only work in ECardPayDetailFragment")
                }
                val parentFragment = fragment.parentFragment
                (parentFragment as ECardPayDetailFragment).detailPager.setCurrentItem(1)
                Unit
            }

            25 -> {
                val parentFragment = (target as ECardInfoPageFragment).parentFragment
                if (parentFragment !is ECardPayDetailFragment) {
                    throw RuntimeException("only work in ECardPayDetailFragment")
                }
                parentFragment.detailPager.setCurrentItem(0)
                Unit
            }

            28 -> {
                val panel = (target as PayDetailFragment).slidingPanel
                panel?.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                Unit
            }

            else -> {
                // Every code not listed above lands here, so any unknown code also needs an
                // OrderPayFragment handler.
                val panel = (target as OrderPayFragment).slidingPanel
                panel?.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                Unit
            }
        }
    }
}
