/*
 * Packs three callbacks into one two-argument function; the constructor used fixes kind and the
 * captured values in firstArg, secondArg and sessionId. Kind 0 logs a payment result code and
 * message, then posts a checkout sync request for the slip and session and subscribes ApiHolder to
 * the response. Kind 1 renders ControllerPanel with the captured callback and modifier, and kind 2
 * renders the credit card entry screen with a title bar and an action area. The arguments must
 * match the kind: an Int and a String for kind 0, and a Composer first otherwise, with an Int of
 * changed flags second for kind 2.
 */
package app.orders.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.payment3.ApiHolder
import app.settings.ClientProvider
import app.state.ComposeNodeUpdater as ComposableLambdas
import app.state.ComposeNodeUpdater
import app.ui4.PermissionComposables
import app.order.ui.CardLambda
import app.ui5.ControllerPanel
import account.join.TitleBarLambda
import app.ui5.stringPost
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.ApiRequest
import com.lorrara.android.common.api.requests.OrderRequestBody
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.api.responses.CafeteriaPayResponse
import com.lorrara.android.common.beans.CafeteriaPaymentSlip
import com.lorrara.android.common.utils.LogUtils

class PaymentCallback : Function2<Any?, Any?, Any?> {
    /**
     * Set to 0, 1 or 2 by the constructors; invoke treats any value other than 0 and 1 as kind 2.
     */
    private var kind = 0
    private var sessionId: Long = 0L
    /**
     * Untyped so one class can hold the captures of each kind; invoke casts them back, and a
     * mismatched cast throws ClassCastException.
     */
    private var firstArg: Any? = null
    private var secondArg: Any? = null

    constructor(
        owner: CafeteriaPayFragment,
        sessionId: Long,
        slipData: CafeteriaPaymentSlip
    ) {
        kind = 0
        this.firstArg = owner
        this.sessionId = sessionId
        this.secondArg = slipData
    }

    constructor(
        sessionId: Long,
        onDismiss: Function0<Unit>,
        onOpenJuBaoPen: Modifier,
        unused: Int
    ) {
        // The trailing Int argument is not stored.
        kind = 1
        this.sessionId = sessionId
        this.firstArg = onDismiss
        this.secondArg = onOpenJuBaoPen
    }

    constructor(
        onNavigateBack: Function0<Unit>,
        onJoinFeature: Function0<Unit>,
        sessionId: Long
    ) {
        kind = 2
        this.firstArg = onNavigateBack
        this.secondArg = onJoinFeature
        this.sessionId = sessionId
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = firstArg as CafeteriaPayFragment
                val slipData = secondArg as CafeteriaPaymentSlip
                // A null or non-String message fails the cast below, as does anything but an Int
                // code here.
                val resultCode = first as Int
                val msg = second as String
                LogUtils.logString("success $resultCode:$msg")
                // The sync body ties the slip's ID to the session captured at construction, with
                // syncSource 1.
                val request = ApiRequest(3).stringPost<CafeteriaPayResponse>(
                    "/payment/sync/checkout",
                    OrderRequestBody(
                        syncSource = 1,
                        sessionID = sessionId,
                        paymentSlipID = slipData.slipID
                    )
                )

                val singleValue1 = request.compose(ResponseAdapter.ackTrueThree)
                val singleValue = singleValue1
                // ApiHolder, built with the fragment and 22, receives the adapted response.
                singleValue.subscribe(ApiHolder(owner, 22))
            }

            1 -> {
                val onDismiss = firstArg as Function0<Unit>
                val onOpenJuBaoPen = secondArg as Modifier
                // The second invoke argument is unused in this kind; changedFlags(1) supplies the
                // flags ControllerPanel receives.
                ControllerPanel(
                    sessionId = sessionId,
                    onDismiss = onDismiss,
                    onOpenJuBaoPen = onOpenJuBaoPen,
                    composer = first as Composer,
                    changed = ComposeNodeUpdater.changedFlags(1)
                )
            }

            else -> {
                val onNavigateBack = firstArg as Function0<Unit>
                val onJoinFeature = secondArg as Function0<Unit>
                val composer = first as Composer
                val dirty = second as Int
                // False only when the two low bits of dirty equal 2: dirty 2 gives false, while
                // dirty 0 or 3 gives true.
                val parametersChanged = (dirty and 3) != 2
                if (composer.shouldExecute(parametersChanged, dirty and 1)) {
                    // Each slot lambda goes through rememberLambda with its own fixed key and the
                    // current composer; the title bar gets onNavigateBack, the action area
                    // onJoinFeature with the session.
                    PermissionComposables.Screen(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        titleText = ClientProvider.getString(
                            composer,
                            R.string.credit_card_entry_title
                        ),
                        titleBar = ComposableLambdas.rememberLambda(
                            -2036364470,
                            TitleBarLambda(11, onNavigateBack),
                            composer
                        ),
                        actionArea =
                            ComposableLambdas.rememberLambda(
                                -220876981,
                                CardLambda(
                                    onJoinFeature,
                                    sessionId, 1
                                ),
                                composer
                            ),
                        composer = composer,
                        changed = 3462,
                        defaults = 0
                    )
                } else {
                    // When shouldExecute refuses, the whole group is skipped instead of being
                    // composed again.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every kind returns Unit.
        return Unit
    }
}
