package com.lorrara.android.common.api.requests

import Bh.j_2
import app.auth4.EmptyResultState

/**
 * Hands the shared EmptyResultState instance to the receiver's h and sends nothing else.
 */
suspend fun j_2<Any>.requestSuspendBlock() {
    h(EmptyResultState.INSTANCE)
}
