package app.feedback.switchmap

import androidx.compose.runtime.InternalComposeApi
import app.errors.BaseViewModel
import app.errors.Event
import app.order5.DoPayEffect
import app.order5.OrderViewModel
import app.order5.UpdatePayStatusEvent

/**
 * Two-argument callback whose behaviour is selected by [kind]; [target] and [payload]
 * hold the values captured for that behaviour.
 */
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The marker is not stored. Only target, payload and kind reach the primary constructor.
     */
    constructor(target: Any?, payload: Any?, marker: Int, kind: Int) : this(target, payload, kind)

    @OptIn(InternalComposeApi::class)
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val unit = Unit
        // Kind picks the branch, and target, payload and the two arguments are cast to the types
        // that branch expects. A mismatch throws ClassCastException. Only kind 8 is built here; the
        // other kinds are another version's screens (left-out/app/feedback/switchmap/DispatchLambda.kt).
        when (kind) {
            8 -> {
                val orderViewModel = target as OrderViewModel
                val event = payload as Event
                // Payload must be a DoPayEffect, or this cast throws. Only its payment slip id is
                // sent on.
                orderViewModel.sendEvent(UpdatePayStatusEvent((event as DoPayEffect).paymentSlip.id))
                return unit
            }
            else -> return unit
        }
    }
}
