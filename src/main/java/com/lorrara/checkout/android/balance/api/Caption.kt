/*
 * Holds a caption's color, font size, icon and text, serializable by kotlinx.serialization and
 * written to a Parcel field by field, so any reader must consume them in the same order.
 */
package com.lorrara.checkout.android.balance.api

import android.os.Parcel
import android.os.Parcelable
import app.balance.api.BalanceParcelCreator
import kotlinx.serialization.Serializable

@Serializable
data class Caption(
    val colorName: String,
    val fontSize: Int,
    val icon: String = "",
    val text: String? = null,
    val texts: List<String> = emptyList(),
    val copyable: Boolean = false
) : Parcelable {
    /**
     * Prefers the first entry of texts, else text, else empty; texts ["A","B"] with text "C" gives
     * "A".
     */
    val firstText: String
        get() = texts.firstOrNull() ?: text.orEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(colorName)
        dest.writeInt(fontSize)
        dest.writeString(icon)
        dest.writeString(text)
        dest.writeStringList(texts)
        // Booleans go out as an int, 1 or 0.
        dest.writeInt(if (copyable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Caption> = BalanceParcelCreator(2) as Parcelable.Creator<Caption>
    }
}
