/*
 * Holds the bill summary page's views as constructor properties and finds none of them itself.
 * Nested sections arrive as their own objects: remarkBinding, and newPayBinding, which is typed
 * ApiCache. getRoot returns rootView, the first argument.
 */
package builders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import app.dispatch2.ApiCache
import com.lorrara.android.common.views.BillPayLayout
import com.lorrara.android.common.views.LongContentLayout
import remark.RemarkBinding

/** The view binding of the bill summary page (BillSummaryFragment builds it once every view is found). */
class GraphqlClientBuilder(
    val rootView: LinearLayout,
    val containerLayout: LinearLayout,
    val corpLayout: BillPayLayout,
    val restaurantView: LongContentLayout,
    val paymentDividerView: View,
    val goOrderPageView: TextView,
    val remarkBinding: RemarkBinding,
    val newPayBinding: ApiCache,
    val oldPayLayout: LinearLayout,
    val orderTitleView: TextView,
    val personalLayout: BillPayLayout,
    val totalPriceView: AppCompatTextView,
    val timeView: TextView,
) : ViewBinding {
    /**
     * The return type narrows to LinearLayout, matching the type of rootView.
     */
    override fun getRoot(): LinearLayout = rootView
}
