package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.lorrara.android.R

/** View binding of an address row of the cart panel: the address text and the check mark of the chosen one. */
class ItemCartAddressBinding(private val rootView: FrameLayout, @JvmField val titleText: TextView, @JvmField val checkIcon: ImageView) :
    ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemCartAddressBinding {
            val root = inflater.inflate(R.layout.item_cart_address, parent, false) as FrameLayout
            return ItemCartAddressBinding(root, root.findViewById<TextView>(R.id.title_text)!!, root.findViewById<ImageView>(R.id.check_icon)!!)
        }
    }
}
