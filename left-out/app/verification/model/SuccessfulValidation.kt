// Not built: androidx.window's specification check (its valid/failed specification over the verification mode STRICT/LOG/QUIET and logger) under app names; the window library carries its own; nothing in the app calls it.
package app.verification.model

import kotlin.jvm.functions.Function1
import app.ui5.RestaurantAdapter

class SuccessfulValidation(val value: Any, val verificationMode: BaseChargeDetailFragment, val logger: BaseBean?) :
    RestaurantAdapter() {

    override fun compute() = value

    /**
     * Keeps returning itself while conditions hold; the first failing one yields a
     * FailedValidation tagged with its message.
     */
    override fun require(message: String?, condition: Function1<Any, Boolean>) = when {
        condition(value) -> this
        else -> FailedValidation(value = value, tag = message, logger = logger, verificationMode = verificationMode)
    }
}
