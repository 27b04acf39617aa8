package survey

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import okhttp3.Call
import app.invitation.CoroutineUtils
import app.order.model.DisclaimerData
import app.order.model.LocationType
import app.order.model.MealPointInfoAdapter2
import app.order3.AppListData
import app.order3.AppLoginData
import app.order3.AppProtocolData
import app.order3.ClientMemberData
import app.order3.RegisterAndBindData
import app.order3.RegisterClientMemberByInvitationAndEmailV1Data
import app.order3.RegisterUserData2
import app.order3.SurveyInstructionsData
import app.screen.AppSquareState
import app.settings.WebViewUtils
import android.webkit.WebView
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
import app.order3.BuilderHelpers
import kotlin.jvm.functions.Function1

// Shared lambda for several state updates and client plugins; caseIndex picks the behaviour.
class SwitchFunction(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * param0 is cast to the type each case expects, so passing the wrong type throws
     * ClassCastException. Any index outside 0–28, negatives included, falls to the last branch and
     * installs a request interceptor.
     */
    override fun invoke(param0: Any?): Any? = when (caseIndex) {
        // A missing instruction URL at either level gives an empty string, never null.
        0 -> (param0 as SurveyInstructionsData).surveyInstructions.instructionUrl?.url.orEmpty()
        // Colour 0 is fully transparent ARGB, so whatever sits behind the WebView shows through
        // while the page loads.
        1 -> { val wv = param0 as WebView; wv.setBackgroundColor(0); WebViewUtils.configure(wv.settings); Unit }
        // With no logger configured, the default logger is used. Body logging through the response
        // observer is installed only for non-OkHttp output when the level asks for bodies, and
        // case 3 filters out skipped calls.
        2 -> { val p = param0 as PluginBuilder<LoggingConfig>; val c = p.pluginConfig; val l = (if (c.logger != null) c.logger else LoggingDefaults.defaultLogger); val lv = c.level; val rf = c.requestFilters; val pf = c.responseFilters; val isOk = c.type == LoggerType.OkHttp; p.addHook(LoggingHooks.sendHook, RequestLoggingHandler(isOk, l, rf, pf, lv, p, null)); p.addHook(LoggingHooks.responseHook, ResponseLoggingHandler(isOk, l, pf, lv, p, null)); p.addHook(LoggingHooks.receiveHook, ReceiveLoggingHandler(isOk, lv, pf, null)); p.addHook(LoggingHooks.callHook, CallLoggingHandler(isOk, lv, null)); if (!isOk && lv.body) { val observer = ResponseObservers.plugin; val config = observer.createConfiguration(); config.filter = SwitchFunction(3); config.action = BodyLoggingHandler(lv, null); observer.install(ClientPluginInstance(observer.key, config, observer.body), p.client) }; Unit }
        // Returns true when the call should be observed and false for requests that PluginChecks
        // marks as skipped.
        3 -> !PluginChecks.isSkipped((param0 as Call).request)
        4 -> { val d = (param0 as RegisterUserData2).registerUserWithLogin; BuilderHelpers.tokenPair(d.accessToken, d.refreshToken.token) }
        5 -> { (param0 as RegisterClientMemberByInvitationAndEmailV1Data).registerClientMemberByInvitationAndEmailV1.result }
        6 -> { (param0 as ClientMemberData).data.result }
        7 -> { val d = (param0 as RegisterAndBindData).registration; BuilderHelpers.tokenPair(d.accessToken, d.refreshToken.token) }
        8 -> { val s = param0 as CoroutineUtils; s.copy(loadState = EmptyResultState) }
        9 -> { val s = param0 as CoroutineUtils; s.copy(loadState = LoadedResultState(true)) }
        10, 11, 12, 14, 15, 16 -> { val s = param0 as CoroutineUtils; s.copy(loadState = LoadedResultState(false)) }
        13, 17, 18 -> { val s = param0 as CoroutineUtils; s.copy(loadState = EmptyResultState) }
        19 -> { val s = param0 as CoroutineUtils; s.copy(loadState = LoadedResultState(true)) }
        // An entry whose schedule throws or comes back null is dropped, so one bad entry never
        // fails the whole list.
        20 -> { val d = param0 as AppListData; d.appList.mapNotNull { try { MealPointInfoAdapter2.getSchedule(it) } catch (e: Exception) { null } } }
        21 -> { (param0 as AppLoginData).appLoginV1.result }
        // Authorities are split on "、", and values matching no rawValue are dropped along with any
        // literal Unknown. For example, "A、B、Z" with no match for Z yields [A, B].
        22 -> { val d = (param0 as AppProtocolData).appProtocolV1; val id = d.appId; val disc = d.disclaimer; val ver = d.version.toInt(); val auth = d.appAuthority.split("、").map { s -> LocationType.entries.find { it.rawValue == s } ?: LocationType.Unknown }.filter { it != LocationType.Unknown }; DisclaimerData(id, disc, ver, auth) }
        23 -> { val s = param0 as AppSquareState; s.copy(preLoadState = EmptyResultState) }
        24, 25 -> { val s = param0 as AppSquareState; s.copy(preLoadState = LoadedResultState(false)) }
        // Only uiState changes here, and preLoadState is kept from the input.
        26 -> { val s = param0 as AppSquareState; s.copy(uiState = LoadedResultState(emptyList())) }
        27 -> { val s = param0 as AppSquareState; s.copy(preLoadState = EmptyResultState) }
        28 -> { val s = param0 as AppSquareState; s.copy(preLoadState = LoadedResultState(true)) }
        else -> { val p = param0 as PluginBuilder<ObserverHolder>; val config = p.pluginConfig; p.addHook(RequestInterceptorPlugin.instance, ClientRequestInterceptor(config.filter, p, config.action, null)); Unit }
    }
}
