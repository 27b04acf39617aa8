/*
 * Parcelable models for a spec group and its items, written field by field into a Parcel. The
 * group writes its scalar fields, then each item list through ParcelUtils.writeSizeAndIterate,
 * serializing every item the iterator yields with the item's own writeToParcel, then its index.
 * Reading back goes through the CREATOR objects, which have to consume values in this same order.
 */
package com.lorrara.android.data.model

import U7.ParcelUtils
import api.input.AttributeKind as SpecGroupType
import android.os.Parcel
import android.os.Parcelable

data class SpecGroupV1(
    val type: SpecGroupType,
    val isAutoGenerate: Boolean,
    val id: String,
    val name: String,
    val max: Int,
    val min: Int,
    val itemList: List<SpecItemV1>,
    var selectItems: List<SpecItemV1>,
    val index: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        // Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(if (isAutoGenerate) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(max)
        parcel.writeInt(min)
        // Items are written inline with the same flags, and the cast expects the iterator to yield
        // SpecItemV1 elements.
        val iterator = ParcelUtils.writeSizeAndIterate(itemList, parcel)
        while (iterator.hasNext()) {
            (iterator.next() as SpecItemV1).writeToParcel(parcel, flags)
        }
        // selectItems is a var and a separate list, so its value at write time is written, and an
        // item in both lists is written twice.
        val iterator1 = ParcelUtils.writeSizeAndIterate(selectItems, parcel)
        while (iterator1.hasNext()) {
            (iterator1.next() as SpecItemV1).writeToParcel(parcel, flags)
        }
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        // Zero means the contents hold no special objects such as file descriptors.
        return 0
    }

    data class SpecItemV1(
        val groupId: String,
        val id: String,
        val name: String,
        val vipPrice: Price,
        val originalPrice: Price,
        val defaultCount: Int = 0,
        val max: Int,
        val min: Int,
        val isSelected: Boolean,
        val remainingStock: Int,
        var selectedCount: Int = 0,
        val index: Int
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupId)
            parcel.writeString(id)
            parcel.writeString(name)
            // Both prices are written inline through their own writeToParcel, between name and
            // defaultCount.
            vipPrice.writeToParcel(parcel, flags)
            originalPrice.writeToParcel(parcel, flags)
            parcel.writeInt(defaultCount)
            parcel.writeInt(max)
            parcel.writeInt(min)
            parcel.writeInt(if (isSelected) 1 else 0)
            parcel.writeInt(remainingStock)
            // selectedCount is mutable, so the written value is whatever it holds when the parcel
            // is written.
            parcel.writeInt(selectedCount)
            parcel.writeInt(index)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SpecItemV1> = SpecItemV1Creator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecGroupV1> = SpecGroupV1Creator()
    }
}
