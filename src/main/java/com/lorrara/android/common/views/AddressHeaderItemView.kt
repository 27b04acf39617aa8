/*
 * A header row view that inflates a title text and a trailing "next" icon into itself. It switches
 * the title between two styles through titleStatus. contentLeft and contentRight expose the
 * horizontal extent of the title's text area. initView must run first, because every other member
 * reads the lateinit views it binds.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util3.DisplayUtils
import com.lorrara.android.common.utils.ViewUtils

class AddressHeaderItemView : LinearLayout {

    constructor(context: Context): super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        initView(context)
    }

    fun initView(context: Context)  {
        // Passing attachToRoot as true makes the returned view this layout itself, so the
        // findViewById calls search its own inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.address_header_item_view, this, true)
        titleView = view.findViewById(R.id.title)!!
        nextView = view.findViewById(R.id.next)!!
        // This must come after both lookups, because the setter reads titleView and would throw on
        // an unassigned lateinit. The field initializer of false does not go through the setter,
        // so this is the first styling applied.
        titleStatus = true
    }

    lateinit var titleView: TextView
    lateinit var nextView: ImageView
    /**
     * True gives white text and calls ViewUtils.setTextShadow with false. False gives the primary
     * colour and removes any shadow with a zero-radius transparent shadow layer.
     */
    var titleStatus: Boolean = false
        set(normal) {
            field = normal
            if (field) {
                ViewUtils.setTextShadow(titleView, false)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
            } else {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.primary))
                titleView.setShadowLayer(0f,0f,0f, Color.TRANSPARENT)
            }
        }
    /**
     * Treats the title as starting at this view's left edge, measured in parent coordinates; for
     * example, left 100 with padding 12 gives 112.
     */
    val contentLeft: Int
        get() = left + titleView.paddingLeft
    /**
     * For example, left 100, title width 200 and right padding 12 give 288.
     */
    val contentRight: Int
        get() = left + titleView.width - titleView.paddingRight

    fun setNextViewVisible(visible: Boolean) {
        DisplayUtils.setVisible(visible, nextView)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

}
