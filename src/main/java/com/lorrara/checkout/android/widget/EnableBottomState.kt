/*
 * Parcelable bottom state carrying a label. applyState shows it on a clickable button that
 * forwards taps to clickBlock.
 */
package com.lorrara.checkout.android.widget

import android.os.Parcel
import android.os.Parcelable

internal data class EnableBottomState(
    val text: String
) : BottomState(), Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them. A null string read becomes the
     * text "null".
     */
    constructor(parcel: Parcel) :this(
        parcel.readString().toString(),
    )
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(text)
    }
    override fun describeContents() = 0


    companion object CREATOR : Parcelable.Creator<EnableBottomState> {
        override fun createFromParcel(parcel: Parcel): EnableBottomState {
            return EnableBottomState(parcel)
        }

        override fun newArray(size: Int): Array<EnableBottomState?> {
            return arrayOfNulls(size)
        }
    }
}
