// Not built: kotlinx.collections.immutable's PersistentOrderedSet (over its PersistentHashMap and Links), copied under an
// app name; nothing in the app builds or names it. Moved verbatim.
package app.collections2

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import app.collections.internal.Uninitialized
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links

/**
 * An insertion-ordered set built as a doubly linked list inside a persistent hash map: each
 * element maps to a Links holding its previous and next element, and firstKey and lastKey hold the
 * two ends. The code treats Uninitialized, in an end or in a link, as "no element there". Each
 * change returns a new set and leaves this one as it was.
 */
internal class PersistentOrderedSet(
    internal val firstKey: Any?,
    internal val lastKey: Any?,
    internal val map: PersistentHashMap
) : AbstractSet<Any?>(), PersistentSet {

    override val size: Int
        get() = map.size

    override fun contains(element: Any?): Boolean {
        return map.containsKey(element)
    }

    override fun iterator(): Iterator<Any?> {
        // Iteration starts at firstKey and follows the links through map, so elements come back in
        // insertion order.
        return PersistentOrderedSetBaseIterator(firstKey, map, 0)
    }

    fun add(element: Any?): PersistentOrderedSet {
        // A duplicate returns this same instance, and the element keeps its first position.
        if (map.containsKey(element)) {
            return this
        } else {
            if (isEmpty()) {
                // On an empty set the new element becomes both ends.
                return PersistentOrderedSet(element, element, map.put(element, Links()))
            } else {
                val lastKey = lastKey
                // The !! relies on lastKey always being a key of map while the set is non-empty.
                val lastLinks = map[lastKey]!!
                lastLinks as Links
                // Example: adding c to [a, b] rewrites b's links to (a, c), keeping b's previous,
                // gives c the links (b), and makes c the new lastKey.
                return PersistentOrderedSet(
                    firstKey,
                    element,
                    map
                        .put(lastKey, Links(lastLinks.previous, element))
                        .put(element, Links(lastKey))
                )
            }
        }
    }

    fun remove(element: Any?): PersistentOrderedSet {
        // An element that is not present returns this unchanged.
        val links = map[element] as Links? ?: return this
        val previous = links.previous
        val next = links.next
        var newMap = map.remove(element)
        // The neighbours are relinked in newMap so that they skip the removed element.
        if (previous !== Uninitialized) {
            val previousLinks = newMap[previous]!!
            previousLinks as Links
            newMap = newMap.put(previous, Links(previousLinks.previous, next))
        }
        if (next !== Uninitialized) {
            val nextLinks = newMap[next]!!
            nextLinks as Links
            newMap = newMap.put(next, Links(previous, nextLinks.next))
        }
        // With no previous, the removed element was first, so next becomes first; the same holds
        // for the last end. Example: removing a from [a, b, c] gives firstKey b, and b's links
        // become (Uninitialized, c).
        val newFirstKey = if (previous !== Uninitialized) firstKey else next
        val newLastKey = if (next !== Uninitialized) lastKey else previous
        return PersistentOrderedSet(newFirstKey, newLastKey, newMap)
    }

    companion object {
        val EMPTY = PersistentOrderedSet(Uninitialized, Uninitialized, PersistentHashMap.EMPTY)
    }
}
