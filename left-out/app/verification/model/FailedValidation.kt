// Not built: androidx.window's specification check (its valid/failed specification over the verification mode STRICT/LOG/QUIET and logger) under app names; the window library carries its own; nothing in the app calls it.
package app.verification.model

import app.error.VerificationException
import kotlin.jvm.functions.Function1
import app.ui5.RestaurantAdapter

class FailedValidation(
    val value: Any,
    val tag: String?,
    logger: BaseBean?,
    val verificationMode: BaseChargeDetailFragment
) : RestaurantAdapter() {

    val error: VerificationException = VerificationException(
        RestaurantAdapter.createMessage(
            value,
            tag,
        ),
    ).apply {
        // Drops the first two frames of the trace captured here, so the trace begins past them.
        stackTrace = stackTrace.drop(2).toTypedArray()
    }

    /**
     * STRICT throws the error built at construction; LOG and QUIET both return null.
     */
    override fun compute(): Any? = when (verificationMode) {
        BaseChargeDetailFragment.STRICT -> throw error
        BaseChargeDetailFragment.LOG -> {
            // the message is built, but nothing is logged
            RestaurantAdapter.createMessage(value, tag)
            null
        }
        BaseChargeDetailFragment.QUIET -> null
    }

    /**
     * Once failed, later conditions are not checked and this same instance comes back.
     */
    override fun require(message: String?, condition: Function1<Any, Boolean>) = this

}
