/*
 * Holds a customer id, reference token, name, allowed email suffixes and V3Corp entries, converted
 * to JSON by a generated Moshi adapter and to a Parcel by hand.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass
import app.order.model.MealParcelCreator
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class V3QRCodeData(
        var customerId: String,
        var referenceToken: String,
        var name: String,
        var emailSuffixRestrictions: List<String>,
        var corps: List<V3Corp>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(customerId)
        writeString(referenceToken)
        writeString(name)
        writeStringList(emailSuffixRestrictions)
        // The count goes first so a reader knows how many corp records follow; all fields are
        // written in declaration order.
        writeInt(corps.size)
        corps.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<V3QRCodeData> = MealParcelCreator(3)
    }
}
