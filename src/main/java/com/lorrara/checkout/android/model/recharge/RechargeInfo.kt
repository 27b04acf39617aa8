/*
 * Carries recharge settings for kotlinx serialization and for Android Parcel transfer: the limit
 * amount, payment buttons, optional activity info, identities, cafeterias, clients, validity
 * period and refund rules. The Parcel side is written by hand. writeToParcel emits the fields in
 * declaration order, and CREATOR rebuilds an instance by reading them back in exactly that order,
 * so both halves must change together.
 */
package com.lorrara.checkout.android.model.recharge

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorrara.checkout.android.model.MoneyQuantity
import com.lorrara.checkout.android.model.pay.PaymentButton
import kotlinx.serialization.Serializable

@Serializable
data class RechargeInfo(
    val limitAmount: MoneyQuantity,
    val paymentButtons: List<PaymentButton>,
    val activityInfo: ActivityInfo?,
    val identities: List<Identity> = listOf(),
    val availableCafeterias: List<Cafeteria> = listOf(),
    val availableClients: List<Client> = listOf(),
    val periodOfValidity: String = "",
    val refundRules: List<RefundRule> = listOf(),
    val refundDescription: String = "",
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeInfo> = object : Parcelable.Creator<RechargeInfo> {
            // Constructor arguments are evaluated left to right, so each read consumes the next
            // value that writeToParcel wrote. A list arrives as its count followed by that many
            // records; for example, 2 followed by two PaymentButton records.
            override fun createFromParcel(parcel: Parcel) = RechargeInfo(
                MoneyQuantity.CREATOR.createFromParcel(parcel),
                (0 until parcel.readInt()).map { PaymentButton.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcelableCreator<ActivityInfo>().createFromParcel(
                    parcel
                ),
                (0 until parcel.readInt()).map { parcelableCreator<Identity>().createFromParcel(parcel) },
                (0 until parcel.readInt()).map { parcelableCreator<Cafeteria>().createFromParcel(parcel) },
                (0 until parcel.readInt()).map { parcelableCreator<Client>().createFromParcel(parcel) },
                parcel.readString()!!,
                (0 until parcel.readInt()).map { parcelableCreator<RefundRule>().createFromParcel(parcel) },
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<RechargeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        limitAmount.writeToParcel(dest, flags)
        // Every list is prefixed with its size so the reader knows how many records to consume.
        dest.writeInt(paymentButtons.size)
        paymentButtons.onEach {
            it.writeToParcel(dest, flags)
        }
        if (activityInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            activityInfo.writeToParcel(dest, flags)
        }
        dest.writeInt(identities.size)
        identities.onEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(availableCafeterias.size)
        availableCafeterias.onEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(availableClients.size)
        availableClients.onEach {
            it.writeToParcel(dest, flags)
        }
        // Strings are written without a presence flag, and the reader asserts them non-null with
        // !! because these properties are non-null.
        dest.writeString(periodOfValidity)
        dest.writeInt(refundRules.size)
        refundRules.onEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(refundDescription)
    }
}
