package app.map2

import u0.O_2
import androidx.compose.material3.SheetState
suspend fun conditionalSync(
    holder: O_2,
    target: SheetState
) {
    val currentValue = holder.a
    // a() runs only when b() is true; f() always runs afterwards.
    if (currentValue.b()) {
        currentValue.a()
    }
    target.show()
}
