/*
 * Flattens a meal-group selection into an Android Parcel: a 1/0 int for isAll, then the id, then
 * the type's enum name. The reader reached through CREATOR must read them back in that same order.
 */
package com.lorrara.android.data.model


import api.input.MealGroupType
import android.os.Parcel
import android.os.Parcelable

data class LastMealGroup(
        val isAll: Boolean,
        val mealGroupId: String,
        val type: MealGroupType
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt((if (isAll) 1 else 0))
        writeString(mealGroupId)
        writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastMealGroup> = ModelCreator(1)
    }
}
