package app.dispatch3

/** The close action the cafeteria page hands the SDK's account page (kind 7): the page stays as it is. */
class ResultHandler(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
