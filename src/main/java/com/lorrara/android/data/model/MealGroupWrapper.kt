/*
 * Parcels a wrapper that holds the last meal group, a validity flag, and note-node and meal-plan
 * lists. The nested LastMealGroup is written inline first with no class marker, so the reader must
 * read its fields directly, then the isLegalLast flag and the four size-prefixed lists.
 */
package com.lorrara.android.data.model

import K8.ModelCreator
import android.os.Parcel
import android.os.Parcelable

data class MealGroupWrapper(
        val lastMealGroup: LastMealGroup,
        var isLegalLast: Boolean,
        val clientMemberNoteList: List<GroupNode>,
        val clientNoteList: List<GroupNode>,
        val takeawayMealPlanList: List<MealPlanInMealGroup>,
        val cafeteriaMealPlanList: List<OpenTimeInMealGroup>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        lastMealGroup.writeToParcel(out, flags)
        // isLegalLast is mutable, so the parcel holds whatever value it has at the moment of
        // writing.
        writeInt((if (isLegalLast) 1 else 0))
        // Each list is written as its size followed by the elements
        writeInt(clientMemberNoteList.size)
        for (node in clientMemberNoteList) {
            node.writeToParcel(this, flags)
        }
        writeInt(clientNoteList.size)
        for (node in clientNoteList) {
            node.writeToParcel(this, flags)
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
        val CREATOR: Parcelable.Creator<MealGroupWrapper> = ModelCreator(4)
    }
}
