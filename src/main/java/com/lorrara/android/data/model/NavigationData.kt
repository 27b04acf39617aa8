/*
 * Parcelable holder for a navigation request with an optional origin and a required destination.
 */
package com.lorrara.android.data.model

import android.os.Parcel
import android.os.Parcelable
import checkout.ui.SwitchingParcelableCreator

data class NavigationData(
        val fromTitle: String?,
        val from: Location?,
        val toTitle: String?,
        val toAddress: String?,
        val to: Location
) : Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fromTitle)
        // A 1 or 0 flag is written before from so a reader can tell whether a Location follows.
        // The read side must consume fields in exactly this order.
        if (from == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            from.writeToParcel(dest, flags)
        }
        dest.writeString(toTitle)
        dest.writeString(toAddress)
        to.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NavigationData> = SwitchingParcelableCreator(25)
    }
}
