/*
 * Logging settings that travel in a Parcel as three values in a fixed order: level, tag flag,
 * default tag.
 */
package com.lorrara.checkout.sdk

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

/**
 * 日志相关配置
 */
data class LogConfig(
    val logLevel: Int = Log.VERBOSE,
    val useDebugTag: Boolean,
    val defaultTag: String = "CheckoutSdk",
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<LogConfig> {
      override fun createFromParcel(parcel: Parcel): LogConfig {
        return LogConfig(parcel)
      }

      override fun newArray(size: Int): Array<LogConfig?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Must read in the order writeToParcel writes; only a flag of 1 becomes true, and a null tag
   * string throws.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readInt(), parcel.readInt() == 0x01, parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(logLevel)
    // Booleans are stored as the int 1 or 0.
    parcel.writeInt(if (useDebugTag) 0x01 else 0x00)
    parcel.writeString(defaultTag)
  }

  override fun describeContents(): Int {
    return 0
  }
}
