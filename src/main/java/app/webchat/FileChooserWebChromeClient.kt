/*
 * Lets a web page set an empty page title and open native file pickers. Each chooser request
 * stores the page's callback and an image-only flag in shared mutable states before launching.
 * Whatever handles a launcher's result can then tell which picker ran and answer the page through
 * the stored callback.
 */
package app.webchat

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.google.accompanist.web.AccompanistWebChromeClient as a_2
import com.google.accompanist.web.WebViewState as A_2
import androidx.activity.result.ActivityResultLauncher as k_2
import app.ui5.PickerUtils

class FileChooserWebChromeClient(
    private val urlState: A_2,
    private val pageViewModel: WebPageViewModel,
    private val imageChooserLauncher: k_2<Any?>,
    private val fileChooserLauncher: k_2<Any?>,
    private val filePathCallback: MutableState<ValueCallback<Array<Uri>>?>,
    private val imageOnly: MutableState<Boolean>
) : a_2() {

    // The web view hands the client the same state it shows (urlState); its first title fills an empty one
    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        if (pageViewModel.urlState.value.isBlank()) {
            // A null title keeps the value empty, so a later title can still fill it.
            pageViewModel.urlState.value = title ?: ""
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let {
            val level = it.messageLevel()
            it.message()
        }
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        uriCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        val accept = fileChooserParams?.acceptTypes?.firstOrNull()
        // Saved before the launch so the result can reach the page. Each new request replaces any
        // earlier callback.
        filePathCallback.value = uriCallback
        imageOnly.value = "image/*" == fileChooserParams?.acceptTypes?.firstOrNull()
        if (imageOnly.value) {
            val pickRequest = PickerUtils.buildPickRequest()
            imageChooserLauncher.launch(pickRequest)
        } else {
            fileChooserLauncher.launch("*/*")
        }
        // Returning true tells the WebView the app will handle the chooser and answer through the
        // callback.
        return true
    }
}
