/*
 * Rebuilds the meal group models from a Parcel; kind chooses which class createFromParcel reads
 * and which array newArray allocates. Kinds 1, 3, 6 and 10 have their own branches, and every
 * other kind, 9 included, falls through to OpenTimeInMealGroup. MealGroup reads its nested meal
 * plans and open times through the two private readers, and each meal plan reads its own open
 * times through readOpenTime.
 */
package com.lorrara.android.data.model

import android.os.Parcel
import android.os.Parcelable
import api.input.MealGroupType
import api.input.MeasureType
import app.request.MealType

/**
 * The Parcelable.Creator of the parcelable meal group models; kind picks the class (1 LastMealGroup,
 * 3 MealGroup, 6 MealPlanInMealGroup, 9 OpenTimeInMealGroup, 10 MeasureV1). Each reads the fields in the order
 * its class's writeToParcel writes them.
 */
class ModelCreator<T>(val kind: Int) : Parcelable.Creator<T> {

    /**
     * Arguments are read left to right, so their order must match the writer's order. A nullable
     * Boolean is an int flag where 0 means null; a non-zero flag is followed by a second int with
     * the value, so 1 then 0 gives false.
     */
    private fun readOpenTime(p: Parcel) = OpenTimeInMealGroup(
        p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!,
        p.readString(), List(p.readInt()) { MealType.valueOf(p.readString()!!) },
        if (p.readInt() == 0) null else p.readInt() != 0
    )

    private fun readMealPlan(p: Parcel) = MealPlanInMealGroup(
        p.readString()!!, p.readString()!!, MealType.valueOf(p.readString()!!), p.readString()!!,
        List(p.readInt()) { readOpenTime(p) },
        if (p.readInt() == 0) null else p.readInt() != 0
    )

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(p: Parcel): T = when (kind) {
        // A null string where a value is required throws at !!, and an unknown enum name makes
        // valueOf throw.
        1 -> LastMealGroup(p.readInt() != 0, p.readString()!!, MealGroupType.valueOf(p.readString()!!))
        3 -> MealGroup(
            p.readInt() != 0, p.readInt() != 0, p.readInt() != 0, p.readInt() != 0,
            p.readString()!!, p.readString()!!,
            List(p.readInt()) { MealType.valueOf(p.readString()!!) },
            List(p.readInt()) { readMealPlan(p) },
            List(p.readInt()) { readOpenTime(p) }
        )
        6 -> readMealPlan(p)
        10 -> MeasureV1(p.readString()!!, MeasureType.valueOf(p.readString()!!))
        else -> readOpenTime(p)
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        1 -> arrayOfNulls<LastMealGroup>(size)
        3 -> arrayOfNulls<MealGroup>(size)
        6 -> arrayOfNulls<MealPlanInMealGroup>(size)
        10 -> arrayOfNulls<MeasureV1>(size)
        else -> arrayOfNulls<OpenTimeInMealGroup>(size)
    } as Array<T?>
}

/** The creator as OpenTimeInMealGroup names it, untyped (its CREATOR casts it). */
typealias UntypedModelCreator = ModelCreator<Any?>
