/*
 * A dialog that acts as an item-click listener for a list. On a click it closes and uses the click
 * position to run an action held in selection. The action either dials a phone entry or starts an
 * Intent from the owning CardMapActivity. selection must be set before a click for anything to
 * happen.
 */
package com.lorrara.android.common.views

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Pair
import android.view.View
import android.widget.AdapterView
import app.camera2.MultiTaskHandler
import com.lorrara.android.common.utils.DataUtils
import com.lorrara.android.map.CardMapActivity

class ListPickerDialog(context: Context, themeResId: Int) : Dialog(context, themeResId), AdapterView.OnItemClickListener {

    /**
     * Exposed as a plain field to Java callers. Its first value must be a CardMapActivity, and its
     * second a list indexed by the clicked position.
     */
    @JvmField var selection: MultiTaskHandler? = null

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

        // The dialog is dismissed before the action runs, so it closes even when selection is
        // null.
        dismiss()
        selection?.let {
            // kind 27 dials the picked entry; any other kind starts the intent held by the picked pair
            when(selection!!.kind) {
                27 -> {
                    DataUtils.dialPhone(selection!!.first as CardMapActivity, (selection!!.second as List<*>)[position] as String)
                }
                else -> {
                    (selection!!.first as CardMapActivity).startActivity(((selection!!.second as ArrayList<*>)[position] as Pair<*, *>).first as Intent)
                }

            }
        }

    }
}
