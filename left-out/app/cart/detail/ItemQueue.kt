// Not built: Compose foundation's mouse text-selection gesture loop (click counting, selection start, drag follow) and a header builder copy, library code under obfuscated names merged into an app file; nothing in the app calls it; see README "Left out".
package app.cart.detail

import f1.G_2
import f1.j_2
import f1.r_2
import kotlin.coroutines.cancellation.CancellationException

// Await pointer events until one arrives in which every change passes f1.q_2.a.
suspend fun drainPendingItems(queue: G_2): j_2 {
    var batch: j_2 = queue.a(f1.k_2.Main)
    while (true) {
        // The loop only exits once every change in the event passes q_2.a. Otherwise it suspends
        // for the next event and may wait until the coroutine is cancelled.
        val allDone = batch.a.all { f1.q_2.a(it) }
        if (allDone) break
        batch = queue.a(f1.k_2.Main)
    }
    return batch
}

// Process one batch: update the click count in the state from the time and distance to the
// previous change, pick a selection mode from that count, start the selection and follow the drag.
suspend fun processBatch(queue: G_2, adapter: io.sentry.clientreport.a_2, state: K5.g_2, batch: j_2) {
    val noAdjustment = t0.o_2.d
    val config = state.c as m1.W0_2
    val last = state.d as r_2?
    val first = batch.a[0]
    if (last != null) {
        // A press counts as a repeat only if it follows the previously recorded change by less
        // than config.a(). A longer gap resets the count to 1.
        val timeOk = (first.b - last.b) < config.a()
        if (!timeOk) { state.b = 1 } else {
            // When the previous change had type 2, the allowed distance is config.f() scaled by
            // d0.g0_2.a.
            val threshold = if (last.i == 2) config.f() * d0.g0_2.a else config.f()
            val dist = T0.b_2.d(T0.b_2.g(last.c, first.c))
            if (dist < threshold) { state.b += 1 } else { state.b = 1 }
        }
    } else { state.b = 1 }
    // The first change is always recorded, even after a reset, so the next batch compares against
    // it.
    state.d = first

    val target = batch.a[0]
    // A count of 1 selects no adjustment, 2 selects mode e, and 3 or more selects mode f.
    val modeFor = when (state.b) {
        1 -> noAdjustment
        2 -> t0.o_2.e
        else -> t0.o_2.f
    }
    val position = target.c
    val started = (adapter.b as t0.S_2).let {
        // Selection starts only if i() holds, the text is non-empty and d?.d() is non-null.
        // Otherwise the batch ends with nothing consumed.
        if (it.i() && it.k().a.b.length != 0 && it.d?.d() != null) {
            it.l?.let { layout -> S0.r_2.c(layout) }
            it.o = position
            it.t = -1
            it.f(true)
            adapter.o(it.k(), it.o, true, modeFor)
            true
        } else false
    }
    if (!started) return

    // Set by the drag callback; starts out true for any mode other than the first one.
    val show = kotlin.jvm.internal.s_2()
    show.a = modeFor != noAdjustment

    val placed = d0.g0_2.c(queue, target.a, J0.b_2(26, adapter, modeFor, show))
    // Remaining changes are consumed only after a completed drag that left show true.
    if (placed && show.a) {
        queue.f.s.a.forEach { if (f1.q_2.b(it)) it.a() }
    }
}

// Follow a second press near the first one, then settle pending changes on completion or cancel.
suspend fun runWithCancellation(queue: G_2, listener: p0.p0_2, batch: j_2) {
    try {
        val item = batch.a.first()
        // Wait for the pointer; stop when it is gone or has moved beyond the slop.
        val target = d0.g0_2.b(queue, item.a) ?: return
        val config = queue.e()
        val threshold = if (item.i == 2) config.f() * d0.g0_2.a else config.f()
        val dist = T0.b_2.d(T0.b_2.g(item.c, target.c))
        // A second press at or beyond the threshold returns without notifying the listener.
        if (dist >= threshold) return

        listener.a(target.c)
        // Follow the drag, then consume the up changes and stop, or cancel.
        val completed = d0.g0_2.c(queue, target.a, p0.h0_2(listener, 1))
        if (completed) {
            queue.f.s.a.forEach { if (f1.q_2.b(it)) it.a() }
            listener.onStop()
        } else {
            listener.onCancel()
        }
    } catch (e: CancellationException) {
        listener.onCancel()
        throw e
    }
}

// Appends every entry of [builder] to this builder.
fun We.q_2.setAll(builder: We.q_2) {
    for (entry in builder.f()) { i0(entry.key, entry.value) }
}

// True when every change in the event has type 2.
fun j_2.allItemsPlaced(): Boolean {
    for (it in a) {
        val item = it
        // An event with no changes returns true.
        if (item.i != 2) { return false }
    }
    return true
}
