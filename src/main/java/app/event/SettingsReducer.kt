/*
 * Packs many small lambdas into one function object selected by an integer type. The branches
 * cover state copies for the face settings, scan, home and notification screens, field extractors
 * for notification responses, navigation options, and Ktor and JSON client configuration blocks.
 * Each branch casts the untyped receiver to the exact type it expects.
 */
package app.event

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import android.content.Context
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.JsonBuilder
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.checkout.ui.NotificationState
import app.order.HomeState
import app.model4.InMailStatusData
import app.network2.ClientConfig
import app.order.model.NotificationItem
import app.order3.AckNotificationMessageV1Data
import app.order3.DeleteNotificationV1Data
import app.order3.NotificationListData
import app.order3.NotificationMarkAllReadData
import app.order3.NotificationMarkReadData
import app.scan.ScanState
import com.lorrara.android.foundation.ViewFinderOverlay

/**
 * A receiver of the wrong class for the chosen type throws a ClassCastException, and a type value
 * with no branch returns null.
 */
class SettingsReducer(val type: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        return when (type) {
            0 -> (receiver as FaceSettingState).copy(uiState = EmptyResultState)
            1 -> ViewFinderOverlay(receiver as Context)
            2 -> (receiver as ScanState).copy(loading = false)
            3 -> (receiver as ScanState).copy(loading = false)
            4 -> (receiver as ScanState).copy(loading = true)
            5 -> {
                // Saving state while popping, together with launchSingleTop and restoreState, lets
                // a destination come back with its earlier saved state instead of opening as a
                // fresh copy.
                val options = receiver as NavOptionsBuilder
                @Suppress("UNCHECKED_CAST")
                options.popUpTo(0, SettingsReducer(6) as (PopUpToBuilder) -> Unit)
                options.launchSingleTop = true
                options.restoreState = true
                Unit
            }
            // Runs as the popUpTo block built in type 5 and only sets the saveState flag.
            6 -> {
                (receiver as PopUpToBuilder).saveState = true
                Unit
            }
            // Types 7, 8 and 9 all mark the sort result as loaded with true.
            7 -> (receiver as HomeState).copy(sortResult = LoadedResultState(true))
            8 -> (receiver as HomeState).copy(sortResult = LoadedResultState(true))
            9 -> (receiver as HomeState).copy(sortResult = LoadedResultState(true))
            // A null inMailStatus counts as no new mail, so this branch always yields a Boolean.
            10 -> (receiver as InMailStatusData).inMailStatus?.hasNewInMail ?: false
            11 -> (receiver as NotificationMarkReadData).notificationMarkReadV1.result
            12 -> (receiver as NotificationMarkAllReadData).notificationMarkAllReadV1.result
            13 -> (receiver as AckNotificationMessageV1Data).ackNotificationMessageV1.result
            14 -> (receiver as DeleteNotificationV1Data).deleteNotificationV1.result
            // Yields true when the notification list holds at least one item.
            15 -> !(receiver as NotificationListData).notificationList.isEmpty()
            17 -> (receiver as NotificationItem).notifId
            // Types 18 and 19 clear loading and type 20 sets it, which matches the ScanState
            // branches 2 to 4.
            18 -> (receiver as NotificationState).withLoading(false)
            19 -> (receiver as NotificationState).withLoading(false)
            20 -> (receiver as NotificationState).withLoading(true)
            // Returns the receiver unchanged as a String; any other class throws.
            21 -> receiver as String
            // Caps every request at 5000 ms through the Ktor timeout plugin.
            22 -> {
                (receiver as HttpTimeoutConfig).requestTimeoutMillis = 5000L
                Unit
            }
            // Installs JSON content negotiation with the Json instance held in ClientConfig.json.
            23 -> {
                (receiver as ContentNegotiationConfig).json(ClientConfig.json.value)
                Unit
            }
            24 -> {
                val retry = receiver as HttpRequestRetryConfig
                // Retries a request up to 3 times after exceptions or 5xx responses, and waits
                // longer before each attempt.
                retry.retryOnExceptionOrServerErrors(3)
                retry.exponentialDelay()
                Unit
            }
            25 -> {
                val json = receiver as JsonBuilder
                // Encodes default values, skips unknown keys and accepts unquoted strings. Nulls
                // or unknown enum values for properties with defaults decode to the default. NaN
                // and Infinity and structured map keys are also allowed.
                json.encodeDefaults = true
                json.ignoreUnknownKeys = true
                json.isLenient = true
                json.coerceInputValues = true
                json.allowSpecialFloatingPointValues = true
                json.allowStructuredMapKeys = true
                Unit
            }
            // The library kinds (material3, Ktor and Compose internals) are in left-out/app/event/SettingsReducer.kt.
            else -> null
        }
    }
}
