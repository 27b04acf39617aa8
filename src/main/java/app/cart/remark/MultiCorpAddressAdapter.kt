/*
 * Binds address choices into a recycler list as one of three row kinds fixed by viewType: a
 * sub-address row (0), a pick-up address row (1), or a placeholder row (any other value; the
 * no-arg constructor sets 2). Rows 0 and 1 inflate the same address layout but use different
 * holder types. Both set the title color and check icon from the item's selection flag, and hand a
 * lambda that calls the matching CartDetailPanel callback to a posting helper. The placeholder row
 * only sets up its callback.
 */
package app.cart.remark

import app.adapter.BaseRecyclerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bill.convert.postActionOnView
import app.bill.convert.postRunnableOnView
import com.lorrara.android.cart.CartDetailPanel
import com.lorrara.android.common.beans.MultiCorpAddress
import com.lorrara.android.common.beans.MultiCorpAddressSub
import com.lorrara.android.common.beans.OtherPlaceHolder
import app.databinding.ItemCartAddressBinding

class MultiCorpAddressAdapter : BaseRecyclerAdapter {
    val viewType: Int
    /**
     * Nullable and mutable, so the no-arg constructor can leave it unset until a caller assigns
     * it. Branch 0 calls it with a null-safe call.
     */
    var listener: CartDetailPanel? = null


    constructor() {
        // Binds the "other place" placeholder row
        this.viewType = 2
    }

    /**
     * Any viewType other than 0 or 1 takes the placeholder path in both bind and create.
     */
    constructor(viewType: Int, listener: CartDetailPanel) {
        this.viewType = viewType
        this.listener = listener
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, data: Any?) {
        when (viewType) {
            0 -> {
                val subHolder = holder as MultiCorpSubHolder
                val sub = data as MultiCorpAddressSub
                // Captured at bind time, and the callback passes this captured value rather than a
                // fresh read.
                val isSelected = sub.isSelected
                val titleText = subHolder.binding.titleText as TextView
                titleText.text = sub.name
                val colorResId = if (isSelected) 2131100541 else 2131099836
                titleText.setTextColor(
                    ContextCompat.getColor(
                        titleText.context,
                        colorResId
                    )
                )
                (subHolder.binding.checkIcon as ImageView).visibility = if (isSelected) View.VISIBLE else View.GONE
                (subHolder.binding.root as FrameLayout).postActionOnView {
                    listener?.onTempAddressClicked(sub, isSelected)
                }
            }

            1 -> {
                val addressHolder = holder as MultiCorpAddressHolder
                val address = data as MultiCorpAddress
                val isSelected = address.isSelected
                val titleText = addressHolder.binding.titleText as TextView
                // The title is pickUpLocation followed directly by remark with no separator; "Gate
                // A" and "(north)" give "Gate A(north)". A null part is formatted as "null".
                titleText.text = String.format(
                    "%s%s",
                    address.pickUpLocation, address.remark
                )
                val colorResId = if (isSelected) 2131100541 else 2131099836
                titleText.setTextColor(
                    ContextCompat.getColor(
                        titleText.context,
                        colorResId
                    )
                )
                (addressHolder.binding.checkIcon as ImageView).visibility =
                    if (isSelected) View.VISIBLE else View.GONE
                // Unlike branch 0, this passes address.isSelected as it reads when the runnable
                // runs.
                addressHolder.itemView.postRunnableOnView(Runnable {
                    listener!!.onAddressClicked(address, address.isSelected)
                })
            }

            else -> {
                val placeholderHolder = holder as PlaceholderHolder
                val placeholder = data as OtherPlaceHolder
                // This is the row's only binding; nothing from the item is displayed.
                placeholderHolder.itemView.postRunnableOnView(Runnable {
                    //点击了其他地点
                    listener!!.onOtherPlaceItemClicked()
                })
            }
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
    ): RecyclerView.ViewHolder {
        // Views 0 and 1 inflate the same generated binding but wrap it in different holder types,
        // which bindViewHolder casts back to.
        when (viewType) {
            0 -> {
                val binding =
                    ItemCartAddressBinding.inflate(inflater!!, parent)
                return MultiCorpSubHolder(binding)
            }

            1 -> {
                val binding =
                    ItemCartAddressBinding.inflate(inflater!!, parent)
                return MultiCorpAddressHolder(binding)
            }

            else -> {
                // Other view types inflate a separate layout resource without attaching it to the
                // parent.
                val inflate =
                    inflater!!.inflate(2131558639, parent, false)
                return PlaceholderHolder(inflate)
            }
        }
    }
}
