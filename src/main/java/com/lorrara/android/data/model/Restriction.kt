/*
 * Flattens a Restriction into a Parcel and back. writeToParcel writes the three ID lists and then
 * the type's enum name, and CREATOR must read them in that same order.
 */
package com.lorrara.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.request.RestrictionType

data class Restriction(
    val areaIds: List<String>,
    val cafeteriaIds: List<String>,
    val dinnerInMerchantIds: List<String>,
    val type: RestrictionType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(areaIds)
        dest.writeStringList(cafeteriaIds)
        dest.writeStringList(dinnerInMerchantIds)
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Restriction> = object : Parcelable.Creator<Restriction> {
            override fun createFromParcel(parcel: Parcel): Restriction {
                // valueOf needs the exact constant name that writeToParcel wrote; a name that
                // matches no RestrictionType constant throws IllegalArgumentException.
                return Restriction(
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    RestrictionType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Restriction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
