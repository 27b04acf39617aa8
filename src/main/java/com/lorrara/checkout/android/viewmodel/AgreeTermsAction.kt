/*
 * Parcelable pay action carrying the list of terms ids being agreed to.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreeTermsAction(
    val termsIds: List<String>
) : PayAction()
