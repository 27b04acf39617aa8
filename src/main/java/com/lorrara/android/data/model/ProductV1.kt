/*
 * Carries one product with its specs, measure, images, cart state and SKUs, and writes it to a
 * Parcel field by field. Booleans go out as 1 or 0, collections as a size followed by their items,
 * and the nullable measure behind a 1/0 presence flag, so a reader must take values in exactly
 * this order.
 */
package com.lorrara.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.signin.internal.e_2

data class ProductV1(
    var sectionIndex: Int,
    val id: String,
    val name: String,
    val description: String,
    val ingredients: List<String>,
    val quantityDesc: String,
    val isDefaultImage: Boolean,
    val unit: String,
    val max: Int,
    val min: Int,
    val specGroupList: List<SpecGroupV1>,
    val measure: MeasureV1?,
    val imageMap: Map<String, String>,
    var menuCalendarId: String,
    val restaurantId: String,
    var count: Int = 1,
    var remark: String,
    var enableRemark: Boolean = false,
    var multiInCart: Boolean = false,
    var skuList: List<SKU>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sectionIndex)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeStringList(ingredients)
        parcel.writeString(quantityDesc)
        parcel.writeInt(if (isDefaultImage) 1 else 0)
        parcel.writeString(unit)
        parcel.writeInt(max)
        parcel.writeInt(min)
        // Size first, then each element
        parcel.writeInt(specGroupList.size)
        // Each SpecGroupV1 appends its own fields after the count, in list order; an empty list
        // writes only 0.
        specGroupList.forEach { it.writeToParcel(parcel, flags) }
        // With null only the 0 flag is written, so no measure fields follow it.
        if (measure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            measure.writeToParcel(parcel, flags)
        }
        // Each entry becomes key then value, so two entries write 2 and then four strings.
        parcel.writeInt(imageMap.size)
        imageMap.entries.forEach { entry ->
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeString(menuCalendarId)
        parcel.writeString(restaurantId)
        parcel.writeInt(count)
        parcel.writeString(remark)
        parcel.writeInt(if (enableRemark) 1 else 0)
        parcel.writeInt(if (multiInCart) 1 else 0)
        parcel.writeInt(skuList.size)
        // Each SKU appends its own fields after the count, closing the product's data.
        skuList.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductV1> = e_2(15)
    }
}
