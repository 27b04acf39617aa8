/*
 * Meal plan id and name, read from JSON by a generated Moshi adapter and sent between Android
 * components as a Parcelable.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass
import app.order.model.MealParcelCreator

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class SimpleMealPlan(
    val id: String,
    val name: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes id then name; whatever reads the parcel back must read them in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        // Shared creator; index 1 selects SimpleMealPlan
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleMealPlan> = MealParcelCreator(1)
    }

}
