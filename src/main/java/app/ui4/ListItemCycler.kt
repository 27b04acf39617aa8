package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.math.abs

suspend fun ListItemCycler(start: Int, valueHolder: MutableState<Any>) {
        var index = start
        while (true) {
            // Steps backwards through the list every 200 ms; abs and modulo wrap the index.
            DeliveryAddress2.list[abs(index--) % DeliveryAddress2.list.size].also { valueHolder.value = it }
            delay(200L)
        }
    }
