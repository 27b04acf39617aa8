/*
 * Reacts to edits of one text field in one of two modes picked by the mode argument. In mode 0 the
 * target is a ScanPayFragment: the typed amount is turned into cents, capped at 1000000, and the
 * pay button is shown or hidden. In any other mode the target is a SelectAddressActivity: the text
 * becomes the address remark and the header item stored at key 10000 is retitled and refreshed.
 */
package app.orders.view

import android.text.Editable
import android.view.View
import com.lorrara.android.common.listeners.SimpleTextWatcher as BaseTextWatcher
import com.lorrara.android.R
import com.lorrara.android.cart.IndicatorUpdateRunnable
import com.lorrara.android.cart.SelectAddressActivity
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.views.AddressHeaderItemView
import java.math.BigDecimal

class PayInputWatcher(
        val target: Any,
        val mode: Int,
) : BaseTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {
                val fragment = target as ScanPayFragment
                val text = editable!!
                LogUtils.logObject(text.length)
                // The amount is parsed only when it is non-empty and parses as a BigDecimal. If it
                // does not parse, payAmountInCent keeps its previous value.
                if (text.length > 0 && text.toString().toBigDecimalOrNull() != null) {
                    LogUtils.logString(text.toString())
                    // BigDecimal avoids float rounding, and toBigInteger drops any fraction of a
                    // cent. For example, "12.34" gives 1234, and "12.345" gives 1234.5, which
                    // becomes 1234.
                    fragment.payAmountInCent = BigDecimal(text.toString()).multiply(BigDecimal(100)).toBigInteger().toLong()
                    val amountValue = text.toString().toFloat()
                    if (amountValue > 1000000.toFloat()) {
                        // setText runs this watcher again, so payAmountInCent is recomputed from
                        // "1000000". Selection 7 puts the cursor after those seven digits.
                        fragment.payAmountView.setText("1000000")
                        fragment.payAmountView.setSelection(7)
                    }
                }
                fragment.actionBtn.visibility = if (text.length > 0 && fragment.payAmountInCent > 0) View.VISIBLE else View.GONE
            }
            else -> {
                val activity = target as SelectAddressActivity
                val headerViews = activity.headerViews
                // Null, empty or whitespace-only text clears the remark and sets the title to the
                // add string.
                if (editable.isNullOrBlank()) {
                    activity.addressRemark = ""
                    (headerViews[10000] as AddressHeaderItemView?)?.setTitle(activity.getString(R.string.add))
                } else {
                    (headerViews[10000] as AddressHeaderItemView?)?.setTitle(editable.toString())
                    activity.addressRemark = editable.toString()
                }
                // The refresh is posted to the view's queue rather than run inline.
                val remarkView = headerViews[10000] as AddressHeaderItemView?
                remarkView?.post(IndicatorUpdateRunnable(activity, remarkView, 1))
            }
        }
    }
}
