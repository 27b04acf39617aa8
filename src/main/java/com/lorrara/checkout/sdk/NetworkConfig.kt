/*
 * Carries a block for an OkHttpClient.Builder through a Parcel by Java-serializing the block
 * object.
 */
package com.lorrara.checkout.sdk

import Kf.k_2

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import okhttp3.OkHttpClient

/**
 * 网络相关配置
 */
data class NetworkConfig(val okHttpConfigBlock: k_2<OkHttpClient.Builder, Unit>) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<NetworkConfig> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): NetworkConfig {
        // Generic arguments are erased at runtime, so the cast is unchecked; a null from the
        // parcel throws at !!.
        return NetworkConfig(parcel.readSerializable()!! as k_2<OkHttpClient.Builder, Unit>)
      }

      override fun newArray(size: Int): Array<NetworkConfig?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The block must be Serializable, otherwise this cast throws ClassCastException.
    parcel.writeSerializable(okHttpConfigBlock as Serializable)
  }

  override fun describeContents(): Int {
    return 0
  }
}
