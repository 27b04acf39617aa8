/*
 * Holds a payment identifier and status string, serializable with kotlinx serialization and made
 * parcelable by hand-written field-by-field Parcel code.
 */
package com.lorrara.checkout.android.model.pay

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ManualPayStatusResult(
    val payId: String,
    val status: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(payId)
        writeString(status)
        // Makes the with-block return Unit, as the writeToParcel signature requires.
        Unit
    }

    class Creator : Parcelable.Creator<ManualPayStatusResult> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Read order must match writeToParcel, and the !! assertions throw on null strings.
            ManualPayStatusResult(readString()!!, readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<ManualPayStatusResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManualPayStatusResult> = Creator()
    }
}
