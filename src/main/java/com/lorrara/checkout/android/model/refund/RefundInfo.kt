/*
 * Wraps a list of BalanceDetail, parceled as a count followed by each detail in order. It adds
 * extension helpers that decide how a refund proceeds from that same list.
 */
package com.lorrara.checkout.android.model.refund

import android.os.Parcel
import android.os.Parcelable
import payment.PaymentType
import kotlinx.serialization.Serializable

@Serializable
public data class RefundInfo(val balanceDetails: List<BalanceDetail>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first, so the reader knows how many BalanceDetail records follow.
        dest.writeInt(balanceDetails.size)
        for (detail in balanceDetails) {
            detail.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @Suppress("unused")
        @JvmField
        public val CREATOR: Parcelable.Creator<RefundInfo> = object : Parcelable.Creator<RefundInfo> {

            override fun createFromParcel(parcel: Parcel): RefundInfo =
                RefundInfo(List(parcel.readInt()) { BalanceDetail.CREATOR.createFromParcel(parcel) })

            override fun newArray(size: Int): Array<RefundInfo?> = arrayOfNulls(size)
        }
    }
}

/**
 * Returns false for a null receiver. It returns true if any NORMAL-type detail has a total amount
 * of 0. Otherwise it returns true only for a single-detail list of NORMAL type with both
 * supportRefund and allowBalanceRefund set. For example, one NORMAL detail with a total of 500 and
 * both flags true returns true, and the same detail alongside a second one returns false.
 */
public fun RefundInfo?.shouldRefundDirectly(): Boolean {
    if (this == null) {
        return false
    }
    // This check runs first, so a zero NORMAL balance decides the result even when the list holds
    // several details.
    if (this.balanceDetails.any { it.type == PaymentType.NORMAL.value && it.totalBalance.amount == 0L }) {
        return true
    }
    if (this.balanceDetails.size == 1) {
        return this.balanceDetails.firstOrNull()?.takeIf { it.type == PaymentType.NORMAL.value }
            ?.takeIf { it.supportRefund && it.allowBalanceRefund } != null
    }
    return false
}

/** The refund dialog's names: the balance that allows a refund, and whether its refund button is the active one. */
public val RefundInfo.rechargeable: BalanceDetail? get() = balanceDetails.firstOrNull { it.allowBalanceRefund }
/**
 * False when no detail allows a balance refund, or when the first one that does has supportRefund
 * unset.
 */
public val RefundInfo.refundActionBtnStyle: Boolean get() = rechargeable?.supportRefund == true
