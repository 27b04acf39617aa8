/*
 * Carries the account, authentication, language, theme and timeout of a refund request across a
 * Parcel. Its layout matches the recharge parameters, and the CREATOR has to read the fields back
 * in the order writeToParcel writes them.
 */
package com.lorrara.checkout.android.client.refund

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lorrara.checkout.sdk.RequestAuthentication
import app.refund2.RefundParcelCreator

@Keep
data class RefundRequestParam(
    val accountId: String,
    val auth: RequestAuthentication,
    val language: String,
    val themeName: String,
    val workflowTimeout: Int,
) : Parcelable {

    companion object {

        // Shared creator; the index selects the parcelable type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<RefundRequestParam> = RefundParcelCreator(0)
    }

    override fun describeContents() = 0

    /**
     * Reordering or adding writes here changes the parcel layout, so the reader built by the
     * CREATOR has to change with it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        auth.writeToParcel(dest, flags)
        dest.writeString(language)
        dest.writeString(themeName)
        dest.writeInt(workflowTimeout)
    }
}
