/*
 * Parcelable creators for SpecGroupV1 and its SpecItemV1. Each one reads its fields into locals
 * before calling the constructor, so the order in which the parcel is read stays explicit.
 */
package com.lorrara.android.data.model

import android.os.Parcel
import android.os.Parcelable
import api.input.AttributeKind

/** Reads a SpecGroupV1 in the order its writeToParcel writes it. */
class SpecGroupV1Creator : Parcelable.Creator<SpecGroupV1> {
    override fun createFromParcel(p: Parcel): SpecGroupV1 {
        val type = AttributeKind.valueOf(p.readString()!!)
        val isAutoGenerate = p.readInt() != 0
        val id = p.readString()!!
        val name = p.readString()!!
        val max = p.readInt()
        val min = p.readInt()
        // Each list is a count followed by that many items, each read by SpecItemV1's CREATOR. The
        // selected items are read as full items as well.
        val itemList = List(p.readInt()) { SpecGroupV1.SpecItemV1.CREATOR.createFromParcel(p) }
        val selectItems = List(p.readInt()) { SpecGroupV1.SpecItemV1.CREATOR.createFromParcel(p) }
        // This last int comes after both lists in the parcel and is read while the constructor
        // call is being built.
        return SpecGroupV1(type, isAutoGenerate, id, name, max, min, itemList, selectItems, p.readInt())
    }

    override fun newArray(size: Int): Array<SpecGroupV1?> = arrayOfNulls(size)
}

/** Reads a SpecItemV1 in the order its writeToParcel writes it. */
class SpecItemV1Creator : Parcelable.Creator<SpecGroupV1.SpecItemV1> {
    override fun createFromParcel(p: Parcel): SpecGroupV1.SpecItemV1 {
        val groupId = p.readString()!!
        val id = p.readString()!!
        val name = p.readString()!!
        val vipPrice = Price.CREATOR.createFromParcel(p)
        val originalPrice = Price.CREATOR.createFromParcel(p)
        // Kotlin evaluates named arguments in the order they are written, so defaultCount through
        // index are read in that order.
        return SpecGroupV1.SpecItemV1(
            groupId, id, name, vipPrice, originalPrice,
            defaultCount = p.readInt(), max = p.readInt(), min = p.readInt(), isSelected = p.readInt() != 0,
            remainingStock = p.readInt(), selectedCount = p.readInt(), index = p.readInt()
        )
    }

    override fun newArray(size: Int): Array<SpecGroupV1.SpecItemV1?> = arrayOfNulls(size)
}
