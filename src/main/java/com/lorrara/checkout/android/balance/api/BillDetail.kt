/*
 * Bill detail passed between Android components as a Parcelable and also declared kotlinx
 * Serializable. The parcel holds mainBillId, then each row of blocks with its CellBlocks, then the
 * header, in that order.
 */
package com.lorrara.checkout.android.balance.api

import android.os.Parcel
import android.os.Parcelable
import app.balance.api.BalanceParcelCreator
import kotlinx.serialization.Serializable
import app.checkout.api.HashCombiner

@Serializable
data class BillDetail(
    val mainBillId: String, val blocks: List<List<CellBlock>>, val header: CellBlock
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = BalanceParcelCreator(0) as Parcelable.Creator<BillDetail>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mainBillId)
        // The outer list and each inner list go through HashCombiner.writeSizePrefix, and the
        // elements it returns are written one by one; a reader must consume them in this same
        // order.
        HashCombiner.writeSizePrefix(blocks, dest).forEach {
            HashCombiner.writeSizePrefix(it as List<*>, dest).forEach { (it as CellBlock).writeToParcel(dest, flags) }
        }
        header.writeToParcel(dest, flags)
    }
}
