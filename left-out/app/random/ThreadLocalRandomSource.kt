// Not built: the Kotlin standard library's JDK 8 thread-local random source under an app name; nothing in the app uses it; see README "Left out".
package app.random

import app.randombase.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomBase() {
    /**
     * Fetched on every access, since the generator belongs to the calling thread and must not be
     * cached.
     */
    override val random: Random
        get() = ThreadLocalRandom.current()

    override fun nextIntInRange(
        from: Int,
        until: Int,
    ): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLongBelow(bound: Long): Long = ThreadLocalRandom.current().nextLong(0, bound)

    override fun nextLongBelowThousand(): Long = ThreadLocalRandom.current().nextLong(1000)
}
