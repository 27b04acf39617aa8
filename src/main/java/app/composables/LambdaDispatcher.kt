/*
 * Packs many small one-argument callbacks into one function object, and the integer kind fixed at
 * construction picks the behavior. Each branch casts its argument to the type that its kind
 * expects, so an argument of any other type throws ClassCastException. Configuration kinds change
 * the builder or settings object passed in and return Unit. The other kinds read a success flag,
 * map a response, or build a new state object. Kind 6 reuses kind 8 to set up the JSON instance it
 * registers.
 */
package app.composables

import app.settings.WebViewUtils
import app.addface.AddFaceState
import android.webkit.WebSettings
import android.webkit.WebView
import com.lorrara.android.common.beans.CorpNewForShow
import app.cart.detail.MealPlanConverters
import evvidor.ReceiveEvviDorState
import app.order3.AddUserFaceV1Data
import app.order3.AppConfigV1Data
import app.order3.DeleteUserFaceData
import app.order3.RestaurantWithMenuCalendarData
import app.order3.TakeawayReceiveGiftUserOrderV1Data
import app.order3.UpdateProductRemarkV1Data
import app.order3.UserFaceConfigData
import okhttp3.OkHttpClient.Builder as HttpClientBuilder
import kotlinx.serialization.json.JsonBuilder as JsonSettings
import app.ui.LogHelper
import logging.LogLevel
import logging.LoggingConfig
import app.order.model.UserFaceConfig
import navigation.ScreenNavOptions
import navigation.singleTop
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig as NegotiationConfig
import io.ktor.client.plugins.HttpTimeoutConfig as TimeoutConfig
import app.auth4.EmptyResultState
import io.ktor.serialization.kotlinx.json.json
import signin.OAuthLoginConfig
import app.ui6.JsonFactory

/**
 * Kinds 0 to 18 and 28 have their own branches, and every other kind value falls to the final
 * branch that sets singleTop.
 */
class LambdaDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val view = p1 as WebView
                val settings = view.settings!!
                // The three settings below run after the shared configuration, so they win over
                // any value it sets for the same fields.
                WebViewUtils.configure(settings)
                settings.useWideViewPort = true
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                settings.loadWithOverviewMode = true
                Unit
            }
            1 -> {
                (p1 as AddUserFaceV1Data).addUserFaceV1.success
            }
            2 -> {
                (p1 as AppConfigV1Data).appConfigV1.isEnableFacePay
            }
            3 -> {
                val config = (p1 as UserFaceConfigData).config
                // Only the two flags are copied into a new UserFaceConfig.
                UserFaceConfig(config.isHasFace, config.isEnable)
            }
            4 -> {
                (p1 as DeleteUserFaceData).deleteUserFaceV1.success
            }
            5 -> {
                val timeout = p1 as TimeoutConfig
                // Values are milliseconds: requests and connections give up after 10000 ms (ten
                // seconds), and socket reads after 20000 ms.
                timeout.requestTimeoutMillis = 10000L
                timeout.connectTimeoutMillis = 10000L
                timeout.socketTimeoutMillis = 20000L
                Unit
            }
            6 -> {
                val negotiation = p1 as NegotiationConfig
                // A fresh Json is built whose builder is configured by a kind-8 dispatcher, so
                // content negotiation uses exactly the options set in that branch.
                negotiation.json(kotlinx.serialization.json.Json { LambdaDispatcher(8).invoke(this) })
                Unit
            }
            7 -> {
                val logging = p1 as LoggingConfig
                logging.logger = LogHelper()
                logging.level = LogLevel.ALL
                Unit
            }
            8 -> {
                val json = p1 as JsonSettings
                // Unknown keys in a response do not fail decoding, lenient parsing accepts loosely
                // formatted JSON, and with explicitNulls off a missing key decodes as null for a
                // nullable property.
                json.explicitNulls = false
                json.ignoreUnknownKeys = true
                json.isLenient = true
                Unit
            }
            9 -> {
                val client = p1 as HttpClientBuilder
                // Redirect responses are returned as they are instead of being followed, while
                // failed connections are retried.
                client.followRedirects(false)
                client.followSslRedirects(false)
                client.retryOnConnectionFailure(true)
                Unit
            }
            10 -> {
                // The argument is ignored.
                Unit
            }
            11 -> {
                val label: String = (p1 as CorpNewForShow).label
                label
            }
            12 -> {
                (p1 as TakeawayReceiveGiftUserOrderV1Data).takeawayReceiveGiftUserOrderV1.success
            }
            13 -> {
                // Kinds 13 and 14 ignore their argument and return a new state wrapping
                // EmptyResultState.
                ReceiveEvviDorState(EmptyResultState)
            }
            14 -> {
                AddFaceState(EmptyResultState)
            }
            15 -> {
                (p1 as UpdateProductRemarkV1Data).updateProductRemarkV1.success
            }
            16 -> {
                MealPlanConverters.toMealPlanDetail((p1 as RestaurantWithMenuCalendarData).restaurantWithMenuCalendar)
            }
            // Kinds 17 and 18 both negate, so 5 becomes -5; Int.MIN_VALUE negates to itself by
            // overflow.
            17 -> {
                -(p1 as Int)
            }
            18 -> {
                -(p1 as Int)
            }
            28 -> {
                // A type test only: it returns false, not an exception, for null or any other
                // type.
                p1 is OAuthLoginConfig
            }
            else -> {
                (p1 as ScreenNavOptions).singleTop = true
                // Reached after singleTop is set; an argument that is not ScreenNavOptions throws
                // before this.
                Unit
            }
        }
    }
}
