/*
 * Two Robolectric tests build a TitleValueCell, hand it CellBlocks through setCellBlock, and then
 * read the layout params of its title and detail views.
 */
package com.lorrara.checkout.android.widget

import android.view.ViewGroup
import com.lorrara.checkout.android.model.pay.CellBlock
import com.lorrara.checkout.android.model.pay.CellItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// A cell the cashier list reuses takes the look of its new type, not the indent of a discount row it showed before.
@RunWith(RobolectricTestRunner::class)
class TitleValueCellTest {
    @Test
    fun aReusedDiscountCellLosesItsIndent() {
        val cell = TitleValueCell(RuntimeEnvironment.getApplication())
        val title = cell.findViewById<CellTextView>(com.lorrara.checkout.android.R.id.title)!!
        cell.setCellBlock(CellBlock("TitleValueCell-Discount", CellItem("", "Coupon"), CellItem("", "-2.00")))
        // The cell is given a second block with a different type string, so the assertion below
        // checks that setCellBlock resets the title's start margin on a cell that was already set
        // once.
        cell.setCellBlock(CellBlock("TitleValueCell-Default", CellItem("", "Total"), CellItem("", "12.00")))
        // The cast throws if the title's params are not margin params, which also fails the test.
        assertEquals(0, (title.layoutParams as ViewGroup.MarginLayoutParams).marginStart)
    }

    @Test
    fun aLargeTitleCellSetsItsValueHeightInTheCellsConstraintLayout() {
        val cell = TitleValueCell(RuntimeEnvironment.getApplication())
        cell.setCellBlock(CellBlock("TitleValueCell-LargeTitle", CellItem("", "Total"), CellItem("", "12.00")))
        // The detail view is looked up after setCellBlock, so its params are the ones that call
        // left.
        val value = cell.findViewById<CellTextView>(com.lorrara.checkout.android.R.id.detail)!!
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, value.layoutParams.height)
    }
}
