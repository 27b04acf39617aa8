/*
 * Parcelable OAuth token holding the access and refresh tokens, the expiry and two account flags.
 */
package com.lorrara.android.data.model

import android.os.Parcel
import android.os.Parcelable
import checkout.ui.SwitchingParcelableCreator

data class OAuthToken(
        val accessToken: String,
        val tokenType: String,
        val refreshToken: String,
        val expiresIn: Int,
        val needResetPassword: Boolean,
        val frozen: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeString(tokenType)
        dest.writeString(refreshToken)
        dest.writeInt(expiresIn)
        // Each flag is stored as an int, 1 for true and 0 for false, after expiresIn. The read
        // side must take the flags back in this same order.
        dest.writeInt(if (needResetPassword) 1 else 0)
        dest.writeInt(if (frozen) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OAuthToken> = SwitchingParcelableCreator(26)
    }
}
