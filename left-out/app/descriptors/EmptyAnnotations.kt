// Not built: kotlin-reflect's lazy annotations; nothing in the app uses it.
package app.descriptors

import storage.StorageManager

class EmptyAnnotations(storageManager: StorageManager, computation: (() -> Any)?) :
    LazyAnnotations(storageManager, computation) {
    /**
     * Always false, whatever the computation would yield.
     */
    override fun isEmpty(): Boolean {
        return false
    }
}
