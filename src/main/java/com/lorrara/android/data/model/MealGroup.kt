/*
 * Writes a meal group into a Parcel: four flags as 1/0 ints, the two ids, then three lists, in a
 * fixed order that the reader behind CREATOR must follow field for field. Nested meal plans and
 * open times add their own fields inline through their writeToParcel.
 */
package com.lorrara.android.data.model


import app.request.MealType
import android.os.Parcel
import android.os.Parcelable

data class MealGroup(
        val isUserCustom: Boolean,
        val allowChildren: Boolean,
        val allowCustom: Boolean,
        val autoSwitch: Boolean,
        val id: String,
        val parentId: String,
        val mealTypeList: List<MealType>,
        val takeawayMealPlanList: List<MealPlanInMealGroup>,
        val cafeteriaMealPlanList: List<OpenTimeInMealGroup>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt((if (isUserCustom) 1 else 0))
        writeInt((if (allowChildren) 1 else 0))
        writeInt((if (allowCustom) 1 else 0))
        writeInt((if (autoSwitch) 1 else 0))
        writeString(id)
        writeString(parentId)
        // Each list is written as its size followed by the elements
        writeInt(mealTypeList.size)
        for (mealType in mealTypeList) {
            // The enum is stored by name, so the reader must rebuild it by name lookup; a list of
            // two types writes size 2, then two strings.
            writeString(mealType.name)
        }
        writeInt(takeawayMealPlanList.size)
        for (mealPlan in takeawayMealPlanList) {
            mealPlan.writeToParcel(this, flags)
        }
        writeInt(cafeteriaMealPlanList.size)
        for (openTime in cafeteriaMealPlanList) {
            openTime.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MealGroup> = ModelCreator(3)
    }
}
