// Not built: the Kotlin standard library's Uuid serialization proxy under an app name; only the left-out Uuid uses it; see README "Left out".
package app.uuid

import java.io.Externalizable
import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectOutput

internal class UuidProxy : Externalizable {
    var mostSigBits: Long = 0
    var leastSigBits: Long = 0

    /**
     * Constructor for deserialization.
     */
    constructor() {
    }

    private fun readResolve(): Any {
        // When both halves are zero, the shared Uuid.NIL is returned instead of a new instance.
        return if (mostSigBits == 0L && leastSigBits == 0L) {
            Uuid.NIL
        } else {
            Uuid(mostSigBits, leastSigBits)
        }
    }

    @Throws(IOException::class)
    override fun readExternal(input: ObjectInput) {
        // The read order must match writeExternal: the most significant half first, then the
        // least.
        mostSigBits = input.readLong()
        leastSigBits = input.readLong()
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(mostSigBits)
        output.writeLong(leastSigBits)
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
