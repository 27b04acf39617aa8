/*
 * Shows a single certificate image passed in by URL, with a back button in the title bar.
 * bindViews assigns the views from the inflated binding. onCreate then either loads the URL into
 * the image view with Glide or, when the extra is missing or empty, shows the no-certificate text.
 */
package com.lorrara.android.onetab

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.di.BaseActivity
import com.bumptech.glide.Glide
import com.lorrara.android.R
import com.lorrara.android.databinding.ActivityCertificateBinding
import app.bill.convert.createLargeShadowBitmap
import android.content.Intent
import android.content.Context

class CertificateActivity : BaseActivity() {
    lateinit var titlebar_title: TextView
    lateinit var titlebar_left: ImageView
    lateinit var status_bar_view: View
    lateinit var certificate_view: ImageView
    lateinit var no_certificate: TextView
    lateinit var binding: ActivityCertificateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCertificateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This needs bindViews to have assigned the lateinit views by this point.
        titlebar_title.text = this.getString(R.string.string_certificate)
        val certificateUrl = intent.getStringExtra("certificateUrl")
        // TextUtils.isEmpty covers both a missing extra, which is null, and an empty string.
        if (TextUtils.isEmpty(certificateUrl)){
            no_certificate.visibility = View.VISIBLE
        }else{
            Glide.with(this).load(certificateUrl).into(certificate_view)
        }
        // The back icon is a bitmap built from the back drawable using the title button's own
        // context.
        titlebar_left.setImageBitmap(createLargeShadowBitmap(R.drawable.nc_btn_back, titlebar_left.context))
        titlebar_left.setOnClickListener { onBackPressed() }
    }

    override fun bindViews() {
        binding.run {
            titlebar_title = titlebarBinding.titlebarTitle
            titlebar_left = titlebarBinding.titlebarLeft
            status_bar_view = titlebarBinding.statusBarView
            no_certificate = noCertificate
            certificate_view = certificateView
        }
    }

    /**
     * Returns the title bar's status bar view as this activity's getRootView2.
     */
    override fun getRootView2(): View = status_bar_view

    companion object {
        /** Opens the certificate image at the URL. */
        @JvmStatic
        fun launchActivity(context: Context?, certificateUrl: String?) {
            // A null context starts nothing. A null certificateUrl is still passed along and shows
            // the no-certificate text.
            context ?: return
            context.startActivity(Intent(context, CertificateActivity::class.java).putExtra("certificateUrl", certificateUrl))
        }
    }
}
