/*
 * Holds one balance's refund flags, a grid of display blocks and its amounts, and writes it to an
 * Android Parcel and reads it back. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: type, the two flags as 0/1 ints, the grid, the total, then each
 * nullable amount behind a presence marker. Changing one side without the other shifts every later
 * read.
 */
package com.lorrara.checkout.android.model.refund

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorrara.checkout.android.model.MoneyQuantity
import com.lorrara.checkout.android.model.pay.CellBlock
import kotlinx.serialization.Serializable

@Serializable
public data class BalanceDetail(
    public val type: Int,
    public val allowBalanceRefund: Boolean,
    public val supportRefund: Boolean,
    public val blocks: List<List<CellBlock>>,
    public val totalBalance: MoneyQuantity,
    public val refundableBalance: MoneyQuantity?,
    public val nonRefundableBalance: MoneyQuantity?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        // Flags are stored as ints, and the reader treats any nonzero value as true.
        dest.writeInt(if (allowBalanceRefund) 1 else 0)
        dest.writeInt(if (supportRefund) 1 else 0)
        // The grid is written as a row count, then each row's size followed by its blocks, so [[a,
        // b], [c]] becomes 2, 2, a, b, 1, c.
        dest.writeInt(blocks.size)
        for (row in blocks) {
            dest.writeInt(row.size)
            for (block in row) {
                block.writeToParcel(dest, flags)
            }
        }
        totalBalance.writeToParcel(dest, flags)
        // Marker 0 has nothing after it, and marker 1 is followed by the amount; the reader checks
        // the marker before it reads the amount.
        if (refundableBalance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            refundableBalance.writeToParcel(dest, flags)
        }
        if (nonRefundableBalance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nonRefundableBalance.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        @Suppress("unused")
        public val CREATOR: Parcelable.Creator<BalanceDetail> = object : Parcelable.Creator<BalanceDetail> {

            override fun createFromParcel(parcel: Parcel): BalanceDetail {
                return BalanceDetail(
                    type = parcel.readInt(),
                    allowBalanceRefund = parcel.readInt() != 0,
                    supportRefund = parcel.readInt() != 0,
                    blocks = List(parcel.readInt()) {
                        List(parcel.readInt()) { parcelableCreator<CellBlock>().createFromParcel(parcel) }
                    },
                    totalBalance = MoneyQuantity.CREATOR.createFromParcel(parcel),
                    refundableBalance = if (parcel.readInt() == 0) null
                    else MoneyQuantity.CREATOR.createFromParcel(parcel),
                    nonRefundableBalance = if (parcel.readInt() == 0) null
                    else MoneyQuantity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BalanceDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
