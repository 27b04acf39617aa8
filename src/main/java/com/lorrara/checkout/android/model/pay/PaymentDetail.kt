/*
 * Groups a main PageDetail, a list of PaymentButtons and an optional vice PageDetail, and can be
 * serialized or parcelled. writeToParcel writes the main detail, then the button count and each
 * button, then a 0/1 flag and, when the flag is 1, the vice detail. createFromParcel reads that
 * same sequence and hands each nested object to its own CREATOR.
 */
package com.lorrara.checkout.android.model.pay

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PaymentDetail(
    val mainDetail: PageDetail,
    val paymentButtons: List<PaymentButton>,
    val viceDetail: PageDetail?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentDetail> {
            override fun createFromParcel(parcel: Parcel) = PaymentDetail(
                mainDetail = PageDetail.CREATOR.createFromParcel(parcel),
                paymentButtons = parcel.readInt().let { size ->
                    ArrayList<PaymentButton>(size).apply {
                        // For example, a count of 2 reads two buttons before the flag.
                        repeat(size) { add(PaymentButton.CREATOR.createFromParcel(parcel)) }
                    }
                },
                viceDetail = if (parcel.readInt() == 0) {
                    // Flag 0 means nothing follows for viceDetail.
                    null
                } else {
                    PageDetail.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<PaymentDetail>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        mainDetail.writeToParcel(dest, flags)
        // Buttons are written as a count followed by each item.
        dest.writeInt(paymentButtons.size)
        paymentButtons.forEach {
            it.writeToParcel(dest, flags)
        }
        if (viceDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            viceDetail.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0
}
