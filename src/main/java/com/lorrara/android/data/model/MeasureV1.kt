/*
 * Holds a named measure with its kind and writes both to a Parcel as two strings, the kind by its
 * name property.
 */
package com.lorrara.android.data.model

import api.input.MeasureType as MeasureKind

import android.os.Parcel
import android.os.Parcelable

data class MeasureV1(
    val name: String,
    val kind: MeasureKind
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A reader has to take the name first and the kind's name second.
        parcel.writeString(kind.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeasureV1> = ModelCreator(10)
    }
}
