// Not built: a copy of kotlinx.coroutines' SharedFlow emitter handle (SharedFlowImpl.Emitter: dispose cancels a suspended emit, clearing its buffer slot) under an app name; nothing in the app builds it
package app.flow

import kotlinx.coroutines.DisposableHandle

class BufferSlotHandle(
    val buffer: SlotBuffer,
    val index: Long,
    val requestSize: Any?,
    val continuation: yh.k_2<*>,
) : DisposableHandle {
    override fun dispose() {
        synchronized(buffer) {
            if (index >= buffer.receiveIndex()) {
                val slots = buffer.slots!!
                val mask = slots.size - 1
                // Slots are found by masking the index, so a later index can reuse this slot; it
                // is cleared only while it still holds this handle.
                if (slots[index.toInt() and mask] !== this) return
                LimitStrategy.setSlot(slots, index, LimitStrategy.EMPTY)
                buffer.cleanup()
            }
        }
    }
}
