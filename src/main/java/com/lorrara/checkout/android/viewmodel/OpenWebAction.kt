/*
 * Parcelable pay action pairing a page title with the url to open.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenWebAction(
    val title: String,
    val url: String
) : PayAction()
