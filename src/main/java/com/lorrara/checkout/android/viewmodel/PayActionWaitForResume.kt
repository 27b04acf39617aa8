/*
 * Wraps a PayActionJumpThirdSdk so its payment data is kept while waiting for resume.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayActionWaitForResume(
    val data: PayActionJumpThirdSdk,
) : PayAction()
