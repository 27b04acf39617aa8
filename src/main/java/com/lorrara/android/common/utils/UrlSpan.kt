/*
 * A URLSpan whose click runs the given lambda instead of the default URL handling, with link
 * colour and underline set by the constructor.
 */
package com.lorrara.android.common.utils

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

class UrlSpan(
    url: String,
    private val color: Int,
    private val isUnderlineText: Boolean = true,
    private val click: () -> Unit
) : URLSpan(url) {

    override fun onClick(widget: View) {
        click.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // super runs first so that the colour and underline set after it replace the defaults it
        // applies.
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = isUnderlineText
    }
}
