/*
 * Adapter that renders an order's detail list. Each OrderDetailItem's type number picks the row
 * layout in getLayoutRes, the holder class in createHolder and the fill-in branch in
 * onBindViewHolder, so all three must stay in step for every type. Type 0, and any type without a
 * createHolder case, gets a plain BaseOrderViewHolder and only the base bind. The caller sets
 * showPrice, which decides whether dish rows show amounts or a mask. Construction fixes priceWidth
 * and countWidth, and every dish row receives them so its columns line up.
 */
package app.order.detail

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.bindings.AuthRepository
import app.cardbind.TaskRunner
import app.di.ItemListAdapter
import app.ui5.CollectionUtils2
import app.util3.DisplayUtils

import com.lorrara.android.R
import com.lorrara.android.common.beans.OrderDetailItem
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.order.DarkOrderDishItemView
import com.lorrara.android.order.DarkOrderDishListFooterView

class OrderDetailAdapter(context: FragmentActivity) : ItemListAdapter(context) {
    /**
     * Read each time a dish row binds, so a change only shows on rows bound afterwards.
     */
    var showPrice: Boolean = false
    /**
     * Pixel width of the text "99999.9" at 14dp. It is measured once in init and handed to every
     * dish row as its price column width.
     */
    val priceWidth: Int
    /**
     * Pixel width of "999份" at 14dp, measured in init and used as the count column width of every
     * dish row.
     */
    val countWidth: Int

    /**
     * The item's own type is the view type, so the same number drives the choice of layout, holder
     * and binding.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as OrderDetailItem
        return item.type
    }

    /**
     * Types with no case here, such as 2 or 6, get layout id 0. Type 0 has a header layout but no
     * holder case below.
     */
    override fun getLayoutRes(viewType: Int): Int {
        return when (viewType) {
            0 -> R.layout.details_order_list_header
            1 -> R.layout.details_order_list_item_footer
            3 -> R.layout.details_order_list_item_product
            4 -> R.layout.details_order_list_item_title
            5 -> R.layout.details_order_list_item_subtitle
            7 -> R.layout.details_order_list_item_receipt
            8 -> R.layout.details_order_list_item_label_with_warning
            9 -> R.layout.details_order_list_item_receipt_content
            10 -> R.layout.details_order_list_item_text_with_warning
            11 -> R.layout.details_order_list_item_pay_row
            12 -> R.layout.details_order_list_item_pay_total
            else -> 0
        }
    }

