package com.lorrara.android.onetab

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.lorrara.android.R
import com.base.android.common.utils.BillUtils
import com.base.android.common.utils.onClick
import com.app.android.common.util.RichTextUtils
import com.app.android.common.util.StatsUtils
import com.app.android.common.BaseActivity
import com.app.android.common.api.requests.RestaurantRegulationObject
import com.app.android.util.ImageUtil

class EpidemicPreventionAndControlActivity : BaseActivity() {

    private var webError = false

    companion object

    override fun dismissProgressDialog() {
        findViewById<View>(R.id.fakeProgressDialog).visibility = View.GONE
    }

    override fun showProgressDialog() {
        findViewById<View>(R.id.fakeProgressDialog).visibility = View.VISIBLE
        hideNetworkErrorView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_epidemic_prevention_and_control)
        findViewById<TextView>(R.id.titlebar_title).text = getString(R.string.epidemic_prevention_and_control)

        // Without a restaurant id the screen stops here: the title shows, but the back button,
        // WebView and request are never set up.
        val restaurantId = intent.getStringExtra("restaurantUniqueId") ?: return
        findViewById<ImageView>(R.id.titlebar_left).setImageBitmap(ImageUtil.getBitmap(R.drawable.ic_action_back_blak, this))
        findViewById<ImageView>(R.id.titlebar_left).onClick { onBackPressed() }
        findViewById<ImageView>(R.id.retry_btn).onClick {
            // Cleared before retrying so the next onPageFinished can hide the progress and error
            // views again.
            webError = false
            this.getInfo(restaurantId)
        }
        findViewById<WebView>(R.id.webView).settings.let {
            val userAgent = it.userAgentString
            it.userAgentString = BillUtils.buildUserAgent(userAgent)
            it.javaScriptEnabled = true
        }
        // Zero is fully transparent, so the layout behind shows through until the page draws.
        findViewById<WebView>(R.id.webView).setBackgroundColor(0)
        findViewById<WebView>(R.id.webView).webViewClient = PageWebClient()
        getInfo(restaurantId)
    }

    private fun getInfo(restaurantId: String) {
        showProgressDialog()
        disposables.add(RestaurantRegulationObject.getEpidemicInfo(restaurantId).subscribe({
            dismissProgressDialog()
            hideNetworkErrorView()
            // The response url is the base URL, so relative links in the HTML resolve against it.
            findViewById<WebView>(R.id.webView).loadDataWithBaseURL(it.url, it.html, "text/html", "utf-8", null)
            StatsUtils.reportUrl(it.url)
        }, {
            dismissProgressDialog()
            showNetworkErrorView()
            webError = true
        }))
    }

    private fun hideNetworkErrorView() {
        // The error view may be absent from the layout, and findViewById then returns null.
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
            StatsUtils.reportUrl(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every link is rewritten by resolveUrl and loaded here. Returning true stops the
            // WebView from loading the original URL itself.
            view.loadUrl(RichTextUtils.resolveUrl(url))
            return true
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // A blank page replaces the broken content. webError stays set, so the onPageFinished
            // this load triggers keeps the error view showing.
            view.loadData("<html></html>", "text/html", null)
            dismissProgressDialog()
            showNetworkErrorView()
            webError = true
        }

    }
}
