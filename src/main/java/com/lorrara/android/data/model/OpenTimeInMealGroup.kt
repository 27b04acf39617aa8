/*
 * Holds an id, name, address, time window and optional meal details, and writes them into a Parcel
 * field by field; the shared creator in the companion rebuilds it, so its reads must follow this
 * order.
 */
package com.lorrara.android.data.model

import com.lorrara.android.data.model.UntypedModelCreator as ParcelableCreator
import app.request.MealType
import android.os.Parcel
import android.os.Parcelable

data class OpenTimeInMealGroup(
    val id: String,
    val name: String,
    val address: String,
    val startTime: String,
    val endTime: String,
    val mealTime: String? = null,
    val mealTypeList: List<MealType> = emptyList(),
    val isCustom: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(mealTime)
        dest.writeInt(mealTypeList.size)
        // Meal types go as enum names after their count.
        mealTypeList.forEach { dest.writeString(it.name) }
        // A null isCustom writes one 0; a non-null one writes 1, then 1 or 0 for its value.
        dest.writeInt(if (isCustom == null) 0 else { dest.writeInt(1); if (isCustom) 1 else 0 })
    }
    companion object {
        // Shared creator; 9 selects this model type.
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = ParcelableCreator(9) as Parcelable.Creator<OpenTimeInMealGroup>
    }
}
