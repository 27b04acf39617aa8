// Not built: kotlinx.collections.immutable's PersistentOrderedSetBuilder, copied under an app name; only the other
// left-out copies name it. Moved verbatim.
package app.collections2

import app.collections.internal.Uninitialized

/**
 * A mutable counterpart that edits a builder of the set's map in place and tracks both ends
 * itself, with the same linking rules as the persistent add and remove.
 */
internal class PersistentOrderedSetBuilder(
    private var set: PersistentOrderedSet
) : AbstractMutableSet<Any?>() {
    /**
     * Internal so that PersistentOrderedSetIterator can start walking from it.
     */
    internal var firstKey = set.firstKey
    private var lastKey = set.lastKey
    internal val builderMap = set.map.builder()

    override val size: Int
        get() = builderMap.size

    override fun add(element: Any?): Boolean {
        val map = builderMap
        // A duplicate leaves everything untouched and reports false.
        return if (map.containsKey(element)) {
            false
        } else {
            if (isEmpty()) {
                firstKey = element
                lastKey = element
                map.put(element, Links())
            } else {
                val last = lastKey
                val lastLinks = map[last]!!
                lastLinks as Links
                // The old last element keeps its previous link and gains the new element as next;
                // the new element points back to it.
                map.put(
                    last,
                    Links(lastLinks.previous, element)
                )
                map.put(element, Links(last))
                lastKey = element
            }
            true
        }
    }

    override fun clear() {
        builderMap.clear()
        // Both ends go back to Uninitialized so that the next add takes the empty-set path.
        firstKey = Uninitialized
        lastKey = Uninitialized
    }

    override fun contains(element: Any?): Boolean {
        return builderMap.containsKey(element)
    }

    override fun iterator(): MutableIterator<Any?> {
        return PersistentOrderedSetIterator(this)
    }

    override fun remove(element: Any?): Boolean {
        val map = builderMap
        // map.remove hands back the removed element's links; a null result means it was absent, so
        // the method returns false.
        val links = map.remove(element) as Links? ?: return false
        val next = links.next
        val previous = links.previous
        if (previous !== Uninitialized) {
            val previousLinks = map[previous]!!
            previousLinks as Links
            map.put(previous, Links(previousLinks.previous, next))
        } else {
            // With no previous, the removed element was the first one, so its next becomes the new
            // first.
            firstKey = next
        }
        if (next !== Uninitialized) {
            val nextLinks = map[next]!!
            nextLinks as Links
            map.put(next, Links(previous, nextLinks.next))
        } else {
            lastKey = previous
        }
        return true
    }

    fun build(): PersistentOrderedSet {
        val set = builderMap.build()
        // When builderMap.build() yields the very map the cached set already holds, that set is
        // returned as it is. Otherwise the cached set is replaced, so later build calls compare
        // against the newest one.
        if (set !== this.set.map) {
            this.set = PersistentOrderedSet(firstKey, lastKey, set)
        }
        return this.set
    }
}
