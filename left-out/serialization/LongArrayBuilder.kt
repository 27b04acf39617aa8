// Not built: kotlinx.serialization's ULongArray builder under an app name; nothing in the app uses it; see README "Left out".
@file:OptIn(ExperimentalUnsignedTypes::class)

package serialization

import java.util.Arrays

class LongArrayBuilder : SaverState() {
    lateinit var buffer: LongArray
    var position: Int = 0

    override fun build(): Any {
        // Returns a trimmed copy, so later writes to the buffer do not change the result.
        val copy: LongArray = Arrays.copyOf(buffer, position)
        return copy.asULongArray()
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        val current = buffer
        if (current.size < requiredCapacity) {
            // Doubles the size, or uses requiredCapacity if that is larger. For size 4: required
            // 10 gives 10, required 6 gives 8.
            var newSize: Int = current.size * 2
            if (requiredCapacity >= newSize) {
                newSize = requiredCapacity
            }

            val grown: LongArray = Arrays.copyOf(current, newSize)
            buffer = grown
        }
    }

    override fun length(): Int {
        return position
    }
}
