package com.lorrara.android.common.utils

import android.content.Context
import app.auth.AuthProvider
import app.balancesdk.CheckoutSDK
import app.network.RequestConfig

/** The balance pages' SDK set-up that the launcher hands in: the client, its auth provider and the request settings. */
class CheckoutWrapper(val context: Context, val sdk: CheckoutSDK, val authProvider: AuthProvider) {
    /** The request settings, filled by the launcher before BalanceActivity starts. */
    val config: Any = RequestConfig()
}
