// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// @@ -5 +4,0 @@ import app.auth4.LoadedResultState
import okhttp3.Call
// @@ -21,16 +19,0 @@ import android.webkit.WebView
import client.plugins.PluginChecks
import app.http.plugin.ClientPluginInstance
import app.http.plugin.PluginBuilder
import app.observer.ClientRequestInterceptor
import app.observer.ObserverHolder
import app.observer.RequestInterceptorPlugin
import app.observer.ResponseObservers
import app.logging.BodyLoggingHandler
import app.logging.CallLoggingHandler
import logging.LoggingConfig
import logging.LoggingDefaults
import app.logging.LoggingHooks
import logging.LoggerType
import app.logging.ReceiveLoggingHandler
import app.logging.RequestLoggingHandler
import app.logging.ResponseLoggingHandler
// @@ -53,7 +34,0 @@ class SwitchFunction(val caseIndex: Int) : Function1<Any?, Any?> {
        // With no logger configured, the default logger is used. Body logging through the response
        // observer is installed only for non-OkHttp output when the level asks for bodies, and
        // case 3 filters out skipped calls.
        2 -> { val p = param0 as PluginBuilder<LoggingConfig>; val c = p.pluginConfig; val l = (if (c.logger != null) c.logger else LoggingDefaults.defaultLogger); val lv = c.level; val rf = c.requestFilters; val pf = c.responseFilters; val isOk = c.type == LoggerType.OkHttp; p.addHook(LoggingHooks.sendHook, RequestLoggingHandler(isOk, l, rf, pf, lv, p, null)); p.addHook(LoggingHooks.responseHook, ResponseLoggingHandler(isOk, l, pf, lv, p, null)); p.addHook(LoggingHooks.receiveHook, ReceiveLoggingHandler(isOk, lv, pf, null)); p.addHook(LoggingHooks.callHook, CallLoggingHandler(isOk, lv, null)); if (!isOk && lv.body) { val observer = ResponseObservers.plugin; val config = observer.createConfiguration(); config.filter = SwitchFunction(3); config.action = BodyLoggingHandler(lv, null); observer.install(ClientPluginInstance(observer.key, config, observer.body), p.client) }; Unit }
        // Returns true when the call should be observed and false for requests that PluginChecks
        // marks as skipped.
        3 -> !PluginChecks.isSkipped((param0 as Call).request)
// @@ -81,2 +56 @@ class SwitchFunction(val caseIndex: Int) : Function1<Any?, Any?> {
        else -> { val p = param0 as PluginBuilder<ObserverHolder>; val config = p.pluginConfig; p.addHook(RequestInterceptorPlugin.instance, ClientRequestInterceptor(config.filter, p, config.action, null)); Unit }
