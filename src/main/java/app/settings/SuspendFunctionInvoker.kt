package app.settings

/**
 * Adapts a no-argument suspend function to a call that takes Unit, which it ignores.
 */
class SuspendFunctionInvoker(
    val function: suspend () -> Unit
) {

    suspend operator fun invoke(unit: Unit) = function()


}
