package app.map2

import u0.c1_2

suspend fun suspendDispatch(owner: c1_2) {
    // Completes when owner.d() does; exceptions and cancellation propagate to the caller.
    owner.d()
}
