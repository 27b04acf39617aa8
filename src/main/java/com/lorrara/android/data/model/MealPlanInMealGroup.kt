/*
 * Parcels one meal plan: its strings and the meal type's name, then a size-prefixed list of open
 * times, then an optional flag.
 */
package com.lorrara.android.data.model


import app.request.MealType
import android.os.Parcel
import android.os.Parcelable

data class MealPlanInMealGroup(
        val id: String,
        val clientName: String,
        val mealType: MealType,
        val name: String,
        val openTimeList: List<OpenTimeInMealGroup>,
        val isCustom: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(clientName)
        writeString(mealType.name)
        writeString(name)
        writeInt(openTimeList.size)
        for (openTime in openTimeList) {
            openTime.writeToParcel(this, flags)
        }
        // 0 for null; otherwise 1 followed by the value
        writeInt(isCustom?.let {
            writeInt(1)
            if (it) 1 else 0
        } ?: 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MealPlanInMealGroup> = ModelCreator(6)
    }
}
