/*
 * A reducer that copies a state with the given surcharge. Case 0 expects a FillOrderState and any
 * other case a PaymentState. A mismatched state makes the cast throw.
 */
package app.checkout3

import app.qrpayment.PaymentState
import com.lorrara.android.data.model.Surcharge
import kotlin.Function1

class SetSurchargeReducer(
    private val caseIndex: Int,
    private val surcharge: Surcharge,
) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any {
        return when (caseIndex) {
            0 -> {
                p0 as FillOrderState
                p0.copy(surcharge = this.surcharge)
            }

            else -> {
                p0 as PaymentState
                p0.copy(surcharge = this.surcharge)
            }
        }
    }
}
