/*
 * Builds a BillDetail with nested lists of cells, units, captions and tags, writes it to a Parcel
 * and reads it back through its CREATOR.
 */
package com.lorrara.checkout.android.balance.api

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CellBlockParcelTest {
    @Test
    fun billDetailComesBackWholeThroughItsParcel() {
        val caption = Caption("grey", 12, text = "note", texts = listOf("a", "b"), copyable = true)
        val unit = CellBlockUnit(caption, "black", 14, "ic", Tag("red", "white", 10, "new"), null, listOf("x"), caption, true)
        val leaf = CellBlock("2", false, "text", null, CellBlockUnit(colorName = "black", fontSize = 14))
        val block = CellBlock("1", true, "row", unit, unit, listOf(listOf(leaf, leaf), listOf(leaf)), true)
        val detail = BillDetail("bill-9", listOf(listOf(block), emptyList()), leaf)

        val parcel = Parcel.obtain()
        // Writing leaves the data position at the end of what was written.
        detail.writeToParcel(parcel, 0)
        // Rewinds, so createFromParcel reads from the start rather than past the written data.
        parcel.setDataPosition(0)
        // assertEquals uses equals, so any nested field lost or reordered in the parcel fails the
        // test.
        assertEquals(detail, BillDetail.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
