/*
 * Carries seven strings as a PayData, packed into a Parcel by hand and also serializable with
 * kotlinx.serialization. writeToParcel writes them in constructor order and Creator reads them
 * back by position. Adding, removing or reordering a field therefore means changing the
 * constructor, the writes and the reads together.
 */
package com.lorrara.checkout.android.model

import android.os.Parcel
import android.os.Parcelable
import com.lorrara.checkout.android.third_pay.PayData
import kotlinx.serialization.Serializable

@Serializable
data class WxPayData(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val `package`: String,
    val nonceStr: String,
    val timeStamp: String,
    val paySign: String,
) : PayData {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the order on the wire, and it must match both the constructor parameters and the
        // reads in createFromParcel.
        dest.run {
            writeString(appId)
            writeString(partnerId)
            writeString(prepayId)
            writeString(`package`)
            writeString(nonceStr)
            writeString(timeStamp)
            writeString(paySign)
        }
    }

    class Creator : Parcelable.Creator<WxPayData> {
        override fun createFromParcel(parcel: Parcel): WxPayData {
            return parcel.run {
                // Arguments are positional, so each readString fills the next constructor
                // parameter, and any null string throws NullPointerException.
                WxPayData(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                )
            }
        }

        override fun newArray(size: Int): Array<WxPayData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WxPayData> = Creator()
    }
}
