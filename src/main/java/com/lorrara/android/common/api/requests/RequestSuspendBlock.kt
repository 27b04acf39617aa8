package com.lorrara.android.common.api.requests

import kotlinx.coroutines.flow.FlowCollector as j_2
import app.auth4.EmptyResultState

/**
 * Emits the shared EmptyResultState to the receiver and sends nothing else.
 */
suspend fun j_2<Any>.requestSuspendBlock() {
    emit(EmptyResultState)
}
