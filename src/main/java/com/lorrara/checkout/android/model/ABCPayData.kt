/*
 * Holds the H5 URL and token of a payment as a PayData. It can be encoded with
 * kotlinx.serialization or sent through a Parcel, where writeToParcel writes the two strings in
 * order and Creator reads them back in that order.
 */
package com.lorrara.checkout.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lorrara.checkout.android.third_pay.PayData
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ABCPayData(
    val h5Url: String,
    val token: String,
) : PayData {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(h5Url)
        dest.writeString(token)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ABCPayData> = Creator()
    }

    class Creator : Parcelable.Creator<ABCPayData> {
        /**
         * Reads h5Url first and then token, matching the write order; a null string, such as one
         * from a parcel with too few values, fails at !! with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ABCPayData {
            return ABCPayData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ABCPayData?> {
            return arrayOfNulls(size)
        }

    }
}
