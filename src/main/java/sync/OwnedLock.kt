package sync

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

/** A coroutine mutex with the owner that holds it. */
class OwnedLock(private val mutex: Mutex = Mutex()) {
    @Volatile
    @JvmField
    var owner: Any? = null

    fun unlock(owner: Any?) = mutex.unlock(owner)

    companion object {
        @JvmField
        val ownerUpdater: AtomicReferenceFieldUpdater<OwnedLock, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(OwnedLock::class.java, Any::class.java, "owner")
    }
}

/** A coroutine waiting for an OwnedLock. */
class OwnedLockWaiter(val owner: Any?)

/** A pool of permits (a coroutine semaphore). */
class PermitPool(private val semaphore: Semaphore) {
    fun release() = semaphore.release()
}