    /**
     * Builds a holder per type and caches its child views. Each branch relies on the inflated
     * layout matching its type; otherwise the casts and lookups here fail or yield nulls.
     */
    override fun createHolder(viewType: Int, view: View): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val dishFooterViewHolder = DishFooterViewHolder(view)
                // The footer layout's root must itself be a DarkOrderDishListFooterView, or this
                // cast throws ClassCastException.
                dishFooterViewHolder.footerView = view as DarkOrderDishListFooterView
                dishFooterViewHolder
            }
            3 -> {
                val dishItemViewHolder = DishItemViewHolder(view)
                // The same rule applies to dish rows: the product layout's root must be a
                // DarkOrderDishItemView.
                dishItemViewHolder.dishItemView = view as DarkOrderDishItemView
                dishItemViewHolder
            }
            4 -> {
                val twoTextViewHolder = TwoTextViewHolder(view)
                twoTextViewHolder.titleView = view.findViewById(R.id.name)
                twoTextViewHolder.subtitleView = view.findViewById(R.id.price)
                twoTextViewHolder
            }
            5 -> {
                val singleTextViewHolder = SingleTextViewHolder(view)
                singleTextViewHolder.textView = view.findViewById(R.id.text)
                singleTextViewHolder
            }
            7 -> {
                val contentOnlyViewHolder = ContentOnlyViewHolder(view)
                contentOnlyViewHolder.contentView = view.findViewById(R.id.receipt_layout)
                contentOnlyViewHolder
            }
            8 -> {
                val labelViewHolder = LabelViewHolder(view)
                labelViewHolder.textView = view.findViewById(R.id.warning_text)
                labelViewHolder
            }
            9 -> {
                val contentViewHolder = ContentViewHolder(view)
                contentViewHolder.contentView = view.findViewById(R.id.receipt_layout)
                contentViewHolder
            }
            10 -> {
                val textOrderViewHolder = TextOrderViewHolder(view)
                // Here the whole row is the TextView, unlike type 8, which looks up warning_text
                // inside its layout.
                textOrderViewHolder.textView = view as TextView
                textOrderViewHolder
            }
            11 -> {
                val payRowViewHolder = PayRowViewHolder(view)
                payRowViewHolder.rootView = view.findViewById(R.id.box_layout)
                payRowViewHolder.titleView = view.findViewById(R.id.block_head_text)
                payRowViewHolder.valueView = view.findViewById(R.id.text_content_value)
                payRowViewHolder.actionView = view.findViewById(R.id.action)
                payRowViewHolder
            }
            12 -> {
                val payTotalViewHolder = PayTotalViewHolder(view)
                payTotalViewHolder.contentView = view.findViewById(R.id.layout_pay)
                payTotalViewHolder.amountView = view.findViewById(R.id.layout_title)
                payTotalViewHolder.payButtonView = view.findViewById(R.id.pay_button)
                payTotalViewHolder.totalView = view.findViewById(R.id.cost)
                payTotalViewHolder.discountView = view.findViewById(R.id.cost_title)
                // The !! makes holder creation fail at once with a NullPointerException if
                // cost_text is missing from the pay total layout.
                payTotalViewHolder.feeView = view.findViewById(R.id.cost_text)!!
                payTotalViewHolder.payTotalDetailView = view.findViewById(R.id.pay_total_detail)
                payTotalViewHolder
            }
            else -> BaseOrderViewHolder(view)
        }
    }

    /**
     * Every holder from createHolder extends BaseOrderViewHolder, so this cast holds. The base
     * bind runs first, then the type branch fills the specific views.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseOrderViewHolder = holder as BaseOrderViewHolder
        super.onBindViewHolder(baseOrderViewHolder, position)
        val viewType = getItemViewType(position)
        val orderDetailItem = getItem(position) as OrderDetailItem
        when (viewType) {
            1 -> {
                val dishFooterViewHolder = holder as DishFooterViewHolder
                dishFooterViewHolder.footerView.setOrderFooterInfo(orderDetailItem.orderFooterInfo)
            }
            3 -> {
                val dishItemViewHolder = holder as DishItemViewHolder
                val darkOrderDishItemView = dishItemViewHolder.dishItemView
                // The second row gets a top margin, all others none
                val isSecondRow = position == 1
                val layoutParams = darkOrderDishItemView.layoutParams
                // Rows whose params are not MarginLayoutParams keep their margins untouched.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    if (isSecondRow) {
                        layoutParams.setMargins(0, DisplayUtils.dpToPxInt(10.0f), 0, 0)
                    } else {
                        // The explicit zero matters because holders are recycled. A view that was
                        // once the second row would otherwise keep its 10dp top margin.
                        layoutParams.setMargins(0, 0, 0, 0)
                    }
                }
                val dish = orderDetailItem.orderDishModel
                val showPrice = this.showPrice
                // Shows totalPrice times count: a dish with totalPrice 1250 and count 2 is
                // formatted from 2500. With showPrice false, the mask "**" is shown instead.
                val price = if (showPrice) {
                    StringUtils.formatPrice(dish.totalPrice * dish.count)!!
                } else {
                    "**"
                }
                darkOrderDishItemView.bindData(showPrice, this.priceWidth, this.countWidth, dish.title, dish.subtitle, dish.count, price)
            }
            4 -> {
                val twoTextViewHolder = holder as TwoTextViewHolder
                twoTextViewHolder.titleView.text = orderDetailItem.time
                // LinkMovementMethod is what lets clickable spans in the subtitle react to taps.
                holder.subtitleView.also { it.linksClickable = true }.movementMethod = LinkMovementMethod.getInstance()
                // post defers the TaskRunner to a later turn of the UI thread, after this bind has
                // returned.
                holder.subtitleView.post(TaskRunner(orderDetailItem, twoTextViewHolder, 15))
            }
            5 -> {
                val singleTextViewHolder = holder as SingleTextViewHolder
                singleTextViewHolder.textView.text = orderDetailItem.day
            }
            7 -> {
                val contentOnlyViewHolder = holder as ContentOnlyViewHolder
                // setVisible receives false only when this row sits at position 1. The state is
                // set on every bind, so recycled views follow their new position.
                DisplayUtils.setVisible(position != 1, contentOnlyViewHolder.contentView)
            }
            8 -> {
                val labelViewHolder = holder as LabelViewHolder
                val textView = labelViewHolder.textView
                val warning = orderDetailItem.warning
                textView.text = warning.text
                // Color codes are stored without the leading '#', so one is prepended. A code that
                // Color.parseColor cannot read makes it throw IllegalArgumentException.
                textView.setTextColor(Color.parseColor("#" + warning.textColorCode))
                // A fresh GradientDrawable per bind gives the label the item's background color
                // with 12dp rounded corners.
                textView.background = GradientDrawable().also {
                    it.setColor(Color.parseColor("#" + warning.backgroundColorCode))
                    it.cornerRadius = DisplayUtils.dpToPxInt(12.0f).toFloat()
                }
            }
            9 -> {
                val contentViewHolder = holder as ContentViewHolder
                DisplayUtils.setVisible(position != 1, contentViewHolder.contentView)
            }
            10 -> {
                val textOrderViewHolder = holder as TextOrderViewHolder
                val textView2 = textOrderViewHolder.textView
                val warning2 = orderDetailItem.warning
                textView2.text = warning2.text
                // Colouring works as in type 8: codes get a '#' prefix, and the background is a
                // new GradientDrawable with 12dp corners.
                textView2.setTextColor(Color.parseColor("#" + warning2.textColorCode))
                textView2.background = GradientDrawable().also {
                    it.setColor(Color.parseColor("#" + warning2.backgroundColorCode))
                    it.cornerRadius = DisplayUtils.dpToPxInt(12.0f).toFloat()
                }
            }
            11 -> {
                val payRowViewHolder = holder as PayRowViewHolder
                val orderPostBoxInfo = orderDetailItem.orderPostBoxInfo
                val postboxCode = orderPostBoxInfo.postboxCode
                // The row shows only when the postbox code is non-blank. Otherwise the whole row
                // is GONE, which also hides any text left over from a recycled bind.
                if (!StringUtils.isNullOrBlank(postboxCode)) {
                    payRowViewHolder.rootView.visibility = View.VISIBLE
                    payRowViewHolder.titleView.text = postboxCode
                    payRowViewHolder.valueView.text = orderPostBoxInfo.pickUpMessage
                } else {
                    payRowViewHolder.rootView.visibility = View.GONE
                }
            }
            12 -> {
                val payTotalViewHolder = holder as PayTotalViewHolder
                // Both views share one visibility, driven by the discount flag.
                val arrayOf = arrayOf(payTotalViewHolder.contentView, payTotalViewHolder.amountView)
                val orderFooterInfoNew = orderDetailItem.orderFooterInfoNew
                val isDiscount = orderFooterInfoNew.isDiscount
                val isNotEmpty = CollectionUtils2.isNotEmpty(orderFooterInfoNew.detailList)
                val payTotalDetailView = payTotalViewHolder.payTotalDetailView
                // Discount shows the content and amount views. Discount plus a non-empty detail
                // list also shows the pay button. A non-empty list on its own shows the detail
                // panel. For example, no discount with two detail entries shows only the detail
                // panel.
                DisplayUtils.setVisible(isDiscount, *arrayOf)
                DisplayUtils.setVisible(isDiscount && isNotEmpty, payTotalViewHolder.payButtonView)
                DisplayUtils.setVisible(isNotEmpty, payTotalDetailView)
                // Price texts are written only when the discount views are shown.
                if (isDiscount) {
                    payTotalViewHolder.totalView.text = orderFooterInfoNew.orderPrice
                    payTotalViewHolder.discountView.text = orderFooterInfoNew.discountPriceLabel
                    payTotalViewHolder.feeView.text = orderFooterInfoNew.discountPrice
                }
                if (isNotEmpty) {
                    val smartPriceDetail = orderFooterInfoNew.totalPrice
                    val payItemModelNews = orderFooterInfoNew.detailList
                    // The total row takes its text from totalPrice before the item rows are
                    // rebuilt.
                    payTotalDetailView.totalView.text = smartPriceDetail
                    // Keep the first child (the total row) and rebuild the item rows
                    payTotalDetailView.removeViews(1, payTotalDetailView.childCount - 1)
                    // With four children, removeViews above drops indexes 1 to 3, so rows never
                    // pile up across rebinds. Each list entry then gets one freshly inflated row,
                    // appended in list order.
                    payItemModelNews.forEach {
                        val from = LayoutInflater.from(payTotalDetailView.context)
                        // The binding's first view receives the entry's name and its second view
                        // the amount; then its root is appended to the panel.
                        val orderPayItemNewBinding = AuthRepository.inflate(from, payTotalDetailView)
                        (orderPayItemNewBinding.first as TextView).text = it.name
                        (orderPayItemNewBinding.second as AppCompatTextView).text = it.amount
                        payTotalDetailView.addView(orderPayItemNewBinding.root as LinearLayout)
                    }
                }
            }
        }
    }

    /**
     * Runs at construction, after the showPrice initializer, and assigns both width vals.
     * OrderDetailFragment measures the same strings at 15dp for its own adapter.
     */
    init {
        val textPaint = TextPaint().also {
            it.textSize = DisplayUtils.dpToPx(14.0f)
        }
        this.priceWidth = textPaint.measureText("99999.9").toInt()
        this.countWidth = textPaint.measureText("999份").toInt()
    }
}
