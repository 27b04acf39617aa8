/*
 * Parcelable bottom state carrying the close button's label. applyState shows the label on the
 * button, and clicks go to clickBlock.
 */
package com.lorrara.checkout.android.widget

import android.os.Parcel
import android.os.Parcelable

internal data class CloseBottomState(
    val text: String
) : BottomState(),Parcelable {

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


    companion object CREATOR : Parcelable.Creator<CloseBottomState> {
        override fun createFromParcel(parcel: Parcel): CloseBottomState {
            return CloseBottomState(parcel)
        }

        override fun newArray(size: Int): Array<CloseBottomState?> {
            return arrayOfNulls(size)
        }
    }
}
