package app.settings

/**
 * Creates its value once, from the argument of the first [get] call, then drops the initializer.
 */
class SafeLazy<T : Any, A>(initializer: (A) -> T) {
    @Volatile
    private var value: T? = null
    private var initializer: ((A) -> T)? = initializer

    fun get(arg: A): T {
        val cached = this.value
        if (cached != null) {
            return cached
        }
        return synchronized(this) {
            val existing = value
            if (existing == null) {
                val factory = initializer!!
                val created = factory.invoke(arg)
                value = created
                initializer = null
                created
            } else {
                existing
            }
        }
    }
}
