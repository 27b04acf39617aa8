/*
 * Holds the string attributes of one payment button and can be carried both by
 * kotlinx.serialization and by Android Parcels. The companion CREATOR rebuilds an instance by
 * reading seven strings in the same order writeToParcel writes them, so the two lists must change
 * together.
 */
package com.lorrara.checkout.android.model.pay

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PaymentButton(
    val backgroundColor: String,
    val icon: String,
    val paymentMethodId: String,
    val paymentMethodType: String,
    val title: String,
    val regex: String,
    val interactionType: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentButton> {
            // Each !! throws if the parcel yields a null string at that position.
            override fun createFromParcel(parcel: Parcel) = PaymentButton(
                backgroundColor = parcel.readString()!!,
                icon = parcel.readString()!!,
                paymentMethodId = parcel.readString()!!,
                paymentMethodType = parcel.readString()!!,
                title = parcel.readString()!!,
                regex = parcel.readString()!!,
                interactionType = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<PaymentButton>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        dest.writeString(icon)
        dest.writeString(paymentMethodId)
        dest.writeString(paymentMethodType)
        dest.writeString(title)
        dest.writeString(regex)
        dest.writeString(interactionType)
    }

    override fun describeContents() = 0
}
