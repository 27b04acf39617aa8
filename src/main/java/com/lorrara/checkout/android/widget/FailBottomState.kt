/*
 * Parcelable failure state with a code, a message and an optional description. For some codes,
 * applyState shows a fixed warning text; otherwise it shows msg, plus desc when desc is non-empty.
 */
package com.lorrara.checkout.android.widget

import android.os.Parcel
import android.os.Parcelable

internal data class FailBottomState(
    val code: Int,
    val msg: String,
    val desc: String = ""
) : BottomState(),Parcelable {

    /**
     * Must read code, msg and desc in the order writeToParcel writes them. A null string becomes
     * "null", which counts as a non-empty description.
     */
    constructor(parcel: Parcel) :this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
    )
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeInt(code)
        writeString(msg)
        writeString(desc)
    }
    override fun describeContents() = 0


    companion object CREATOR : Parcelable.Creator<FailBottomState> {
        override fun createFromParcel(parcel: Parcel): FailBottomState {
            return FailBottomState(parcel)
        }

        override fun newArray(size: Int): Array<FailBottomState?> {
            return arrayOfNulls(size)
        }
    }

}
