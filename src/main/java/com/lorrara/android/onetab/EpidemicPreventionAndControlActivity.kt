/*
 * Shows a restaurant's epidemic prevention page in a WebView. onCreate sets up the title bar, the
 * retry button and the WebView. getInfo then fetches the page's HTML and base URL through
 * RestaurantRegulationObject and loads them. The webError flag is shared by the fetch callbacks
 * and PageWebClient, and it keeps a failure's error view from being hidden by a later
 * onPageFinished. A fake progress overlay and a network error view are switched on and off by
 * these methods.
 */
package com.lorrara.android.onetab

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.lorrara.android.R
import com.lorrara.android.common.utils.DataUtils
import ui.setThrottledClickListener as onClick
import com.lorrara.android.common.utils.LogUtils
import app.di.BaseActivity
import com.lorrara.android.common.api.requests.RestaurantRegulationObject
import app.bill.convert.createLargeShadowBitmap

class EpidemicPreventionAndControlActivity : BaseActivity() {

    /**
     * Set when the fetch fails or the main frame fails to load. Only the retry button clears it.
     */
    private var webError = false

    companion object {
        /** Opens the epidemic prevention page of the restaurant. */
        @JvmStatic
        fun starter(context: Context?, restaurantUniqueId: String?) {
            // A null context starts nothing.
            context ?: return
            context.startActivity(Intent(context, EpidemicPreventionAndControlActivity::class.java).putExtra("restaurantUniqueId", restaurantUniqueId))
        }
    }

    /** The views are looked up where they are used. */
    override fun bindViews() {}

    /** The views this page looks up are in its layout. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    fun dismissProgressDialog() {
        findViewById<View>(R.id.fakeProgressDialog).visibility = View.GONE
    }

    /**
     * Hides the error view so that a retry shows only the overlay.
     */
    fun showProgressDialog() {
        findViewById<View>(R.id.fakeProgressDialog).visibility = View.VISIBLE
        hideNetworkErrorView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_epidemic_prevention_and_control)
        findViewById<TextView>(R.id.titlebar_title).text = getString(R.string.epidemic_prevention_and_control)

        // Without a restaurantUniqueId extra, onCreate stops here. The title is set, but there is
        // no back button action, no WebView setup and no fetch.
        val restaurantId = intent.getStringExtra("restaurantUniqueId") ?: return
        findViewById<ImageView>(R.id.titlebar_left).setImageBitmap(createLargeShadowBitmap(R.drawable.ic_action_back_blak, this))
        findViewById<ImageView>(R.id.titlebar_left).onClick { onBackPressed() }
        findViewById<ImageView>(R.id.retry_btn).onClick {
            // Cleared before fetching again so that the next onPageFinished can hide the overlay
            // and error view.
            webError = false
            this.getInfo(restaurantId)
        }
        findViewById<WebView>(R.id.webView).settings.let {
            // The WebView's default user agent is passed to DataUtils.buildUserAgent, and its
            // result replaces it.
            val userAgent = it.userAgentString
            it.userAgentString = DataUtils.buildUserAgent(userAgent)
            it.javaScriptEnabled = true
        }
        // Color 0 is fully transparent.
        findViewById<WebView>(R.id.webView).setBackgroundColor(0)
        findViewById<WebView>(R.id.webView).webViewClient = PageWebClient()
        getInfo(restaurantId)
    }

    private fun getInfo(restaurantId: String) {
        showProgressDialog()
        // The subscription is added to BaseActivity's disposables. Success loads the returned html
        // with its url as the base for relative links, and failure marks the error.
        disposables.add(RestaurantRegulationObject.getEpidemicInfo(restaurantId).subscribe({
            dismissProgressDialog()
            hideNetworkErrorView()
            findViewById<WebView>(R.id.webView).loadDataWithBaseURL(it.url, it.html, "text/html", "utf-8", null)
        }, {
            dismissProgressDialog()
            showNetworkErrorView()
            webError = true
        }))
    }

    private fun hideNetworkErrorView() {
        // The null check lets the page work if the layout has no netErrorView.
        if (findViewById<View>(R.id.netErrorView) != null) {
            findViewById<View>(R.id.netErrorView).visibility = View.GONE
        }
    }

    private fun showNetworkErrorView() {
        if (findViewById<View>(R.id.netErrorView) != null) {
            findViewById<View>(R.id.netErrorView).visibility = View.VISIBLE
        }
    }

    private inner class PageWebClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            // Keep the error view when the page failed to load
            if (webError) {
                return
            }
            dismissProgressDialog()
            hideNetworkErrorView()
            // Only loads that finish without an error are logged.
            LogUtils.logPageView(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Each link navigation is cancelled and reloaded with the URL rewritten by
            // DataUtils.processUrl. Returning true tells the WebView the navigation was handled.
            view.loadUrl(DataUtils.processUrl(url))
            return true
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Failures of subresources such as images are ignored, so only a main-frame failure
            // replaces the page.
            if (!request.isForMainFrame) {
                return
            }
            // Loads a blank document over the WebView's own error page. This load finishes later,
            // after webError is set below.
            view.loadData("<html></html>", "text/html", null)
            dismissProgressDialog()
            showNetworkErrorView()
            webError = true
        }

    }
}
