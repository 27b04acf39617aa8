package balance.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** The balance view model's LiveData as Compose state: its value now, then each value it takes while composed. */
@Composable
fun <T> LiveData<T>.collectAsState(): State<T?> = collectAsState(value)

/** As [collectAsState], starting from [initial] until the LiveData gives a value. */
@Composable
fun <R, T : R> LiveData<T>.collectAsState(initial: R): State<R> {
    val state = remember(this) { mutableStateOf(if (isInitialized) value as R else initial) }
    DisposableEffect(this) {
        val observer = Observer<T> { state.value = it }
        observeForever(observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
