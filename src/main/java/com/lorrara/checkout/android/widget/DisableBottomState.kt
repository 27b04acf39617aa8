/*
 * Parcelable bottom state carrying a label. applyState shows it on a disabled button that has no
 * click listener.
 */
package com.lorrara.checkout.android.widget

import android.os.Parcel
import android.os.Parcelable

internal data class DisableBottomState(val text: String) : BottomState(),Parcelable {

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

    companion object CREATOR : Parcelable.Creator<DisableBottomState> {
        override fun createFromParcel(parcel: Parcel): DisableBottomState {
            return DisableBottomState(parcel)
        }

        override fun newArray(size: Int): Array<DisableBottomState?> {
            return arrayOfNulls(size)
        }
    }
}
