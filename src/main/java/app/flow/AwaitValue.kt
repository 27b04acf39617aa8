package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** The flow's first value, null when it ends empty. */
suspend fun <T> Flow<T>.awaitValue(): T? = firstOrNull()
