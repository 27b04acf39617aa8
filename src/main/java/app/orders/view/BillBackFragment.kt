/*
 * Shows the back side of a bill detail page. createContentView inflates the layout, checks that
 * each required child exists, and packs five of them into the MultiTypeHolder stored in binding.
 * onViewReady then takes the holder's secondary view as backBillView. onViewCreated draws a
 * shadowed icon into it and posts an ActionDispatcher before content loading starts. backBillView
 * has to be assigned by onViewReady before onViewCreated reads it.
 */
package app.orders.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.bill.convert.CommonUtils
import app.bill.convert.createLargeShadowBitmap
import app.camera.MultiTypeHolder
import app.balance.BillDetailFragment2
import app.ui5.ViewFinder
import com.lorrara.android.common.views.FixHeightListView
import com.lorrara.android.common.views.FixHeightRecyclerView
import com.lorrara.android.common.views.LongContentLayout
import reminder.ActionDispatcher

class BillBackFragment : BillDetailFragment2(){
    lateinit var backBillView: ImageView
    lateinit var binding: MultiTypeHolder

    override fun getLayoutRes(): Int = R.layout.bill_back

    override fun shouldBindTitle(): Boolean = false

    /**
     * Does nothing, so any title resource passed in is dropped; shouldBindTitle also returns
     * false.
     */
    override fun setTitleResId(paramInt: Int) {

    }

    /**
     * Returning null supplies no custom Animation for any enter or exit transition of this
     * fragment.
     */
    override fun onCreateAnimation(
        paramInt1: Int,
        paramBoolean: Boolean,
        paramInt2: Int
    ): Animation? {
        return null
    }

    override fun createContentView(paramLayoutInflater: LayoutInflater, paramViewGroup: ViewGroup?): View {
        // attachToRoot is false, so paramViewGroup only supplies layout params and the inflated
        // view is returned unattached.
        val rootView = paramLayoutInflater.inflate(getLayoutRes(), paramViewGroup, false)
        // Required children are looked up in turn; the id of the first missing one is reported
        var id = R.id.bill_close
        run {
            val closeView = ViewFinder.findChildViewById(id, rootView) as ImageView? ?: return@run
            // The root itself must be a LinearLayout; any other root type fails here with
            // ClassCastException instead of the missing-view message.
            val layout = rootView as LinearLayout
            id = R.id.backToPayView
            val backToPayView = ViewFinder.findChildViewById(id, rootView) ?: return@run
            id = R.id.scrollPanel
            // Lookups whose result is discarded only check that the child exists. A child that is
            // present but of the wrong type throws ClassCastException at its cast instead of
            // falling through to return@run.
            ViewFinder.findChildViewById(id, rootView) as LongContentLayout? ?: return@run
            id = R.id.bottom_space
            ViewFinder.findChildViewById(id, rootView) as FixHeightListView? ?: return@run
            id = R.id.bottom_panel
            val bottomPanel = ViewFinder.findChildViewById(id, rootView) ?: return@run
            id = R.id.backToBillView
            ViewFinder.findChildViewById(id, rootView) as LongContentLayout? ?: return@run
            id = R.id.bill_title_text
            ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@run
            id = R.id.orderTitle
            ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@run
            id = R.id.pin_list
            ViewFinder.findChildViewById(id, rootView) as AppCompatTextView? ?: return@run
            id = R.id.bill_info_label
            ViewFinder.findChildViewById(id, rootView) as LinearLayout? ?: return@run
            id = R.id.bill_info_text
            ViewFinder.findChildViewById(id, rootView) as AppCompatTextView? ?: return@run
            id = R.id.bill_bottom_title_text
            ViewFinder.findChildViewById(id, rootView) as FixHeightRecyclerView? ?: return@run
            id = R.id.bill_bottom_title_time
            ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@run
            id = R.id.timeView
            ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@run
            id = R.id.packageInfoView
            val packageInfoView = ViewFinder.findChildViewById(id, rootView) ?: return@run
            id = R.id.bill_info
            ViewFinder.findChildViewById(id, rootView) as LinearLayout? ?: return@run

            // Reached only when all sixteen lookups succeed. Returning from inside run returns
            // from createContentView, so the throw below is skipped.
            binding = MultiTypeHolder(layout, closeView, backToPayView, bottomPanel, packageInfoView, 14)
            return layout
        }
        // Reached only through return@run, so id still holds the first child that came back null.
        // For example, if bill_close and backToPayView exist but scrollPanel does not, the message
        // names scrollPanel's resource.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // backBillView is lateinit; if onViewReady has not assigned it yet, this read throws
        // UninitializedPropertyAccessException.
        createLargeShadowBitmap(R.drawable.icon_bill_back, backBillView.context)
            .let { backBillView.setImageBitmap(it) }
        CommonUtils.postActionOnView(backBillView, ActionDispatcher(this,25))

        onContentLoaded()
    }

    override fun onViewReady(view: View) {
        val binding = this.binding
        super.onViewReady(view)
        // The holder used here is the MultiTypeHolder that createContentView stored; its secondary
        // view must be an ImageView or this cast fails.
        backBillView = binding.secondary as ImageView
    }
}
