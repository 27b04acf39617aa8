package app.web

import android.webkit.WebSettings
import app.settings.WebViewUtils

/** The app's web page settings ([WebViewUtils.configure]) as the page factories call them. */
fun WebSettings.configure() = WebViewUtils.configure(this)
