package app.auth3

import app.dispatch5.e_2
import b0.M0_2

class StatusPollJob(private val theme: M0_2) {

    suspend fun run() {
        // Captured first so it holds the value from before the call below.
        val before = theme.d.getIntValue()
        val condition = e_2.r(700, 0, null, 6)
        theme.f(before, condition)
    }
}
