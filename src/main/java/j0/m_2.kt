package j0

/**
 * Compose foundation's LazyListScope.items default content type under its R8 name (j0 = androidx.compose.foundation.lazy):
 * [c] is the `{ null }` lambda the items call passes when the caller gives no content type.
 */
object m_2 {
    @JvmField val c: (Int) -> Any? = { null }
}
