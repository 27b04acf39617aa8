package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow

/**
 * Compose's snapshot-state factories (SnapshotState.kt, SnapshotFlow.kt) under the R8 names the
 * compiled-form code calls them by.
 */
object d_2 {
    /** mutableStateOf(value) with the default structural-equality policy. */
    @JvmStatic fun <T> j(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic fun <T> i(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    @JvmStatic fun g(value: Int): MutableIntState = mutableIntStateOf(value)

    @JvmStatic fun h(value: Long): MutableLongState = mutableLongStateOf(value)

    @JvmStatic fun f(value: Float): MutableFloatState = mutableFloatStateOf(value)

    @JvmStatic fun <T> e(calculation: () -> T): State<T> = derivedStateOf(calculation)

    @JvmStatic fun <T> l(block: () -> T): Flow<T> = snapshotFlow(block)
}
