/*
 * Tip-page data that can travel in an Android Parcel. writeToParcel stores message, needLogin and
 * the QR code type's name in that order. Reading it back is left to the CREATOR.
 */
package com.lorrara.android.data.model

import android.os.Parcel
import android.os.Parcelable
import api.input.QrCodeType
import app.order.model.QrCodeState
import checkout.ui.SwitchingParcelableCreator

/**
 * 送他订单不能点餐提示页的 View 数据，包括：
 *
 * - message：提示消息。
 * - needLogin：是否需要登录。
 */
data class EvviDorSorryTipsData(
    val message: String,
    val needLogin: Boolean,
    override val qrCodeType: QrCodeType = QrCodeType.UNKNOWN__,
) :
    QrCodeState(qrCodeType),
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // The Boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(if (needLogin) 1 else 0)
        parcel.writeString(qrCodeType.name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EvviDorSorryTipsData> = SwitchingParcelableCreator(15)
    }
}
