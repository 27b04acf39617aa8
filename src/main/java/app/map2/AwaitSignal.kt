package app.map2

import u0.S_2

suspend fun awaitSignal(owner: S_2) {
    // Completes when owner.a() completes; exceptions and cancellation propagate unchanged.
    owner.a()
}
