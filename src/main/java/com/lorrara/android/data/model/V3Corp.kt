/*
 * Corp record with id, name and label, read from JSON and sent between Android components as a
 * Parcelable.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass
import app.order.model.MealParcelCreator

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields are var, so equals and hashCode change whenever a field is changed.
 */
@JsonClass(generateAdapter = true)
data class V3Corp(
    var id: String,
    var name: String,
    var label: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, name, then label; reading back must follow this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(label)
    }

    companion object {
        // Shared creator; index 2 selects V3Corp
        @JvmField
        val CREATOR: Parcelable.Creator<V3Corp> = MealParcelCreator(2)
    }
}
