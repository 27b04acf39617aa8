package com.amap.api.col._3sl

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import app.orders.view.QrCodeController
import app.join.JoinFragment
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.beans.ApiKeyV2
import io.reactivex.functions.Consumer

/**
 * R8-merged app class (the package is the build's, not the map SDK's); kind selects the role of b
 * and c. Written here: kind 12, a one-view binding (b: the root, c: the view: the activity row of
 * the balance recharge switch); kind 9, the 30-second tick of the payment QR code (b: the
 * QrCodeController, c: the ApiKeyV2 the code is made from). Built from an Apollo client and a
 * context it is the after-sales repository that SwitchingProvider hands AfterSalesViewModel. The
 * other kinds belong to their callers' owners, who add them here.
 */
class Z_2 : ViewBinding, Consumer<Any> {
    @JvmField val kind: Int
    @JvmField val b: Any?
    @JvmField val c: Any?

    constructor(b: Any?, c: Any?, kind: Int) {
        this.kind = kind
        this.b = b
        this.c = c
    }

    /** The after-sales repository: the Apollo client and the application context. */
    constructor(apolloClient: Any?, context: Context) : this(apolloClient, context, -1)

    override fun getRoot(): View = b as View

    /** Kind 9: each tick makes a fresh code from the same key. */
    override fun accept(tick: Any) {
        when (kind) {
            9 -> (b as QrCodeController).sendQrCode(c as ApiKeyV2)
            // Kind 25: the joined account was added to the scanned cafeteria; the join goes on with the token.
            25 -> {
                (b as JoinFragment).addMemberSuccess = true
                b.onJoinSuccess(c as OAuthToken)
            }
            else -> throw UnsupportedOperationException("Z_2 kind $kind")
        }
    }
}
