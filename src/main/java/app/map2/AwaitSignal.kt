package app.map2

import u0.S_2

suspend fun awaitSignal(owner: S_2) {
    // Completes when the sheet has collapsed; exceptions and cancellation propagate unchanged.
    owner.collapse()
}
