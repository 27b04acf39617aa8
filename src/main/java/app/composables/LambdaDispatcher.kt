package app.composables

import app.settings.WebViewUtils
import app.addface.AddFaceState
import android.webkit.WebSettings
import android.webkit.WebView
import charset.CharsetNames
import com.lorrara.android.common.beans.CorpNewForShow
import app.cart.detail.MealPlanConverters
import evvidor.ReceiveEvviDorState
import app.order3.AddUserFaceV1Data
import graphql.AppConfigV1Data
import app.order3.DeleteUserFaceData
import app.order3.RestaurantWithMenuCalendarData
import app.order3.TakeawayReceiveGiftUserOrderV1Data
import app.order3.UpdateProductRemarkV1Data
import app.order3.UserFaceConfigData
import http.HttpClientBuilder
import json.JsonSettings
import app.ui.LogHelper
import logging.LogLevel
import logging.LoggingConfig
import model.UserFaceConfig
import navigation.ScreenNavOptions
import navigation.singleTop
import negotiation.NegotiationConfig
import app.http.ResponsePhase
import app.http.plugin.PipelineHook
import app.http.plugin.PluginBuilder
import plugins.AcceptCharsetHandler
import plugins.ClientHooks
import client.plugins.ClientRequestBuilder
import client.plugins.ComparatorByKey
import client.plugins.ConfigHolder
import plugins.ExceptionHookHandler
import plugins.FollowRedirectsHandler
import plugins.HookHandler
import plugins.InterceptConfig
import plugins.PluginLogger
import client.plugins.PluginRegistry
import plugins.RequestCharsetHandler
import plugins.RequestSetupHandler
import plugins.RetryHandler
import plugins.SaveBodyConfig
import plugins.SendHandler
import plugins.TimeoutConfig
import app.auth4.EmptyResultState
import serialization.JsonSupport
import signin.OAuthLoginConfig
import stateflow.InterceptorBlock
import timeout.TimeoutHandler
import app.ui6.JsonFactory
import kotlin.math.roundToInt

/**
 * Each kind casts p1 to the one type it expects, so a mismatched argument throws
 * ClassCastException. Any kind not listed below, negative ones included, falls to the last branch.
 */
class LambdaDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val view = p1 as WebView
                // Throws NullPointerException if the view has no settings.
                val settings = view.settings!!
                WebViewUtils.configure(settings)
                // Runs after the shared configure call, so these three settings override whatever
                // it set for this view.
                settings.useWideViewPort = true
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                settings.loadWithOverviewMode = true
                Unit
            }
            1 -> {
                (p1 as AddUserFaceV1Data).addUserFaceV1.result
            }
            2 -> {
                (p1 as AppConfigV1Data).appConfigV1.result
            }
            3 -> {
                val config = (p1 as UserFaceConfigData).config
                UserFaceConfig(config.allowResign, config.hasEdit)
            }
            4 -> {
                (p1 as DeleteUserFaceData).deleteUserFaceV1.result
            }
            5 -> {
                val timeout = p1 as TimeoutConfig
                // All values are in milliseconds: 10 s for request and connect, 20 s for socket
                // reads.
                timeout.requestTimeoutMillis = 10000L
                timeout.connectTimeoutMillis = 10000L
                timeout.socketTimeoutMillis = 20000L
                Unit
            }
            6 -> {
                val negotiation = p1 as NegotiationConfig
                // Builds the JSON format from kind 8, so changing kind 8 changes how every
                // response body is decoded.
                JsonSupport.register(negotiation, JsonFactory.create(LambdaDispatcher(8)))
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
                // Decoding is set to accept unknown keys and lenient input, and to allow nulls to
                // be left out.
                json.explicitNulls = false
                json.ignoreUnknownKeys = true
                json.isLenient = true
                Unit
            }
            9 -> {
                val client = p1 as HttpClientBuilder
                // Redirects are not followed at this layer, while failed connections are retried.
                client.followRedirects = false
                client.followSslRedirects = false
                client.retryOnConnectionFailure = true
                Unit
            }
            // Ignores its argument and does nothing.
            10 -> {
                Unit
            }
            11 -> {
                val label: String = (p1 as CorpNewForShow).label
                label
            }
            12 -> {
                (p1 as TakeawayReceiveGiftUserOrderV1Data).takeawayReceiveGiftUserOrderV1.result
            }
            13 -> {
                // Ignores p1 and returns a new state that starts empty.
                ReceiveEvviDorState(EmptyResultState)
            }
            14 -> {
                AddFaceState(EmptyResultState)
            }
            15 -> {
                (p1 as UpdateProductRemarkV1Data).updateProductRemarkV1.result
            }
            16 -> {
                MealPlanConverters.toMealPlanDetail((p1 as RestaurantWithMenuCalendarData).restaurantWithMenuCalendar)
            }
            // Integer negation, e.g. 5 -> -5. Int.MIN_VALUE overflows and comes back unchanged.
            17 -> {
                -(p1 as Int)
            }
            18 -> {
                -(p1 as Int)
            }
            19 -> {
                val finalP1 = p1 as PluginBuilder
                finalP1.addHook(ClientHooks.setupRequest, RequestSetupHandler(3, null))
                finalP1.addHook(ClientHooks.send, SendHandler(2, null))
                Unit
            }
            20 -> {
                val finalP1 = p1 as PluginBuilder
                finalP1.client.responsePipeline.intercept(ResponsePhase.TRANSFORM, InterceptorBlock(3, null))
                Unit
            }
            21 -> {
                val finalP1 = p1 as PluginBuilder
                // The cast only makes sure the plugin config has the expected type. The result is
                // not used.
                finalP1.pluginConfig as SaveBodyConfig
                PluginLogger.get().warn("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
                Unit
            }
            22 -> {
                val finalP1 = p1 as PluginBuilder
                val config = finalP1.pluginConfig as ConfigHolder
                // Both lists are reversed here, so the handlers get them in the opposite order to
                // their order in the config.
                val requestHooks = config.requestHooks.reversed()
                val responseHooks = config.responseHooks.reversed()
                val followRedirects = config.followRedirects
                finalP1.addHook(PipelineHook.RECEIVE, FollowRedirectsHandler(followRedirects, null))
                finalP1.addHook(PipelineHook.INSTALL, HookHandler(requestHooks, null, 0))
                // The same response hooks serve request errors (0) and receive errors (1).
                finalP1.addHook(ClientHooks.requestError, ExceptionHookHandler(responseHooks, null, 0))
                finalP1.addHook(ClientHooks.receiveError, ExceptionHookHandler(responseHooks, null, 1))
                Unit
            }
            23 -> {
                val finalP1 = p1 as PluginBuilder
                val config = finalP1.pluginConfig as PluginRegistry
                val configuredCharsets = config.pluginConfigs.toList().sortedWith(ComparatorByKey(1))
                val defaultCharset = config.charset
                val installedOnlyCharsets = config.installedPlugins
                    .filter { !config.pluginConfigs.containsKey(it) }
                    .sortedWith(ComparatorByKey(0))
                // Charsets installed without a quality come first, bare. Configured ones follow
                // with q rounded to two places, e.g. 0.857 -> 86 -> "q=0.86". The default charset
                // is written only when both lists are empty.
                val acceptCharset = buildString {
                    installedOnlyCharsets.forEach {
                        if (isNotEmpty()) append(",")
                        append(CharsetNames.nameOf(it))
                    }
                    configuredCharsets.forEach { (charset, quality) ->
                        if (isNotEmpty()) append(",")
                        // Throws IllegalStateException for a quality below 0 or above 1.
                        check(quality.toDouble() in 0.0..1.0)
                        // Quality value rounded to two decimals
                        val q = (100 * quality).roundToInt() / 100.0
                        append("${CharsetNames.nameOf(charset)};q=$q")
                    }
                    if (isEmpty()) append(CharsetNames.nameOf(defaultCharset))
                }
                // The response charset is the first installed-only charset, then the first
                // configured one, and falls back to UTF-8 only when both lists are empty.
                val responseCharset = installedOnlyCharsets.firstOrNull()
                    ?: configuredCharsets.firstOrNull()?.first
                    ?: Charsets.UTF_8
                finalP1.addHook(ClientHooks.renderRequest, AcceptCharsetHandler(acceptCharset, responseCharset, null, 0))
                finalP1.addHook(PipelineHook.REQUEST, RequestCharsetHandler(defaultCharset, null))
                Unit
            }
            24 -> {
                val finalP1 = p1 as PluginBuilder
                finalP1.pluginConfig as InterceptConfig
                finalP1.addHook(PipelineHook.INSTALL, InterceptorBlock(finalP1, null, 3))
                Unit
            }
            25 -> {
                val finalP1 = p1 as PluginBuilder
                finalP1.addHook(ClientHooks.responseReceived, HookHandler(finalP1, null, 1))
                Unit
            }
            26 -> {
                val finalP1 = p1 as PluginBuilder
                val config = finalP1.pluginConfig as ClientRequestBuilder
                val shouldRetry = config.shouldRetry
                val shouldRetryOnException = config.shouldRetryOnException
                val delayMillis = config.delayMillis
                val modifyRequest = config.modifyRequest
                val maxRetries = config.maxRetries
                val delayProvider = config.delayProvider
                finalP1.addHook(
                    PipelineHook.INSTALL,
                    RetryHandler(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, delayProvider, finalP1, modifyRequest, null)
                )
                Unit
            }
            27 -> {
                val finalP1 = p1 as PluginBuilder
                val timeout = finalP1.pluginConfig as TimeoutConfig
                val requestTimeout = timeout.requestTimeoutMillis
                val connectTimeout = timeout.connectTimeoutMillis
                val socketTimeout = timeout.socketTimeoutMillis
                finalP1.addHook(PipelineHook.INSTALL, TimeoutHandler(requestTimeout, connectTimeout, socketTimeout, null))
                Unit
            }
            28 -> {
                // A type test rather than a cast, so this kind never throws and always returns a
                // Boolean.
                p1 is OAuthLoginConfig
            }
            else -> {
                (p1 as ScreenNavOptions).singleTop = true
                Unit
            }
        }
    }
}
