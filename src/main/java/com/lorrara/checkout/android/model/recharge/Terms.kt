/*
 * Holds metadata for one terms document and can travel through kotlinx.serialization or an Android
 * Parcel. writeToParcel writes id, name, version, link and publishTime in that order, and Creator
 * reads them back in the same order.
 */
package com.lorrara.checkout.android.model.recharge

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Terms(
    val id: String,
    val name: String,
    val version: Int,
    val link: String,
    val publishTime: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(version)
        parcel.writeString(link)
        parcel.writeString(publishTime)
    }

    class Creator : Parcelable.Creator<Terms> {
        /**
         * Each !! throws if a string slot holds null, but a parcel written by writeToParcel always
         * holds non-null strings there.
         */
        override fun createFromParcel(parcel: Parcel): Terms = Terms(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Terms?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Terms> = Creator()
    }
}
