package app.bindings

import android.view.View
import androidx.viewbinding.ViewBinding

/** A view binding of two parts by variant (24: an order's dish list and its summary bar binding; 0: a pay detail row). */
class AuthRepository(
    @JvmField val variant: Int,
    private val rootView: View,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /** A pay detail row of the order page (order_pay_item_new): first its name, second its amount. */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?): AuthRepository {
            val root = inflater.inflate(com.lorrara.android.R.layout.order_pay_item_new, parent, false)
            return AuthRepository(0, root, root.findViewById<android.widget.TextView>(com.lorrara.android.R.id.pay_item_name),
                root.findViewById<android.view.View>(com.lorrara.android.R.id.pay_item_amount))
        }
    }
}
