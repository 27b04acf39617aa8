/*
 * Holds refundable and non-refundable balances in cents with a currency and a grid of cell blocks,
 * parcelled by hand: writeToParcel emits fields in a fixed order and the nested Creator reads them
 * back in that same order.
 */
package com.lorrara.checkout.android.model.recharge

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorrara.checkout.android.model.pay.CellBlock
import kotlinx.serialization.Serializable

@Serializable
data class RefundInfo(
    val currency: Currency,
    val refundableBalanceInCent: Long,
    val nonRefundableBalanceInCent: Long,
    val blocks: List<List<CellBlock>>,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        currency.writeToParcel(dest, flags)
        dest.writeLong(refundableBalanceInCent)
        dest.writeLong(nonRefundableBalanceInCent)
        // Each level is length-prefixed, so blocks [[a, b], [c]] writes 2, then 2, a, b, then 1,
        // c.
        dest.writeInt(blocks.size)
        blocks.forEach { row ->
            dest.writeInt(row.size)
            row.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<RefundInfo> {
        override fun createFromParcel(source: Parcel) = RefundInfo(
            currency = parcelableCreator<Currency>().createFromParcel(source),
            refundableBalanceInCent = source.readLong(),
            nonRefundableBalanceInCent = source.readLong(),
            blocks =
                List(source.readInt()) {
                    // List(n) runs its initializer for indices in order, so blocks are consumed in
                    // the sequence they were written.
                    List(source.readInt()) {
                        parcelableCreator<CellBlock>().createFromParcel(source)
                    }
                },
        )

        override fun newArray(size: Int) = arrayOfNulls<RefundInfo>(size)
    }
}
