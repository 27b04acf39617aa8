/*
 * Holds a currency code, symbol, minor exponent and amount, and packs them into an Android Parcel
 * by hand while kotlinx.serialization covers the same fields. writeToParcel and
 * Creator.createFromParcel must walk the fields in one order: two strings, an Int, then a Long.
 */
package com.lorrara.checkout.android.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class MoneyQuantity(
    val code: String,
    val symbol: String,
    val minorExponent: Int,
    val amount: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(code)
            writeString(symbol)
            writeInt(minorExponent)
            writeLong(amount)
        }
    }

    class Creator : Parcelable.Creator<MoneyQuantity> {
        /**
         * Throws NullPointerException if either string was written as null, because readString
         * returns null for those.
         */
        override fun createFromParcel(parcel: Parcel): MoneyQuantity {
            return MoneyQuantity(
                code = parcel.readString()!!,
                symbol = parcel.readString()!!,
                minorExponent = parcel.readInt(),
                amount = parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<MoneyQuantity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyQuantity> = Creator()
    }
}
