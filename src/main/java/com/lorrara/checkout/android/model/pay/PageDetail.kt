/*
 * Describes a checkout page as an optional notice, rows of cell blocks and a list of bottom-fixed
 * blocks, and flattens it into a Parcel by hand. writeToParcel emits a presence flag, then
 * size-prefixed lists, and Creator.createFromParcel consumes them in the same order to rebuild the
 * page.
 */
package com.lorrara.checkout.android.model.pay

import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import android.os.Parcel
import android.os.Parcelable

@Serializable
data class PageDetail(
    val notice: Notice?,
    val blocks: List<List<CellBlock>>,
    val bottomFixedDetails: List<CellBlock>
) : Parcelable {
    override fun writeToParcel(p: Parcel, flags: Int) {
        // A 1 or 0 flag records whether a notice follows, and the reader treats 0 as null.
        if (notice != null) {
            p.writeInt(1)
            notice.writeToParcel(p, flags)
        } else {
            p.writeInt(0)
        }

        // Each list is written as its size followed by its items
        p.writeInt(blocks.size)
        // Rows nest, so [[a,b],[c]] writes 2, then 2, a, b, then 1, c.
        blocks.forEach {
            p.writeInt(it.size)
            it.forEach { cell -> cell.writeToParcel(p, flags) }
        }

        p.writeInt(bottomFixedDetails.size)
        bottomFixedDetails.forEach {
            it.writeToParcel(p, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageDetail> = Creator()
    }

    class Creator : Parcelable.Creator<PageDetail> {
        override fun createFromParcel(p: Parcel): PageDetail {
            val notice = if (p.readInt() == 0) null else Notice.CREATOR.createFromParcel(p)

            val blocksSize = p.readInt()
            // Each size read must line up with the int written at that spot, or every later field
            // is read from the wrong offset.
            val blocks = MutableList(blocksSize) {
                val itemsSize = p.readInt()
                MutableList(itemsSize) { parcelableCreator<CellBlock>().createFromParcel(p) }
            }

            val fixedParams = p.readInt()
            val bottomFixedDetails = MutableList(fixedParams) { parcelableCreator<CellBlock>().createFromParcel(p) }

            return PageDetail(notice, blocks, bottomFixedDetails)
        }

        override fun newArray(size: Int): Array<PageDetail?> = arrayOfNulls(size)
    }
}
