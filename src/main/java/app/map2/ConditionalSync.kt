package app.map2

import u0.O_2
import u0.c1_2

suspend fun conditionalSync(
    holder: O_2,
    target: c1_2
) {
    val currentValue = holder.a
    // a() runs only when b() is true; f() always runs afterwards.
    if (currentValue.b()) {
        currentValue.a()
    }
    target.f()
}
