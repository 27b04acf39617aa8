// Not built: kotlinx.collections.immutable's PersistentOrderedSetIterator, copied under an app name; only the other
// left-out copies name it. Moved verbatim.
package app.collections2

import java.util.ConcurrentModificationException

/**
 * A mutable, fail-fast iterator over a builder that walks its links from firstKey.
 */
internal class PersistentOrderedSetIterator(
    private val owner: PersistentOrderedSetBuilder
) : PersistentOrderedSetBaseIterator(
    owner.firstKey,
    owner.builderMap,
    0
), MutableIterator<Any?> {
    /**
     * A snapshot of the builder map's modCount; next throws if the builder changed by any route
     * other than this iterator's own remove.
     */
    private var expectedModCount = owner.builderMap.modCount
    private var lastReturned: Any? = null
    private var canRemove = false

    override fun next(): Any? {
        if (owner.builderMap.modCount != expectedModCount) throw ConcurrentModificationException()
        val next = super.next()
        lastReturned = next
        canRemove = true
        return next
    }

    override fun remove() {
        // remove is allowed once after each next and never before the first next.
        if (!canRemove) throw IllegalStateException()
        val lastReturned = lastReturned
        owner.remove(lastReturned)
        this.lastReturned = null
        canRemove = false
        // Resynchronised after the iterator's own removal so that the following next does not
        // throw.
        expectedModCount = owner.builderMap.modCount
        size--
    }
}
