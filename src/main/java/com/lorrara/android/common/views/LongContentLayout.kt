/*
 * A percent-based relative layout that inflates layoutId into itself and binds its label and text2
 * children, which setContent then fills with a title and a body.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.percentlayout.widget.PercentRelativeLayout
import com.lorrara.android.R

open class LongContentLayout : PercentRelativeLayout {

    lateinit var labelView: TextView
    lateinit var contentView: TextView

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    fun initViews() {
        // layoutId is read from the constructor, before a subclass's own fields are set, so an
        // override must return its id without relying on subclass state; the layout must contain
        // label and text2, or the casts below throw.
        val layoutId = layoutId
        LayoutInflater.from(context).inflate(layoutId, this, true)
        this.contentView = findViewById<View>(R.id.text2) as TextView
        this.labelView = findViewById<View>(R.id.label) as TextView
        // Sample text for the layout editor only.
        if (isInEditMode) {
            labelView.text = "所属餐别"
            contentView.text = "所属餐别所属餐别所属餐别所属餐别所属餐别所属餐别"
        }
    }

    /** The name the bill detail pages give setContent. */
    fun bindContent(title: String, content: String) = setContent(title, content)

    fun setContent(title: String, content: String) {

        labelView.text = title
        contentView.text = content

    }

    open val layoutId: Int
        @LayoutRes
        get() = R.layout.view_long_content
}
