// Not built: kotlinx.collections.immutable's PersistentHashMapBuilder (over its TrieNode), copied under an app name;
// nothing in the app builds or names it. Moved verbatim.
package app.collections

import app.collections.api.PersistentMapBuilder
import app.collections.internal.MutabilityOwnership
import app.collections.internal.PersistentHashMapOperation

/**
 * Edits work on root, a node tree started from persistentMap's root; build() wraps it in a new
 * PersistentHashMap only when it is no longer that same object.
 */
open class PersistentHashMapBuilder<K, V>(
    var persistentMap: PersistentHashMap<K, V>
) : kotlin.collections.AbstractMutableMap<K, V>(), PersistentMapBuilder<K, V> {

    var mutabilityOwnership: MutabilityOwnership = MutabilityOwnership()

    var root: TrieNode<K, V> = persistentMap.root

    /**
     * put and remove(key) clear this, run the root call with the builder as last argument, then
     * return what it holds, so it stays null unless set during that call.
     */
    var replacedValue: Any? = null

    var modCount: Int = 0

    /**
     * Starts at the wrapped map's size; outside subclasses it changes only through updateSize,
     * which also bumps modCount.
     */
    final override var size: Int = persistentMap.size; protected set

    final override fun remove(key: K, value: V): Boolean {
        // The result is only whether size moved during the root call; nothing else reports
        // success.
        val initialSize = size
        val node = root.o(key?.hashCode() ?: 0, key, value, 0, this)
		// A null from the root call becomes TrieNode.e, so root is never null.
		root = node ?: TrieNode.e
        return initialSize != size
    }

    override fun remove(key: K): V? {
        replacedValue = null
        val node = root.n(key?.hashCode() ?: 0, key, 0, this)
		root = node ?: TrieNode.e
        @Suppress("UNCHECKED_CAST")
        return replacedValue as V?
    }

    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = EntrySet(0, this)

    final override val keys: MutableSet<K>
        get() = EntrySet(1, this)

    final override val values: MutableCollection<V>
        get() = ValuesCollection(this, 0)

    final override fun clear() {
		root = TrieNode.e
        updateSize(0)
    }

    override fun containsKey(key: K): Boolean {
        return root.d(key, key?.hashCode() ?: 0, 0)
    }

    override fun get(key: K): V? {
        return root.g(key, key?.hashCode() ?: 0, 0)
    }

    final override fun put(key: K, value: V): V? {
        replacedValue = null
        root = root.l(key?.hashCode() ?: 0, key, value, 0, this)
        @Suppress("UNCHECKED_CAST")
        return replacedValue as V?
    }

    final override fun putAll(from: Map<out K, V>) {
        @Suppress("UNCHECKED_CAST")
        val otherMap = when (from) {
            is PersistentHashMap<*, *> -> from as PersistentHashMap<K, V>
            is PersistentHashMapBuilder<*, *> -> (from as PersistentHashMapBuilder<K, V>).build()
            else -> null
        }

        if (otherMap != null) {
            val operation = PersistentHashMapOperation()
            // Reset before the merge so the subtraction below counts only this call.
            operation.a = 0
            val initialSize = size
            root = root.m(otherMap.root, 0, operation, this)
            // Example: 3 entries here, 4 in otherMap and operation.a ending at 1 give 3 + 4 - 1 =
            // 6.
            val newSize = otherMap.size + initialSize - operation.a
            // An unchanged size skips updateSize, so modCount stays put.
            if (initialSize != newSize) updateSize(newSize)
            return
        }
        // Other maps go through AbstractMutableMap.putAll, one put per entry.
        super.putAll(from)
    }

    fun updateSize(newSize: Int) {
        size = newSize
        modCount++
    }

    override fun build(): PersistentHashMap<K, V> {
        // Identity check: with no root change the same map instance comes back and ownership is
        // kept; otherwise a fresh MutabilityOwnership comes with the new map.
        persistentMap = if (root !== persistentMap.root) {
            mutabilityOwnership = MutabilityOwnership()
            PersistentHashMap(root, size)
        } else {
            persistentMap
        }
        return persistentMap
    }
}
