package editor

import kotlinx.coroutines.CoroutineScope

/** A coroutine block that runs [callback] with no value: the pay-code card's retry (app.ui4.DispatchTask kind 28). */
@Suppress("FunctionName")
fun CallbackLaunchBlock(callback: (String?) -> Unit): suspend CoroutineScope.() -> Unit = { callback(null) }
