package callbacks

/** The answer to a submitted text (kind 4, BillDispatcher's text submit): nothing more is done with it. */
class SubmitCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}
