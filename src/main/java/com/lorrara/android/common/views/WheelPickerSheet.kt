/*
 * Bottom sheet that shows a list of strings in a WheelPicker, with a close button.
 * createContentView inflates the layout and stores the close view and picker in binding,
 * onDecorViewReady reads them back from binding, and onCreate fills the picker. Items must be
 * assigned before onCreate runs, or the lateinit read throws.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.bill.convert.CommonUtils
import app.mealplan.DispatchingAction
import app.tagged.TaggedHolder
import app.ui5.ViewFinder
import com.google.android.material.bottomsheet.d_2
import com.lorrara.android.R
import com.lorrara.android.common.picker.WheelPicker

class WheelPickerSheet(context: Context) : BaseBottomDialog(context){
    var selectedIndex = 0
    internal lateinit var items: List<String>
    var listener: CallbackMarker? = null

    internal lateinit var selectView: WheelPicker

    internal lateinit var closeBtn: TextView
    override fun getLayoutResId(): Int {
        return R.layout.layout_wheel_sheet
    }

    override fun onCreate(bundle: Bundle?) {
        // Items are read before super.onCreate, so they must be set before the dialog is created.
        val list: List<String> = items
        super.onCreate(bundle)
        CommonUtils.postActionOnView(closeBtn, DispatchingAction(this,14))
        // At most five rows are shown at once: 3 items show 3 rows and 8 items show 5.
        selectView.setVisibleItemCount(if (list.size < 5) list.size else 5)
        selectView.setData(list)
        // Opens on selectedIndex, with false passed as the picker's second argument.
        selectView.setCurrentItem(selectedIndex, false)
        selectView.setOnItemSelectedListener(d_2(this,7))
    }

    /**
     * Holds the inflated root, the close view and the picker; it is assigned in createContentView,
     * which therefore has to run before onDecorViewReady.
     */
    lateinit var binding: TaggedHolder

    override fun onDecorViewReady(view: View) {
        closeBtn = binding.second as TextView
        selectView = binding.third as WheelPicker
    }

    override fun createContentView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.layout_wheel_sheet, null, false)
        // i follows the lookup in progress, so the exception names the first view that was not
        // found.
        var i = R.id.close_view
        val closeView = ViewFinder.findChildViewById(R.id.close_view, view) as TextView?
        if (closeView != null) {
            i = R.id.wheel_picker
            val wheelPicker = ViewFinder.findChildViewById(R.id.wheel_picker, view) as WheelPicker?
            if (wheelPicker != null) {
                // The layout's root must be a LinearLayout, or this cast throws.
                val root = view as LinearLayout
                binding = TaggedHolder(1, root, closeView, wheelPicker)
                return root
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(i)}")
    }
}
