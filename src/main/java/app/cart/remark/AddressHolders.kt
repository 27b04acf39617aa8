package app.cart.remark

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCartAddressBinding

/** A row of the cart panel's address list: a sub address of the corp's address tree. */
class MultiCorpSubHolder(@JvmField val binding: ItemCartAddressBinding) : RecyclerView.ViewHolder(binding.root)

/** A row of the cart panel's address list: a recently used address. */
class MultiCorpAddressHolder(@JvmField val binding: ItemCartAddressBinding) : RecyclerView.ViewHolder(binding.root)

/** A row of the cart panel's address list: the address picked in the address selector, not yet used. */
class TempAddressHolder(@JvmField val binding: ItemCartAddressBinding) : RecyclerView.ViewHolder(binding.root)

/** The "other place" row that opens the address selector. */
class PlaceholderHolder(view: View) : RecyclerView.ViewHolder(view)
