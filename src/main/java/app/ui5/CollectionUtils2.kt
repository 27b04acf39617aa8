package app.ui5

/**
 * Null-safe checks on collections and text, for the legacy Java and Kotlin screens.
 */
object CollectionUtils2 {
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    @JvmStatic
    fun isNullOrEmpty(collection: Collection<*>?): Boolean = isEmpty(collection)

    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = !isEmpty(collection)

    @JvmStatic
    fun isEmptyCollection(collection: Collection<*>?): Boolean = isEmpty(collection)

    @JvmStatic
    fun isNotEmptyCollection(collection: Collection<*>?): Boolean = !isEmpty(collection)

    /** Same size and equal elements in order; two nulls are equal. */
    @JvmStatic
    fun areEqual(first: List<*>?, second: List<*>?): Boolean = first == second

    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()
}
