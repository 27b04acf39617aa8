/*
 * Describes a cell with a title, an optional detail and an optional grid of nested cells,
 * flattened recursively into a Parcel so any reader must follow the same field order.
 */
package com.lorrara.checkout.android.balance.api

import android.os.Parcel
import android.os.Parcelable
import app.balance.api.BalanceParcelCreator
import kotlinx.serialization.Serializable

@Serializable
data class CellBlock(
    val id: String = "",
    val clickable: Boolean,
    val componentName: String,
    val detail: CellBlockUnit? = null,
    val title: CellBlockUnit,
    val blocks: List<List<CellBlock>>? = null,
    val highlight: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (clickable) 1 else 0)
        dest.writeString(componentName)
        val detailValue = detail
        // A 0 or 1 flag marks whether a detail follows, letting a reader tell null apart.
        if (detailValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            detailValue.writeToParcel(dest, flags)
        }
        // Title is never null, so it is written without a presence flag.
        title.writeToParcel(dest, flags)
        val grid = blocks
        if (grid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A 2x1 grid writes 1, 2, then 1 and its cell, then 1 and its cell.
            dest.writeInt(grid.size)
            for (row in grid) {
                // Each row is written as its size followed by its cells
                dest.writeInt(row.size)
                for (cell in row) {
                    // Nested cells recurse through this same method, so depth follows the data.
                    cell.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeInt(if (highlight) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CellBlock> = BalanceParcelCreator(3) as Parcelable.Creator<CellBlock>
    }
}
