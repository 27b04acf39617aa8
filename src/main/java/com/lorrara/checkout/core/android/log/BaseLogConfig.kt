/*
 * Holds log settings (threshold level, whether tags come from the call stack, and a fallback tag)
 * and writes them to a Parcel so they can be passed between Android components.
 */
package com.lorrara.checkout.core.android.log

import android.os.Parcel
import android.os.Parcelable

open class BaseLogConfig(
    open val logLevel: Int,
    open val useDebugTag: Boolean,
    open val defaultTag: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write order here must match the read order in createFromParcel, and the boolean is
     * written as an int, 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(logLevel)
        dest.writeInt(if (useDebugTag) 1 else 0)
        dest.writeString(defaultTag)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseLogConfig> {
            override fun createFromParcel(parcel: Parcel): BaseLogConfig {
                val logLevel = parcel.readInt()
                val useDebugTag = parcel.readInt() != 0
                val defaultTag = parcel.readString().orEmpty()
                return BaseLogConfig(logLevel, useDebugTag, defaultTag)
            }

            override fun newArray(size: Int): Array<BaseLogConfig?> = arrayOfNulls(size)
        }
    }
}
