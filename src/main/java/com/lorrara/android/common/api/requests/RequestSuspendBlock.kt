package com.lorrara.android.common.api.requests

import kotlinx.coroutines.flow.FlowCollector
import app.auth4.EmptyResultState

/**
 * Emits the shared EmptyResultState to the receiver and sends nothing else.
 */
suspend fun FlowCollector<Any>.requestSuspendBlock() {
    emit(EmptyResultState)
}
