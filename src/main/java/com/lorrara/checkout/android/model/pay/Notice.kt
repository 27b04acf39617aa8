/*
 * Holds a notice's text, its font and background color names and its link detail, and flattens
 * them into a Parcel by hand. writeToParcel and Creator must agree on field order.
 */
package com.lorrara.checkout.android.model.pay

import kotlinx.parcelize.parcelableCreator
import style.ColorRole
import kotlinx.serialization.Serializable
import android.os.Parcel
import android.os.Parcelable

@Serializable
data class Notice(
    val text: String,
    val fontColorName: String = ColorRole.PRIMARY.colorName,
    val backgroundColorName: String = ColorRole.FUNCTIONAL_INFO.colorName,
    val linkDetail: LinkDetail
) : Parcelable {
    /**
     * Fields go out as text, font color, background color, then link detail, and createFromParcel
     * reads them back in exactly this order.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(text)
        p.writeString(fontColorName)
        p.writeString(backgroundColorName)
        linkDetail.writeToParcel(p, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** The notice text under the name the cashier's notice line reads (DispatchFunction2 13). */
    val description: String get() = text

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notice> = Creator()
    }

    class Creator : Parcelable.Creator<Notice> {
        /**
         * The link detail is rebuilt by the parcelize creator, so its layout must match what
         * LinkDetail.writeToParcel wrote.
         */
        override fun createFromParcel(p: Parcel): Notice = Notice(
            p.readString()!!,
            p.readString()!!,
            p.readString()!!,
            parcelableCreator<LinkDetail>().createFromParcel(p)
        )

        override fun newArray(size: Int): Array<Notice?> = arrayOfNulls(size)
    }
}
