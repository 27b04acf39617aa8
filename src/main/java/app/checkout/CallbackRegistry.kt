package app.checkout

/** Checkout completion callbacks by key; an entry is removed once its completion has run. */
object CallbackRegistry {
    @JvmField
    val callbacks = HashMap<String, Function2<Any?, Any?, Any?>>()
}
