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
import balance.OrderPayFragment
import balance.PayDetailFragment
import app.di.AccountSession
import buffers.Buffer
import builders.DescriptorBuilders
import checkoutui.PaymentSheetFragment
import closet.ClosetOrderFragment
import closet.ClosetPanelFragment
import com.lorrara.android.common.api.requests.MealReminderRequest
import com.lorrara.android.common.api.requests.SessionRequestMapper
import com.lorrara.android.common.beans.ClosetOrderModelForCloset
import com.lorrara.android.data.model.OAuthToken
import com.lorrara.android.onetab.BusinessLicenseActivity
import com.lorrara.android.onetab.assessment.FoodSafeActivity
import com.lorrara.android.ui.refusal.Refusal
import com.lorrara.checkout.core.android.log.SdkLog
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.DescriptorKinds
import engine.Engine
import engine.EngineConfig
import app.model.ClosetOrderEvent
import feedback.FeedbackBackIntent
import feedback.FeedbackViewModel
import formatting.ValueFormatter
import hashing.DescriptorHashing
import host.HostLifecycleObserver
import host.LifecycleHost
import lazyinit.EngineHolder
import model.CalendarDay
import observers.FragmentCallbacks
import order.OpenOrderAction
import order.OrderViewModel
import pay.ECardInfoPageFragment
import pay.ECardPayDetailFragment
import pay.ECardPayPageFragment
import pay.MealReminderFragment
import pay.PayRefresher
import rx.CallableSingle
import serial.BaseClassSerializer
import settings.DescriptorElementsBuilder
import settings.SettingsBackIntent
import settings.SettingsViewModel
import support.BufferWriter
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

            1 -> {
                // Copies the bytes into a new Buffer and returns that buffer.
                val bytes = target as ByteArray
                val buffer = Buffer()
                BufferWriter.write(buffer, bytes)
                buffer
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

            4 -> {
                val serializer = target as BaseClassSerializer
                // Builds an OPEN polymorphic descriptor with no type parameters, then wraps it
                // with the serializer's base class.
                val descriptor = DescriptorBuilders.build(
                    "kotlinx.serialization.Polymorphic",
                    DescriptorKinds.OPEN,
                    arrayOf<Descriptor>(),
                    DescriptorElementsBuilder(serializer, 1)
                )
                val baseClass = serializer.baseClass
                ContextualDescriptor(descriptor, baseClass)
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

            9 -> {
                val descriptor = target as DescriptorImpl
                DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameters)
            }

            10 -> target as EngineConfig

            11 -> (target as EngineHolder).factory.invoke() as Engine

            12 -> {
                val fragment = target as ClosetOrderFragment
                val order = fragment.currentOrder()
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
                event.extras = extras
                fragment.postEvent(event)
                Unit
            }

            13 -> {
                (target as ClosetPanelFragment).slidingUpPanelLayout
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
