/*
 * Installs the splash screen, records the login state, turns deep links into push data, wires
 * lifecycle observers and then sets MainContent as the Compose UI. handleIntent parses deep links
 * both at launch and in onNewIntent. A parsed push is stored in pendingPush and acknowledged only
 * for a logged-in session. Each resume sends a RefreshEvent through mainViewModel.
 */
package com.lorrara.android.v4

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import api.input.AckType
import app.launch.BaseInjectActivity
import app.launch.LifecycleEventLogger
import launch.MainContent
import app.launch.PushSessionViewModel
import app.launch.RefreshEvent
import app.lorrara.model.WebSocketObserver
import app.network4.NetworkMonitor
import app.order.model.MessageType
import app.order.model.PushData
import app.ui6.LocaleUtils

class MainActivity : BaseInjectActivity() {

    @JvmField val setVariableState = mutableStateOf(false)

    val mainViewModel: PushSessionViewModel by viewModels()

    val observerViewModel: WebSocketObserver by viewModels()

    val loggedInState = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        WebView.setWebContentsDebuggingEnabled(false)
        // This is read once here, and nothing in this class updates loggedInState afterwards.
        loggedInState.value = mainViewModel.sessionRepository.isLoggedIn

        handleIntent(intent)

        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        LocaleUtils.applyLocale(this)

        lifecycle.addObserver(observerViewModel)
        // The monitor is started with onCreate, added as a lifecycle observer and handed to
        // observerViewModel, which was added as an observer just above.
        val networkMonitor = NetworkMonitor(this, lifecycle)
        networkMonitor.onCreate(this)
        lifecycle.addObserver(networkMonitor)
        observerViewModel.networkObserver = networkMonitor

        lifecycle.addObserver(LifecycleEventLogger())

        setContent {
            MainContent(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra counts as false, so each new intent resets the flag unless it carries
        // setVariable.
        setVariableState.value = intent.getBooleanExtra("setVariable", false)
        handleIntent(intent)
        val viewModel = mainViewModel
        // Only intents with a data URI are forwarded to intentHolder; other intents leave the
        // previous value in place.
        if (intent.data != null) {
            viewModel.intentHolder.intent.value = intent
        }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.sendEvent(RefreshEvent())
    }

    /**
     * Acts only on URIs whose host and path match the check below and that carry a messageType
     * parameter; anything else returns without effect.
     */
    fun handleIntent(intent: Intent) {
        val data = intent.data
        intent.extras.toString()
        if (data == null) {
            return
        }
        // 仅读取链接各部分，结果未使用
        data.toString()
        data.host
        data.path
        data.queryParameterNames
        if ("com.lorrara.android" == data.host && "/deeplink" == data.path) {
            val messageType = data.getQueryParameter("messageType")
            if (messageType != null) {
                // A missing messageID or businessID becomes an empty string, and a messageType
                // that matches no entry's value becomes MessageType.Unknown.
                val messageId = data.getQueryParameter("messageID") ?: ""
                val businessId = data.getQueryParameter("businessID").orEmpty()
                val orderTime = data.getQueryParameter("orderReminderTime")
                val pushData = PushData(
                    msgId = messageId,
                    pushType = MessageType.entries.find { it.value == messageType } ?: MessageType.Unknown,
                    businessId = businessId,
                    extraData = if (!orderTime.isNullOrBlank()) {
                        // orderReminderTime goes into extraData only when it is non-blank; for
                        // example, a value made only of spaces gives an empty map.
                        mapOf("orderReminderTime" to orderTime)
                    } else emptyMap(),
                )
                val viewModel = mainViewModel
                // When the session is not logged in, the parsed push is dropped: it is neither
                // stored nor acknowledged.
                if (viewModel.sessionRepository.isLoggedIn) {
                    viewModel.pushStore.pendingPush.value = pushData
                    viewModel.sendPushAck(messageId, AckType.Click)
                }
            }
        }
    }
}
