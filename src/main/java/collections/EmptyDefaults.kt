package collections

/** Kotlin's empty set (kotlin.collections.EmptySet.INSTANCE) under the name the compiled-form callers use. */
object EmptyDefaults {
    @JvmField
    val instance: Set<Any?> = emptySet()
}
