/*
 * Holds one styled text unit with an optional caption, label and tag, and can be serialized and
 * parcelled.
 */
package com.lorrara.checkout.android.balance.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CellBlockUnit(
    val caption: Caption? = null,
    val colorName: String,
    val fontSize: Int,
    val icon: String = "",
    val tag: Tag? = null,
    val text: String? = "",
    val texts: List<String> = listOf(),
    val label: Caption? = null,
    val copyable: Boolean = false
) : Parcelable {

    /**
     * Falls back in order: the first entry of texts, then text, then an empty string, so an empty
     * list with null text yields "".
     */
    val firstText: String get() = texts.firstOrNull() ?: text ?: ""
}
