package binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseRecyclerAdapter
import app.bill.convert.postActionOnView
import app.cart.remark.MultiCorpSubHolder
import app.databinding.ItemCartAddressBinding
import com.lorrara.android.cart.SelectAddressActivity
import com.lorrara.android.common.beans.MultiCorpAddressSub

/**
 * A floor row of the address selector: the address, highlighted and checked when it is the picked
 * one; a click hands it to the activity.
 */
class AddressItemBinder : BaseRecyclerAdapter() {
    /** Whether a remark page follows the last floor. */
    var useCorpAddressRemark = false
    lateinit var activity: SelectAddressActivity

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        MultiCorpSubHolder(ItemCartAddressBinding.inflate(inflater, parent))

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val binding = (holder as MultiCorpSubHolder).binding
        val address = item as MultiCorpAddressSub
        binding.titleText.text = address.name
        binding.titleText.setTextColor(
            ContextCompat.getColor(binding.titleText.context, if (address.isSelected) 2131100541 else 2131099836)
        )
        binding.checkIcon.visibility = if (address.isSelected) View.VISIBLE else View.GONE
        binding.root.postActionOnView { activity.onAddressItemClicked(address, useCorpAddressRemark) }
    }
}
