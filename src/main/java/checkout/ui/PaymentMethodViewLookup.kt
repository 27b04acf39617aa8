/*
 * Returns binding.c cast to ImageView for index 0, and binding.d cast to CellTextView for every
 * other index of the given PaymentMethodView.
 */
package checkout.ui

import android.widget.ImageView
import com.lorrara.checkout.android.widget.CellTextView
import com.lorrara.checkout.android.widget.PaymentMethodView

class PaymentMethodViewLookup(
    val view: PaymentMethodView,
    val index: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when(index) {
            0 -> return view.binding.c as ImageView
            else -> return view.binding.d as CellTextView
        }
    }
}
