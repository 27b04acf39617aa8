package actions

/** A list row's click (kind 18 the regulation rows): hands the row's item to the list's callback. */
class ItemActionCallback(private val callback: kotlin.jvm.functions.Function1<*, *>, private val item: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(item)
    }
}
