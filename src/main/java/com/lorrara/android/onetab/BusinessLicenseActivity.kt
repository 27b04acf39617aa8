/*
 * Shows a restaurant's business license as a web page, plus a certificate image fetched from the
 * server. onCreate sets up the title bar and WebView and then calls onPrepare before
 * getBusinessLicense. Retry runs the same pair of calls. On success the returned url is loaded
 * into the WebView and the img field goes to Glide; on failure the progress view is hidden and the
 * retry view is shown. The lateinit views are assigned in bindViews and must be set before
 * onCreate first reads them.
 */
package com.lorrara.android.onetab

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.di.BaseActivity
import base.LicenseWebViewClient
import com.bumptech.glide.Glide
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.utils.buildUserAgent
import com.lorrara.android.databinding.ActivityBusinessLicenseBinding
import net.apiGet
import com.lorrara.android.common.api.responses.RestaurantLicenseResponse
import app.balance.BillRequestParams
import app.bill.convert.createLargeShadowBitmap
import ui.setThrottledClickListener
import android.content.Intent
import android.content.Context

class BusinessLicenseActivity : BaseActivity(){
    lateinit var titlebar_title: TextView
    lateinit var titlebar_left: ImageView
    lateinit var retry_btn: ImageView
    lateinit var fakeProgressDialog: RelativeLayout
    lateinit var netErrorView: FrameLayout
    lateinit var webView: WebView
    lateinit var status_bar_view: View
    lateinit var certificateView: ImageView
    lateinit var noCertificate: TextView

    /**
     * Starts as the launch extra and is overwritten by the url in each successful response.
     */
    var businessLicenseUrl: String? = null
    /**
     * Reset to false before each new page load.
     */
    var loaded: Boolean = false
    lateinit var binding: ActivityBusinessLicenseBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessLicenseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This line needs bindViews to have already assigned titlebar_title; otherwise reading the
        // lateinit property throws.
        titlebar_title.text = this.getString(R.string.string_business_license)
        // Without a restaurantUniqueId the activity stays open with only its title set: no
        // listeners, WebView setup or request.
        val restaurantUniqueId = intent.getStringExtra("restaurantUniqueId") ?: return
        businessLicenseUrl = intent.getStringExtra("businessLicenseUrl")
        titlebar_left.setImageBitmap(createLargeShadowBitmap(R.drawable.nc_btn_back, this))
        titlebar_left.setThrottledClickListener { onBackPressed() }
        // Retry shows the progress view and hides the error view again before repeating the
        // request.
        retry_btn.setThrottledClickListener {
            onPrepare()
            getBusinessLicense(restaurantUniqueId)
        }

        with(webView.settings) {
            userAgentString = userAgentString.buildUserAgent()
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            loadWithOverviewMode = true
        }

        // A background colour of 0 makes the WebView transparent, so the activity's background
        // shows through.
        webView.setBackgroundColor(0)
        webView.webViewClient = LicenseWebViewClient(this, 1)
        onPrepare()
        getBusinessLicense(restaurantUniqueId)
    }

    private fun getBusinessLicense(restaurantUniqueId: String) {
        val request = LorraraRequest(27, false)
        request.needsAuth = true
        // The subscription is added to disposables, which comes from BaseActivity.
        disposables.add(apiGet<RestaurantLicenseResponse>(request, "/v1/merchant/regulation/get", BillRequestParams(restaurantUniqueId, 28)).subscribe(
                        {
                            val data = it.data
                            // A response without data changes nothing on screen.
                            data?.let {
                                businessLicenseUrl= data.url
                                loaded = false
                                webView.loadUrl(data.url)
                                // A null or empty img shows the no-certificate text instead of
                                // loading an image.
                                if (TextUtils.isEmpty(data.img)){
                                    noCertificate.visibility = View.VISIBLE
                                }else{
                                    Glide.with(this).load(data.img).into(certificateView)
                                }
                            }
                                  },
                        {
                            // Failure hides the progress view and shows the retry view, whose
                            // button calls onPrepare and this method again.
                            onCleanup()
                            netErrorView.visibility = View.VISIBLE
                        }
                ))
    }

    override fun onPrepare() {
        fakeProgressDialog.visibility = View.VISIBLE
        netErrorView.visibility = View.GONE
    }

    override fun onCleanup() {
        fakeProgressDialog.visibility = View.GONE
    }

    override fun bindViews() {
        binding.run {
            retry_btn = retryBinding.retryBtn
            titlebar_title = titlebarBinding.titlebarTitle
            titlebar_left = titlebarBinding.titlebarLeft
            status_bar_view = titlebarBinding.statusBarView
            fakeProgressDialog = progressScreen.root
            netErrorView = retryBinding.root
            // The qualified receiver is needed because inside binding.run these names refer to the
            // binding's own properties.
            this@BusinessLicenseActivity.webView = webView
            this@BusinessLicenseActivity.certificateView = certificateView
            this@BusinessLicenseActivity.noCertificate = noCertificate
        }
    }

    /**
     * The status bar view from the title bar layout is what this activity returns as getRootView2.
     */
    override fun getRootView2(): View = status_bar_view

    companion object {
        /** Opens the business license page of the restaurant; the page's URL is replaced by the one it loads. */
        @JvmStatic
        fun launchActivity(context: Context?, restaurantUniqueId: String, businessLicenseUrl: String?) {
            // A null context does nothing.
            context ?: return
            context.startActivity(
                Intent(context, BusinessLicenseActivity::class.java)
                    .putExtra("restaurantUniqueId", restaurantUniqueId)
                    .putExtra("businessLicenseUrl", businessLicenseUrl)
            )
        }
    }
}
