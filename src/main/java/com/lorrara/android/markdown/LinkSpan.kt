/*
 * Handles taps on links in formatted text, sending each tap either to an in-app web page or to the
 * standard URLSpan handling, and logging most of them. Special links that start with the agreement
 * or privacy prefix post a WebPageEvent with a fixed page. Other special links and tel: links fall
 * back to URLSpan.onClick. Every other link opens a WebViewFragment through a TargetEvent. Only
 * special links are drawn in a fixed colour without an underline.
 */
package com.lorrara.android.markdown

import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.lorrara.android.common.WebViewFragment
import bus.EventBus
import com.lorrara.android.R
import com.lorrara.android.common.beans.WebPage
import com.lorrara.android.common.utils.LogUtils
import app.model.TargetEvent
import app.model.WebPageEvent

class LinkSpan(private val title: String, url: String, private val specialLink: Boolean, private val corpNamespace: String) : URLSpan(url) {

    override fun onClick(widget: View) {
        LogUtils.logString("link clicked. " + System.currentTimeMillis())
        // The tag is set before any branch runs, so every click path leaves it on the widget.
        widget.setTag(R.id.layout_outside, true)
        // extraMap is the global log parameters plus link_url. It is logged only on the
        // progress-link and notice-link paths, never for agreement, privacy or tel taps.
        val extraMap = LogUtils.getGlobalParams()
        extraMap["link_url"] = url
        // Every special branch returns, so the tel and web handling below runs only for links that
        // are not special.
        if (specialLink) {
            when {
                url.startsWith("lorrara://agreement") -> {
                    val webPage = WebPage(title, "https://about.example/agreement", "", false, false)
                    EventBus.getDefault().post(WebPageEvent().apply { this.webPage = webPage })
                    return
                }
                url.startsWith("lorrara://privacy") -> {
                    val webPage = WebPage(title, "https://about.example/privacy", "", false, false)
                    EventBus.getDefault().post(WebPageEvent().apply { this.webPage = webPage })
                    return
                }
                else -> {
                    super.onClick(widget)
                    LogUtils.log("pv", "progress link clicked", null, null, extraMap)
                    return
                }
            }
        }
        // The scheme check ignores case, so both tel:123 and TEL:123 go to URLSpan's own handling.
        // This path is not logged.
        if ("tel".equals(Uri.parse(url).scheme, ignoreCase = true)) {
            super.onClick(widget)
        } else {
            // The web page carries corpNamespace, and the same value is added to the log
            // parameters below.
            val webPage = WebPage("", url, corpNamespace, true, false)
            EventBus.getDefault().post(TargetEvent(WebViewFragment.newInstance(webPage)))
            extraMap["corpNamespace"] = corpNamespace
            LogUtils.log("pv", "notice link clicked", null, null, extraMap)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Links that are not special keep the colour and underline set by URLSpan.updateDrawState.
        if (specialLink) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    companion object {
        private val color = Color.parseColor("#A7CD45")
    }
}
