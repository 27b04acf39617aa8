/*
 * Displays one dish row of an order, with a title, an optional subtitle, a count column and a
 * price column. The child views are looked up in onFinishInflate, so the view must come from XML
 * inflation before bindDish or bindData is called. bindDish computes the price text and delegates
 * to bindData, which sets the column widths, the visibility and the texts.
 */
package com.lorrara.android.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorrara.android.R
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.beans.OrderDishModel

class DarkOrderDishItemView : RelativeLayout {
    lateinit var priceView: TextView
    lateinit var countView: TextView
    lateinit var titleView: TextView
    lateinit var subtitleView: TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        priceView = this.findViewById<View>(R.id.dish_price) as TextView
        countView = this.findViewById<View>(R.id.dish_count) as TextView
        titleView = this.findViewById<View>(R.id.dish_title) as TextView
        subtitleView = this.findViewById<View>(R.id.dish_package) as TextView
    }

    /** One dish of an order: its line total (price times count) shows only when [showPrice], else "**". */
    fun bindDish(dish: OrderDishModel, showPrice: Boolean, priceWidth: Int, countWidth: Int) {
        // With showPrice true, a totalPrice of 12 and a count of 3 format the product 36.
        // showPrice is passed on as isDinner, which decides whether the price column shows.
        val price = if (showPrice) StringUtils.formatPrice(dish.totalPrice * dish.count) else "**"
        bindData(showPrice, priceWidth, countWidth, dish.title, dish.subtitle, dish.count, price)
    }

    fun bindData(isDinner: Boolean, priceWidth: Int, countWidth: Int,
                 title: String?, subTitle: String?,
                 count: Int, price: String?) {
        // isDinner only toggles the price column; the price text is still set below either way.
        if (isDinner) {
            priceView.visibility = View.VISIBLE
        } else {
            priceView.visibility = View.GONE
        }
        val priceParams = priceView.layoutParams
        // Caller-given widths let the price and count columns line up across rows; the params are
        // assigned back so the new width takes effect.
        priceParams.width = priceWidth
        priceView.layoutParams = priceParams
        val countParams = countView.layoutParams
        countParams.width = countWidth
        countView.layoutParams = countParams
        titleView.text = title
        // When StringUtils.isEmptyString reports the subtitle empty, its view collapses and the
        // row keeps no space for it.
        if (StringUtils.isEmptyString(subTitle)) {
            subtitleView.visibility = View.GONE
        } else {
            subtitleView.visibility = View.VISIBLE
            subtitleView.text = subTitle
        }
        // The count is formatted through the count_big string resource, which takes the count as
        // its argument.
        countView.text = context.getString(R.string.count_big, count)
        priceView.text = price
    }
}
