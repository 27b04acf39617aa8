/*
 * Packs many small, unrelated callbacks into one function type, choosing the behaviour from the id
 * fixed at construction. The branches map notification-settings responses to the order model and
 * unwrap a context. They also tweak navigation options, build fresh state holders with empty or
 * loaded results, and set up a Ktor HTTP client. Branch 18 installs three plugins, each configured
 * by another instance with id 19, 20 or 21, so those ids form a chain. Results come back as Any?;
 * branches that only change their argument return Unit.
 */
package app.ui2

import account.join.FillInfoState
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.almetro.AlmeTroState
import app.order.model.NotificationSetting
import app.order.model.OrderRemind
import app.order3.NotificationAccountChangedReminderData
import app.order3.NotificationAftersaleReminderSettingV1Data
import app.order3.NotificationArrivedReminderSettingV1Data
import app.order3.NotificationOrderReminderSettingData
import app.order3.NotificationSettingsData
import app.order3.OrderReminder2
import com.lorrara.android.data.model.SimpleMealPlan
import disclaimer.DisclaimerState
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.nio.charset.Charset

/**
 * The id picks one behaviour, and each branch casts arg to the type it expects, so a mismatched
 * argument throws ClassCastException. Any id above 28 falls to the draw-scope branch. Kinds 8, 10, 22
 * and 24 (the navigation library's own view models and graph lookups) are in left-out/.
 */
class MultiLambda(val id: Int) : (Any?) -> Any? {
   /**
    * The suppression covers the casts where an instance is handed to Ktor as a receiver lambda.
    * Those casts succeed because such a lambda is a one-argument function at runtime, with the
    * receiver arriving as arg.
    */
   @Suppress("UNCHECKED_CAST")
   override fun invoke(arg: Any?): Any? {
      return when (id) {
         0 -> (arg as SimpleMealPlan).name
         // Ids 1 to 4 each reduce one kind of reminder-setting response to just its success value,
         // dropping the rest.
         1 -> (arg as NotificationAccountChangedReminderData).notificationAccountChangedReminderSettingV1.success
         2 -> (arg as NotificationOrderReminderSettingData).notificationOrderReminderSettingV1.success
         3 -> (arg as NotificationAftersaleReminderSettingV1Data).notificationAftersaleReminderSettingV1.success
         4 -> (arg as NotificationArrivedReminderSettingV1Data).notificationArrivedReminderSettingV1.success
         5 -> {
            val settings = (arg as NotificationSettingsData).notificationSettingsV1
            // A fresh list is built on each call, in the same order as orderReminders, minus any
            // skipped items.
            val reminds = ArrayList<OrderRemind>()
            for (item in settings.orderReminders) {
               // Reminders that fail to convert are skipped.
               val remind = try {
                  // A non-OrderReminder2 item throws here and is caught below, so one bad item
                  // drops only itself, not the whole setting.
                  val source = item as OrderReminder2
                  OrderRemind(source.mealPlanId, source.mealPlanName, source.minutesBefore, source.onOff)
               } catch (e: Exception) {
                  null
               }
               // For example, three items where the second is not an OrderReminder2 yield a list
               // of two.
               if (remind != null) {
                  reminds.add(remind)
               }
            }
            // The three reminder flags are copied over unchanged; only the order reminder list is
            // rebuilt.
            NotificationSetting(settings.accountChangedReminder, settings.arrivedReminder, settings.aftersaleReminder, reminds)
         }
         // Ids 6 and 7 behave the same: they unwrap one level only, returning a wrapper's base
         // context, or null for a plain Context.
         6, 7 -> {
            val context = arg as Context
            if (context is ContextWrapper) context.baseContext else null
         }
         // Returns the enclosing navigation graph, which is null for a destination that has no
         // parent.
         9 -> (arg as NavDestination).parent
         11 -> {
            (arg as NavOptionsBuilder).launchSingleTop = true
            Unit
         }
         12, 13 -> {
            // The cast only checks the argument's type. The old state is discarded, and ids 12 and
            // 13 both return a new state with an empty result.
            arg as FillInfoState
            FillInfoState.withResult(EmptyResultState)
         }
         14 -> {
            // Ids 14 and 15 are identical, each returning a new state with a loaded result of
            // true.
            arg as FillInfoState
            FillInfoState.withResult(LoadedResultState(true))
         }
         15 -> {
            arg as FillInfoState
            FillInfoState.withResult(LoadedResultState(true))
         }
         16 -> {
            // Same pattern as above: the argument is type-checked, then replaced by a fresh state.
            arg as DisclaimerState
            DisclaimerState(EmptyResultState)
         }
         17 -> {
            arg as DisclaimerState
            DisclaimerState(LoadedResultState(true))
         }
         18 -> {
            val config = arg as HttpClientConfig<*>
            // With expectSuccess set, Ktor throws for non-2xx responses instead of returning them.
            config.expectSuccess = true
            config.install(DefaultRequest, MultiLambda(19) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
            config.install(Logging, MultiLambda(20) as LoggingConfig.() -> Unit)
            config.install(HttpRequestRetry, MultiLambda(21) as HttpRequestRetryConfig.() -> Unit)
            Unit
         }
         19 -> {
            val builder = arg as DefaultRequest.DefaultRequestBuilder
            val charset = Charset.forName("UTF-8")
            // Every request from this client defaults to multipart form data with a fixed
            // boundary, so no part's body may contain that boundary text.
            builder.contentType(
               ContentType.MultiPart.FormData
                  .withParameter("charset", charset.name())
                  .withParameter("boundary", "__X_PAW_BOUNDARY__")
            )
            Unit
         }
         20 -> {
            val config = arg as LoggingConfig
            // Each Ktor log line goes to Logcat at debug level under the tag HttpClient.
            config.logger = object : Logger {
               override fun log(message: String) {
                  Log.d("HttpClient", message)
               }
            }
            // INFO logs request and response summaries but not headers or bodies.
            config.level = LogLevel.INFO
            Unit
         }
         21 -> {
            val config = arg as HttpRequestRetryConfig
            // Allows up to three retries after the first attempt, on exceptions or 5xx responses,
            // with delays that grow between tries.
            config.retryOnExceptionOrServerErrors(maxRetries = 3)
            config.exponentialDelay()
            Unit
         }
         23 -> {
            arg as AnimatedContentTransitionScope<*>
            // Ids 23 and 25 share the 700 ms duration, so the fade-in and fade-out halves of a
            // transition finish together.
            fadeIn(animationSpec = tween(700))
         }
         25 -> {
            arg as AnimatedContentTransitionScope<*>
            fadeOut(animationSpec = tween(700))
         }
         // Returns the back stack entry's unique id string.
         26 -> (arg as NavBackStackEntry).id
         27 -> {
            arg as AlmeTroState
            AlmeTroState(EmptyResultState)
         }
         28 -> {
            // Only checks that arg is a String; any other type throws.
            arg as String
            Unit
         }
         else -> {
            // Draws nothing, hiding the content.
            arg as ContentDrawScope
            Unit
         }
      }
   }
}
