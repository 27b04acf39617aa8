package reminder

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import account.AccountBackIntent
import account.AccountFormViewModel
import account.AccountViewModel
import account.SubmitFormIntent
import auth.AuthCallbacks
import auth.AuthRestartIntent
import auth.AuthState
import auth.AuthViewModel
import auth.TokenReceivedEffect
import app.balance.RefundProgressFragment as OrderPayFragment
import app.balance.CheckoutPersonalBalanceRefundDetailFragment as PayDetailFragment
import app.di.AccountSession
import checkoutui.PaymentSheetFragment
import app.order.detail.OrderDetailFragment2 as ClosetOrderFragment
import app.order.detail.CardPayFragment as ClosetPanelFragment
import com.lorrara.android.common.api.requests.AppConfigRequest as MealReminderRequest
import com.lorrara.android.common.api.requests.ClosetReminderChain as SessionRequestMapper
import com.lorrara.android.common.beans.ClosetOrderModelForCloset
import com.lorrara.android.data.model.OAuthToken
import com.lorrara.android.onetab.BusinessLicenseActivity
import com.lorrara.android.onetab.assessment.FoodSafeActivity
import com.lorrara.android.ui.refusal.Refusal
import com.lorrara.checkout.core.android.log.SdkLog
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.model.ClosetOrderEvent
import feedback.FeedbackBackIntent
import feedback.FeedbackViewModel
import formatting.ValueFormatter
import host.HostLifecycleObserver
import host.LifecycleHost
import model.CalendarDay
import observers.FragmentCallbacks
import order.OpenOrderAction
import order.OrderViewModel
import app.orders.view.BillBackFragment as ECardInfoPageFragment
import com.lorrara.android.pay.ECardPayDetailFragment
import app.orders.view.BillPayDetailFragment as ECardPayPageFragment
import app.orders.view.CafeteriaPayFragment as MealReminderFragment
import pay.PayRefresher
import app.vector.BoolSingle as CallableSingle
import settings.SettingsBackIntent
import settings.SettingsViewModel
import toggle.ToggleState
import user.UserRepository
import web.WebPageArgs

/**
 * A single Function0 that picks its action by name. handler is cast to the type the branch
 * expects, so a mismatched pair throws ClassCastException. Action branches return Unit; the others
 * return the value they build.
 */
class ActionDispatcher(val handler: Any?, val name: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val target = handler
        return when (name) {
            0 -> {
                (target as ReminderPresenter).reload(false)
                Unit
            }

            2 -> {
                (target as SettingsViewModel).dispatch(SettingsBackIntent)
                Unit
            }

            3 -> {
                val sheet = target as PaymentSheetFragment
                SdkLog.e("anim end")
                // The animation end is reported before the sheet closes.
                sheet.onAnimationEnd()
                sheet.close(false, false)
                Unit
            }

            5 -> {
                (target as BusinessLicenseActivity).onBackPressed()
                Unit
            }

            6 -> {
                val activity = target as FoodSafeActivity
                activity.closePage()
                Unit
            }

            7 -> {
                val viewModel = target as OrderViewModel
                val info = viewModel.orderInfo
                val orderId = info.orderId
                val location = info.location
                val locationName = location?.name
                // An order without a location passes an empty name.
                viewModel.dispatch(OpenOrderAction(orderId, locationName ?: ""))
                Unit
            }

            // Integer division. Offset 0 to 5 gives 0, 6 gives 1 and 13 gives 2.
            8 -> ((target as CalendarDay).offset + 1) / 7

            12 -> {
                val fragment = target as ClosetOrderFragment
                val order = fragment.orderNew
                val identifier = order.order.identifier
                val code = order.closetInfo.location.code
                val closetCleared = order.closetInfo.isClosetCleared
                val groupOrderID = order.order.groupOrderID
                // parseInt throws NumberFormatException if groupOrderID is not a decimal integer.
                val groupOrderId = Integer.parseInt(groupOrderID)
                val closet = ClosetOrderModelForCloset(identifier, code, closetCleared, groupOrderId)
                val extras = fragment.closetExtras
                val event = ClosetOrderEvent()
                event.closetOrder = closet
                event.orderMap = extras
                fragment.postEvent(event)
                Unit
            }

            13 -> {
                (target as ClosetPanelFragment).slidingPanel!!
                    .setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                Unit
            }

            14 -> {
                (target as AccountViewModel).dispatch(AccountBackIntent)
                Unit
            }

            15 -> {
                val viewModel = target as AccountFormViewModel
                val accountId = viewModel.accountId
                // Both inputs are read as nullable, so empty fields pass through as null.
                val title = viewModel.titleInput.value as String?
                val content = viewModel.contentInput.value as String?
                viewModel.dispatch(SubmitFormIntent(accountId, title, content))
                Unit
            }

            16 -> {
                (target as FeedbackViewModel).dispatch(FeedbackBackIntent)
                Unit
            }

            17 -> {
                val url = (target as Refusal).data.url
                WebPageArgs(url)
            }

            18 -> {
                val value = (target as ToggleState).checked.value as Boolean
                value
            }

            19 -> {
                val owner: LifecycleOwner = target as LifecycleHost
                owner.lifecycle.addObserver(HostLifecycleObserver(owner, 0))
                Unit
            }

            20 -> {
                (target as AuthViewModel).dispatch(AuthRestartIntent())
                Unit
            }

            21 -> {
                // The intent is only type-checked. The returned state does not depend on it.
                target as AuthRestartIntent
                AuthState(null)
            }

            22 -> {
                val token = target as OAuthToken
                TokenReceivedEffect(token)
            }

            23 -> {
                val fragment = target as MealReminderFragment
                val reminder = fragment.mealReadyReminder
                // When no reminder is set, no request is sent.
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
                // Only valid inside ECardPayDetailFragment, otherwise this throws. The pay page
                // moves the pager to index 1 and the info page moves it to 0.
                if (fragment.parentFragment !is ECardPayDetailFragment) {
                    throw RuntimeException("only work in ECardPayDetailFragment")
                }
                val parentFragment = fragment.parentFragment
                (parentFragment as ECardPayDetailFragment).viewPager.setCurrentItem(1)
                Unit
            }

            25 -> {
                val parentFragment = (target as ECardInfoPageFragment).parentFragment
                if (parentFragment !is ECardPayDetailFragment) {
                    throw RuntimeException("only work in ECardPayDetailFragment")
                }
                parentFragment.viewPager.setCurrentItem(0)
                Unit
            }

            26 -> {
                (target as PayRefresher).refresh()
                Unit
            }

            27 -> {
                val profile = (target as UserRepository).currentUser()
                // With no current user, null is passed to the formatter.
                ValueFormatter.format(profile?.displayName(), AuthCallbacks(14))
            }

            28 -> {
                val panel = (target as PayDetailFragment).slidingPanel
                // Does nothing when the panel is null.
                panel?.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                Unit
            }

            else -> {
                // Any name not matched above, including values past 28, lands here.
                val panel = (target as OrderPayFragment).slidingPanel
                panel?.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                Unit
            }
        }
    }
}
