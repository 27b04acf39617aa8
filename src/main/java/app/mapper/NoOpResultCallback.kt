package app.mapper

/** A result callback of the merged form (kind) that does nothing with the code and message: kind 29, the balance recharge's failure (the pending flag is cleared by its cancel callback). */
class NoOpResultCallback(private val kind: Int) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {}
}
