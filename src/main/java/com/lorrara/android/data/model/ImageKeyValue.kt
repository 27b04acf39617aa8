/*
 * Key and value string pair that Moshi can read from JSON and that can be written to a Parcel.
 */
package com.lorrara.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import checkout.ui.SwitchingParcelableCreator

@JsonClass(generateAdapter = true)
data class ImageKeyValue(
    val key : String,
    val value : String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes key then value; the creator must read them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(key)
        writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageKeyValue> = SwitchingParcelableCreator(16)
    }
}
