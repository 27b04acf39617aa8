/*
 * Shows the detail of one bill. createContentView inflates the layout, checks for three required
 * children and wraps them in an ApiCache binding. onViewReady copies those children from the
 * binding into typed fields. onContentLoaded reads the BillModel argument, requests
 * /specialaccount/transdetail with it and hands the result to a TaggedDelegate of kind 1.
 */
package app.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.di.BaseFragment
import io.reactivex.SingleObserver
import app.dispatch2.ApiCache
import app.ui5.createSuffixFlowOnce
import app.ui5.ViewFinder as ViewLookup
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.beans.BillModel

class BillDetailFragment : BaseFragment() {

    /**
     * Set only by a successful createContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ApiCache

    lateinit var titleView: AppCompatTextView
    lateinit var timeView: TextView
    lateinit var contentLayout: LinearLayout

    override fun onViewReady(view: View) {
        contentLayout = binding.secondView as LinearLayout
        timeView = binding.thirdView as TextView
        titleView = binding.firstView as AppCompatTextView
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_bill_detail
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_bill_detail, container, false)
        // id is moved on before each lookup, so on failure it names the view that was missing; a
        // layout without time_text leaves id = R.id.time_text.
        var id = R.id.content_text
        val titleText =
            ViewLookup.findChildViewById(R.id.content_text, view) as AppCompatTextView?
        if (titleText != null) {
            id = R.id.content_layout
            val layout =
                ViewLookup.findChildViewById(R.id.content_layout, view) as LinearLayout?
            if (layout != null) {
                id = R.id.time_text
                val timeText =
                    ViewLookup.findChildViewById(R.id.time_text, view) as TextView?
                if (timeText != null) {
                    // The inflated root must be a LinearLayout, or this cast throws.
                    val root = view as LinearLayout
                    binding = ApiCache(root, titleText, layout, timeText, 22)
                    return root
                }
            }
        }
        // id holds the first child that could not be found
        val name = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }

    override fun onContentLoaded() {
        setTitleResId(R.string.detail)
        val arguments: Bundle? = getArguments()
        // Without arguments nothing is requested and the page stays empty.
        if (arguments != null) {
            // Throws if the entry is absent or is not a BillModel, because the result is cast to a
            // non-null type.
            val bm: BillModel =
                arguments.getSerializable("BillModel") as BillModel
            requestActivityCleanup()
            val request = createSuffixFlowOnce(LorraraRequest(29), "/specialaccount/transdetail",
                BillDetailRequestParams(bm, 3))
            request.subscribe(TaggedDelegate(this, 1) as SingleObserver<Any>)
        }
    }
}
