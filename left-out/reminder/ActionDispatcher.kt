// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// @@ -18,2 +17,0 @@ import app.di.AccountSession
import buffers.Buffer
import builders.DescriptorBuilders
// @@ -32,6 +29,0 @@ import com.sothree.slidinguppanel.SlidingUpPanelLayout
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.DescriptorKinds
import engine.Engine
import engine.EngineConfig
// @@ -42 +33,0 @@ import formatting.ValueFormatter
import hashing.DescriptorHashing
// @@ -45 +35,0 @@ import host.LifecycleHost
import lazyinit.EngineHolder
// @@ -60 +47,0 @@ import settings.SettingsViewModel
import support.BufferWriter
// @@ -79,8 +65,0 @@ class ActionDispatcher(val handler: Any?, val name: Int) : Function0<Any?> {
            1 -> {
                // Copies the bytes into a new Buffer and returns that buffer.
                val bytes = target as ByteArray
                val buffer = Buffer()
                BufferWriter.write(buffer, bytes)
                buffer
            }

// @@ -101,14 +79,0 @@ class ActionDispatcher(val handler: Any?, val name: Int) : Function0<Any?> {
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

// @@ -140,9 +104,0 @@ class ActionDispatcher(val handler: Any?, val name: Int) : Function0<Any?> {
            9 -> {
                val descriptor = target as DescriptorImpl
                DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameters)
            }

            10 -> target as EngineConfig

            11 -> (target as EngineHolder).factory.invoke() as Engine

// @@ kinds nothing builds (their view models, intents and pages are another version that the tree lacks), moved with their imports @@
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
import checkoutui.PaymentSheetFragment
import com.lorrara.android.data.model.OAuthToken
import com.lorrara.android.onetab.assessment.FoodSafeActivity
import com.lorrara.android.ui.refusal.Refusal
import com.lorrara.checkout.core.android.log.SdkLog
import feedback.FeedbackBackIntent
import feedback.FeedbackViewModel
import formatting.ValueFormatter
import host.HostLifecycleObserver
import host.LifecycleHost
import model.CalendarDay
import order.OpenOrderAction
import order.OrderViewModel
import pay.PayRefresher
import settings.SettingsBackIntent
import settings.SettingsViewModel
import toggle.ToggleState
import user.UserRepository
import web.WebPageArgs
// @@ kind 0, current lines 61-65 @@
            0 -> {
                (target as ReminderPresenter).reload(false)
                Unit
            }

// @@ kind 2, current lines 66-70 @@
            2 -> {
                (target as SettingsViewModel).dispatch(SettingsBackIntent)
                Unit
            }

// @@ kind 3, current lines 71-79 @@
            3 -> {
                val sheet = target as PaymentSheetFragment
                SdkLog.e("anim end")
                // The animation end is reported before the sheet closes.
                sheet.onAnimationEnd()
                sheet.close(false, false)
                Unit
            }

// @@ kind 6, current lines 85-90 @@
            6 -> {
                val activity = target as FoodSafeActivity
                activity.closePage()
                Unit
            }

// @@ kind 7, current lines 91-102 @@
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
// @@ kind 8, current lines 102-104 @@
            // Integer division. Offset 0 to 5 gives 0, 6 gives 1 and 13 gives 2.
            8 -> ((target as CalendarDay).offset + 1) / 7

// @@ kind 14, current lines 129-133 @@
            14 -> {
                (target as AccountViewModel).dispatch(AccountBackIntent)
                Unit
            }

// @@ kind 15, current lines 134-143 @@
            15 -> {
                val viewModel = target as AccountFormViewModel
                val accountId = viewModel.accountId
                // Both inputs are read as nullable, so empty fields pass through as null.
                val title = viewModel.titleInput.value as String?
                val content = viewModel.contentInput.value as String?
                viewModel.dispatch(SubmitFormIntent(accountId, title, content))
                Unit
            }

// @@ kind 16, current lines 144-148 @@
            16 -> {
                (target as FeedbackViewModel).dispatch(FeedbackBackIntent)
                Unit
            }

// @@ kind 17, current lines 149-153 @@
            17 -> {
                val url = (target as Refusal).data.url
                WebPageArgs(url)
            }

// @@ kind 18, current lines 154-158 @@
            18 -> {
                val value = (target as ToggleState).checked.value as Boolean
                value
            }

// @@ kind 19, current lines 159-164 @@
            19 -> {
                val owner: LifecycleOwner = target as LifecycleHost
                owner.lifecycle.addObserver(HostLifecycleObserver(owner, 0))
                Unit
            }

// @@ kind 20, current lines 165-169 @@
            20 -> {
                (target as AuthViewModel).dispatch(AuthRestartIntent())
                Unit
            }

// @@ kind 21, current lines 170-175 @@
            21 -> {
                // The intent is only type-checked. The returned state does not depend on it.
                target as AuthRestartIntent
                AuthState(null)
            }

// @@ kind 22, current lines 176-180 @@
            22 -> {
                val token = target as OAuthToken
                TokenReceivedEffect(token)
            }

// @@ kind 26, current lines 215-219 @@
            26 -> {
                (target as PayRefresher).refresh()
                Unit
            }

// @@ kind 27, current lines 220-225 @@
            27 -> {
                val profile = (target as UserRepository).currentUser()
                // With no current user, null is passed to the formatter.
                ValueFormatter.format(profile?.displayName(), AuthCallbacks(14))
            }

