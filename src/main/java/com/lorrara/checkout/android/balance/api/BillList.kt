/*
 * One page of bill CellBlocks plus the token for the next page, parcelable and also kotlinx
 * Serializable. The parcel holds the blocks first and nextPageToken last.
 */
package com.lorrara.checkout.android.balance.api

import android.os.Parcel
import android.os.Parcelable
import app.balance.api.BalanceParcelCreator
import kotlinx.serialization.Serializable
import app.checkout.api.HashCombiner

@Serializable
data class BillList(val block: List<CellBlock>, val nextPageToken: String) : Parcelable {
    companion object {
        /** No bills and no next page: what a bill list shows while it reloads (DisposableAction 9). */
        @JvmField
        val EMPTY = BillList(emptyList(), "")

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BillList> =
            BalanceParcelCreator(1) as Parcelable.Creator<BillList>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The blocks go through HashCombiner.writeSizePrefix before the token is written, and the
        // creator must read them back in that order.
        HashCombiner.writeSizePrefix(block, dest).forEach { (it as CellBlock).writeToParcel(dest, flags) }
        dest.writeString(nextPageToken)
    }
}
