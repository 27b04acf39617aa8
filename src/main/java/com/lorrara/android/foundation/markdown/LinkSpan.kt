/*
 * A URL span whose click and look depend on specialLink: when it is set, a click goes to
 * onClickLink with url and the text is drawn underlined in color. Otherwise the text keeps the
 * default URLSpan look, and a click reaches URLSpan only for tel: URLs.
 */
package com.lorrara.android.foundation.markdown

import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

data class LinkSpan(
    var title: String = "",
    var url: String? = null,
    var specialLink: Boolean = true,
    var corpNamespace: String = "",
    var color: Int = Companion.color,
    val onClickLink: (url: String?) -> Unit
) : URLSpan(url) {

    override fun onClick(widget: View) {
        if (specialLink) {
            onClickLink.invoke(url)
        } else {
            // The scheme check ignores case, so "TEL:" also passes. Clicks on any other scheme do
            // nothing.
            if ("tel".equals(Uri.parse(url).scheme, ignoreCase = true)) {
                super.onClick(widget)
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        if (specialLink) {
            ds.color = color
            ds.isUnderlineText = true
        }
    }

    companion object {
        private val color = Color.parseColor("#A7CD45")
    }
}
