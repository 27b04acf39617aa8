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
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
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
import app.order3.OrderRemindV1
import com.lorrara.android.data.model.SimpleMealPlan
import disclaimer.DisclaimerState
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.nio.charset.Charset

/**
 * The id picks one behaviour, and each branch casts arg to the type it expects, so a mismatched
 * argument throws ClassCastException. Any id above 28 falls to the draw-scope branch.
 */
class MultiLambda(val id: Int) : (Any?) -> Any? {
   @Suppress("UNCHECKED_CAST")
   override fun invoke(arg: Any?): Any? {
      return when (id) {
         0 -> (arg as SimpleMealPlan).name
         1 -> (arg as NotificationAccountChangedReminderData).setting.enabled
         2 -> (arg as NotificationOrderReminderSettingData).setting.enabled
         3 -> (arg as NotificationAftersaleReminderSettingV1Data).setting.enabled
         4 -> (arg as NotificationArrivedReminderSettingV1Data).setting.enabled
         5 -> {
            val settings = (arg as NotificationSettingsData).settings
            val reminds = ArrayList<OrderRemind>()
            // Source order is kept, but the result list can be shorter than orderReminds.
            for (item in settings.orderReminds) {
               // Reminders that fail to convert are skipped.
               val remind = try {
                  // A non-OrderRemindV1 item throws here and is caught below, so one bad item
                  // drops only itself, not the whole setting.
                  val source = item as OrderRemindV1
                  OrderRemind(source.value, source.id, source.title, source.enabled)
               } catch (e: Exception) {
                  null
               }
               if (remind != null) {
                  reminds.add(remind)
               }
            }
            NotificationSetting(settings.enabled, settings.vibrationEnabled, settings.soundEnabled, reminds)
         }
         6, 7 -> {
            val context = arg as Context
            // Unwraps a single level only, and gives null for a plain Context.
            if (context is ContextWrapper) context.baseContext else null
         }
         8 -> {
            // The extras are only cast, never read, and the view model is built without them.
            arg as CreationExtras
            NavControllerViewModel()
         }
         9 -> (arg as NavDestination).parent
         10 -> {
            val destination = arg as NavDestination
            // Only a graph has a start node. Any other destination yields null, as does a start id
            // with no matching node.
            if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
         }
         11 -> {
            (arg as NavOptionsBuilder).launchSingleTop = true
            Unit
         }
         12, 13 -> {
            arg as FillInfoState
            FillInfoState.withResult(EmptyResultState)
         }
         14 -> {
            arg as FillInfoState
            FillInfoState.withResult(LoadedResultState(true))
         }
         15 -> {
            arg as FillInfoState
            FillInfoState.withResult(LoadedResultState(true))
         }
         16 -> {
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
            // The nested configuration blocks are new instances with ids 19 to 21, so those
            // branches must keep casting to exactly these plugin configuration types.
            config.install(DefaultRequest, MultiLambda(19) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
            config.install(Logging, MultiLambda(20) as Logging.Config.() -> Unit)
            config.install(HttpRequestRetry, MultiLambda(21) as HttpRequestRetry.Configuration.() -> Unit)
            Unit
         }
         19 -> {
            val builder = arg as DefaultRequest.DefaultRequestBuilder
            val charset = Charset.forName("UTF-8")
            builder.contentType(
               ContentType.MultiPart.FormData
                  .withParameter("charset", charset.name())
                  .withParameter("boundary", "__X_PAW_BOUNDARY__")
            )
            Unit
         }
         20 -> {
            val config = arg as Logging.Config
            config.logger = object : Logger {
               override fun log(message: String) {
                  Log.d("HttpClient", message)
               }
            }
            // Every message goes to Logcat at debug level under the tag HttpClient.
            config.level = LogLevel.ALL
            Unit
         }
         21 -> {
            val config = arg as HttpRequestRetry.Configuration
            // Three retries means up to four attempts in total, and exponentialDelay makes each
            // wait longer than the last.
            config.retryOnExceptionOrServerErrors(maxRetries = 3)
            config.exponentialDelay()
            Unit
         }
         22 -> BackStackEntryIdViewModel((arg as CreationExtras).createSavedStateHandle())
         23 -> {
            arg as AnimatedContentTransitionScope<*>
            // This fade and the fade-out use the same 700 ms, so entering and leaving content
            // change over together.
            fadeIn(animationSpec = tween(700))
         }
         24 -> {
            val scope = arg as AnimatedContentTransitionScope<NavBackStackEntry>
            // Throws if the target entry's destination is not a composable destination.
            val destination = scope.targetState.destination as ComposeNavigator.Destination
            for (node in destination.hierarchy) {
               // No destination in the hierarchy supplies a size transform.
               when (node) {
                  is ComposeNavigator.Destination -> Unit
                  is ComposeNavGraphNavigator.ComposeNavGraph -> Unit
               }
            }
            null
         }
         25 -> {
            arg as AnimatedContentTransitionScope<*>
            fadeOut(animationSpec = tween(700))
         }
         26 -> (arg as NavBackStackEntry).id
         27 -> {
            arg as AlmeTroState
            AlmeTroState(EmptyResultState)
         }
         28 -> {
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
