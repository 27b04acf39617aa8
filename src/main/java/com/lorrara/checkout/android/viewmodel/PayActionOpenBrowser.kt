/*
 * Parcelable payment action that holds the single URL to open in a browser.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayActionOpenBrowser(
    val url: String,
) : PayAction()
