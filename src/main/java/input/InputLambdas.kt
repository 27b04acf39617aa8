package input

/** Input handlers of the code field that keep nothing (kind 28: the typed code is read from the field itself). */
class InputLambdas(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) = Unit
}
