/*
 * Wraps one order-info string as a PayData that can pass through kotlinx.serialization or a
 * Parcel; writeToParcel and Creator write and read that single string.
 */
package com.lorrara.checkout.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lorrara.checkout.android.third_pay.PayData
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AliPayData(
    val orderInfo: String
) : PayData {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AliPayData> = Creator()
    }

    class Creator : Parcelable.Creator<AliPayData> {
        /**
         * A null string read from the parcel fails at !! instead of building an AliPayData whose
         * orderInfo is null.
         */
        override fun createFromParcel(parcel: Parcel) = AliPayData(
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AliPayData>(size)

    }

}
