package com.bumptech.glide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable
import navigation.ScreenHost
import receipt.ReceiptState

/** The receipt page under its merged name, in the compiled form the route switch calls (ComposeRouteInvoker's last kind): a plain page. */
object c_2 {
    fun d(host: ScreenHost, state: ReceiptState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}
