/*
 * Parcelable named price with an amount stored as a Long and a PriceType.
 */
package com.lorrara.android.data.model

import android.os.Parcel
import android.os.Parcelable
import checkout.ui.SwitchingParcelableCreator
import api.input.PriceType

data class Price(val name: String, val price: Long, val type: PriceType) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(price)
        // The enum is written as its constant name, so the read side has to map that string back
        // to a PriceType.
        dest.writeString(type.name)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Price> = SwitchingParcelableCreator(27)

        @JvmField
        val EMPTY: Price = Price("", 0L, PriceType.UNKNOWN__)
    }
}
