/*
 * Binds cart dishes into CartDishItemView rows and passes an edit-mode flag to each row.
 * setEditable records when the flag last really changed and rebinds every row. onBindViewHolder
 * animates the switch only for rows bound within 200 ms of that change, so rows bound later by
 * scrolling switch without animation. orderModel and corp must be set before the first bind, since
 * both are force-unwrapped there.
 */
package com.lorrara.android.cart

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.ItemListAdapter
import com.lorrara.android.common.beans.CartDishItem
import com.lorrara.android.common.beans.Corp
import com.lorrara.android.common.beans.OrderModel
import com.lorrara.android.common.views.CartDishItemView

class CartDishAdapter(context: Context) : ItemListAdapter(context) {
    var orderModel: OrderModel? = null
    var corp: Corp? = null
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.cart_dish_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as CartHeaderViewHolder
        super.onBindViewHolder(holder1, position)
        val dishItem = getItem(position) as CartDishItem
        val itemView = holder1.itemView as CartDishItemView
        itemView.bindItem(dishItem, orderModel!!, corp!!)
        // Example: a row bound 150 ms after setEditable(true) plays the animation, while a row
        // bound 250 ms after it just takes the new state.
        if (System.currentTimeMillis() - lastEditChangeTime < 200L) {
            itemView.setEditableAnimation(editable)
        } else {
            itemView.setEditable(editable)
        }
    }

    @JvmField
    var editable: Boolean = false
    /**
     * Stays zero until the first real change, so before any setEditable call the 200 ms test in
     * onBindViewHolder is false.
     */
    var lastEditChangeTime: Long = 0

    override fun createHolder(viewType: Int, view: View): RecyclerView.ViewHolder {
        return CartHeaderViewHolder(view)
    }

    /**
     * Only a real change records the time and calls notifyDataSetChanged(). Repeated calls with the same value do not
     * restart the 200 ms animation window that onBindViewHolder checks.
     */
    fun setEditable(editable: Boolean) {
        if (this.editable != editable) {
            this.editable = editable
            lastEditChangeTime = System.currentTimeMillis()
            notifyDataSetChanged()
        }
    }
}
