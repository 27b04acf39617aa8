/*
 * Wraps one url string as a PayData that can go through a Parcel or be serialized with
 * kotlinx.serialization, and the parcel holds only that string.
 */
package com.lorrara.checkout.android.model

import android.os.Parcel
import android.os.Parcelable
import com.lorrara.checkout.android.third_pay.PayData
import kotlinx.serialization.Serializable

@Serializable
data class WalletH5PayData(val url: String) : PayData {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<WalletH5PayData> {
        override fun createFromParcel(parcel: Parcel): WalletH5PayData {
            // The !! makes a null string in the parcel fail with NullPointerException instead of
            // building an instance whose url is null.
            return WalletH5PayData(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WalletH5PayData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletH5PayData> = Creator()
    }
}
