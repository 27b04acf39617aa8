/*
 * A read-only key-value pair where kinds 0 and 2 compare, hash and print by key and value; other
 * kinds fall back to identity behaviour.
 */
package app.collections

open class MapEntry<out K, out V>(
    final override val key: K,
    override val value: V,
    val kind: Int
) : Map.Entry<K, V> {

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0, 2 -> other is Map.Entry<*, *> && other.key == key && other.value == value
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            // Example: key "a" (hash 97) with a null value gives 97 xor 0 = 97.
            0, 2 -> (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            0, 2 -> "$key=$value"
            else -> super.toString()
        }
    }
}
