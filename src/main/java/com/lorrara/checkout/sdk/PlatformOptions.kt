/*
 * Bundles optional log and debug network settings for a Parcel, putting a presence flag before
 * each one and handing its fields to that class's own writer and CREATOR.
 */
package com.lorrara.checkout.sdk

import android.os.Parcel
import android.os.Parcelable

/**
 * 平台相关属性配置
 */
data class PlatformOptions(
    val logConfig: LogConfig? = null,
    val debugNetworkConfig: NetworkConfig? = null
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PlatformOptions> {
      override fun createFromParcel(parcel: Parcel): PlatformOptions {
        return PlatformOptions(parcel)
      }

      override fun newArray(size: Int): Array<PlatformOptions?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Reads in write order: a flag and the log fields, then a flag and the network fields. For
   * example, log set and network null writes 1, level, tag flag, tag, then 0.
   */
  private constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0x01) LogConfig.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() == 0x01) NetworkConfig.CREATOR.createFromParcel(parcel) else null
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // let only scopes the nullable value; the null check inside picks the flag.
    logConfig.let { config ->
      if (config == null) parcel.writeInt(0x00) else {
        parcel.writeInt(0x01)
        config.writeToParcel(parcel, flags)
      }
    }
    debugNetworkConfig.let { config ->
      if (config == null) parcel.writeInt(0x00) else {
        parcel.writeInt(0x01)
        config.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }
}
