package app.login

import androidx.compose.animation.core.tween

public class DelayedRefresh(private val theme: b0.M0_2) {

    public suspend fun run() {
        val intValue = theme.d.intValue
        // This re-applies the current intValue with a 700 ms tween animation.
        theme.f(intValue, tween(700))
    }
}
