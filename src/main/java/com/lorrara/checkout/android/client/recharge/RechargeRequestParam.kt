/*
 * Carries the account, authentication, language, theme and timeout of a recharge request across a
 * Parcel. writeToParcel fixes the field order, and the CREATOR has to read the fields back in
 * exactly that order.
 */
package com.lorrara.checkout.android.client.recharge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lorrara.checkout.sdk.RequestAuthentication
import app.order.model.MealParcelCreator

@Keep
data class RechargeRequestParam(
    val accountId: String,
    val auth: RequestAuthentication,
    val language: String,
    val themeName: String,
    val workflowTimeout: Int,
) : Parcelable {

    companion object {

        // Shared creator; the index selects the parcelable type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeRequestParam> = MealParcelCreator(29)
    }

    override fun describeContents() = 0

    /**
     * The auth object writes itself inline between accountId and language, so whatever it writes
     * shifts the positions of every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        auth.writeToParcel(dest, flags)
        dest.writeString(language)
        dest.writeString(themeName)
        dest.writeInt(workflowTimeout)
    }
}
