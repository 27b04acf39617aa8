// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// app/composables/LambdaDispatcher.kt: kinds 19 to 27 are ktor client plugin installers (HttpRequestLifecycle, SaveBody,
// HttpCallValidator, HttpPlainText, HttpRequestRetry, HttpTimeout ...), built by ktor itself.

import charset.CharsetNames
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
import stateflow.InterceptorBlock
import timeout.TimeoutHandler
import kotlin.math.roundToInt

            19 -> {
                val finalP1 = p1 as PluginBuilder
                finalP1.addHook(ClientHooks.setupRequest, RequestSetupHandler(3, null))
                finalP1.addHook(ClientHooks.send, SendHandler(2, null))
                Unit
            }
            20 -> {
                val finalP1 = p1 as PluginBuilder
                finalP1.client.responsePipeline.intercept(ResponsePhase.transform, InterceptorBlock(3, null))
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
