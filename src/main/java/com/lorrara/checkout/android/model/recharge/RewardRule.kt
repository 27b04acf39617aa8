/*
 * Holds a recharge reward rule that kotlinx.serialization can encode and that passes through an
 * Android Parcel by hand-written code. writeToParcel and Creator.createFromParcel must keep one
 * field order: type, item count and then items, effectiveDateType, then a presence flag for
 * effectiveDays with its size and values.
 */
package com.lorrara.checkout.android.model.recharge

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RewardRule(
    val type: Int,
    val items: List<RechargeRewardItem>,
    val effectiveDateType: Int,
    val effectiveDays: List<Int>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(effectiveDateType)
        // A 0 flag stands for null, and 1 is followed by a size, so an empty list still reads back
        // as empty rather than null.
        if (effectiveDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(effectiveDays.size)
            effectiveDays.forEach {
                parcel.writeInt(it)
            }
        }
    }

    class Creator : Parcelable.Creator<RewardRule> {
        override fun createFromParcel(parcel: Parcel) = RewardRule(
            parcel.readInt(),
            mutableListOf<RechargeRewardItem>().apply {
                // The count written before the items decides how many reads follow, so each item's
                // own write and read must use the same number of values.
                repeat(parcel.readInt()) {
                    parcelableCreator<RechargeRewardItem>().createFromParcel(parcel).let { add(it) }
                }
            },
            parcel.readInt(),
            when (parcel.readInt()) {
                0 -> null
                else -> mutableListOf<Int>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<RewardRule?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardRule> = Creator()
    }
}
