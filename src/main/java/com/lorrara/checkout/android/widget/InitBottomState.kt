/*
 * Stateless initial bottom state that a component starts in.
 */
package com.lorrara.checkout.android.widget

import android.os.Parcel
import android.os.Parcelable

internal object InitBottomState : BottomState(),Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int)  = with(dest){
        // Writes a marker int that createFromParcel reads and discards.
        writeInt(1)
    }
    override fun describeContents() = 0


    @JvmField
    val CREATOR: Parcelable.Creator<InitBottomState> = object : Parcelable.Creator<InitBottomState> {
        override fun createFromParcel(parcel: Parcel): InitBottomState {
            parcel.readInt()
            // Returning the singleton keeps equality with a component's stored state after
            // restore.
            return InitBottomState
        }

        override fun newArray(size: Int): Array<InitBottomState?> {
            return arrayOfNulls(size)
        }
    }

}
