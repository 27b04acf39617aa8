/*
 * Row of the section-title dropdown, holding a title text and a down-arrow icon. Both views are
 * lateinit and are assigned by SectionTitleSelectView.setAdapter after inflation, so every method
 * here needs that step done first. hideIcon keeps the arrow invisible whatever alpha is asked for.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorrara.android.common.utils.ViewUtils

class SectionTitleItemLayout : RelativeLayout {

    internal lateinit var downView: ImageView

    internal lateinit var titleView: TextView
    private var hideIcon: Boolean = false

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    ) {
    }

    constructor(context: Context, attributeSet: AttributeSet?, int: Int) : super(
        context,
        attributeSet,
        int
    ) {
    }

    fun setDownIconAlpha(alpha: Float) {
        // When hideIcon is set, the alpha is forced to 0, so 0.7 becomes 0.
        downView?.alpha = if (hideIcon) 0F else alpha
    }

    fun setHideIcon(hide: Boolean) {
        // The arrow goes to alpha 0 even when hide is false; a later setDownIconAlpha brings it
        // back only while hideIcon is false.
        hideIcon = hide
        downView?.alpha = 0F
    }

    override fun setSelected(selected: Boolean) {
        // Selection also switches the title's text shadow, so selecting a row gives it a shadow
        // and deselecting it removes the shadow.
        super.setSelected(selected)
        ViewUtils.setTextShadow(titleView, selected)

    }


    fun setShadowLayer(selected: Boolean) {
        ViewUtils.setTextShadow(titleView, selected)
    }


    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setTitleColor(color: Int) {
        titleView.setTextColor(color)
    }
}
