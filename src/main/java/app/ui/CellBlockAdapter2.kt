/*
 * Renders CellBlock items as TitleValueCell rows through the ViewBinderBase hooks: createItemView
 * inflates and wraps the row, and bindItem pushes each CellBlock into it.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import checkout.view.PaymentTitleCells
import com.lorrara.checkout.android.model.pay.CellBlock
import com.lorrara.checkout.android.widget.TitleValueCell

class CellBlockAdapter2 : ViewBinderBase() {
    /**
     * The binding must be the PaymentTitleCells that createItemView returns, and the item must be
     * a CellBlock, or either cast throws.
     */
    override fun bindItem(binding: ViewBinding, item: Any) {
        // Cast binding and item to expected types
        val viewBinding = binding as PaymentTitleCells
        val cellBlock = item as CellBlock

        // Obtain the TitleValueCell from binding
        val titleValueCellView = viewBinding.valueCell

        // Use the CellBlock to populate the TitleValueCell
        titleValueCellView.setCellBlock(cellBlock)
    }

    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(2131558596, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The inflated root has to be a TitleValueCell, because it is passed as both the binding
        // root and its valueCell.
        val cell = view as TitleValueCell
        val binding = PaymentTitleCells(cell, cell)
        return binding
    }
}
