/*
 * Shows notice text with clickable links, all set up in init: link movement, at most four lines,
 * 13sp text, transparent highlight, 16dp by 10dp padding and a drawable background.
 * setBackgroundDrawableColor tints that background later.
 */
package com.lorrara.checkout.android.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.lorrara.checkout.android.R
import app.ui5.ThemeHelper

class NoticeBar(context: Context, attributeSet: AttributeSet?) :
    androidx.appcompat.widget.AppCompatTextView(context, attributeSet) {

    init {
        movementMethod = LinkMovementMethod.getInstance()
        maxLines = 4
        textSize = 13f
        // A transparent highlight removes the colored box shown behind a link while it is pressed.
        setHighlightColor(
            ResourcesCompat.getColor(resources, android.R.color.transparent, context.theme)
        )
        setPadding(
            ThemeHelper.dpToPx(context, 16f),
            ThemeHelper.dpToPx(context, 10f),
            ThemeHelper.dpToPx(context, 16f),
            ThemeHelper.dpToPx(context, 10f)
        )
        setBackgroundResource(R.drawable.notice_bar_background)
    }

    fun setBackgroundDrawableColor(color: Int) {
        // With no background set, the call does nothing.
        background?.let {
            DrawableCompat.setTint(it, color)
        }
    }
}
