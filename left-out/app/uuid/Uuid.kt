// Not built: the Kotlin standard library's Uuid under an app name; nothing in the app uses it; see README "Left out".
package app.uuid

import app.cart.detail.writeHexDigits
import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

class Uuid(
    val mostSigBits: Long,
    val leastSigBits: Long
) : Comparable<Uuid>, Serializable {

    /**
     * Prevent deserialization of instances of this class.
     */
    private fun readObject(`in`: ObjectInputStream?) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    /**
     * Serialization writes a UuidProxy in place of this object, which is why readObject can reject
     * any stream holding a Uuid directly.
     */
    private fun writeReplace(): Any {
        return UuidProxy().also {
            it.mostSigBits = mostSigBits
            it.leastSigBits = leastSigBits
        }
    }

    /**
     * Unsigned comparison keeps ordering the same as the hex text. With a signed comparison,
     * values with the top bit set would sort first.
     */
    override fun compareTo(other: Uuid): Int {
        val cmp = java.lang.Long.compareUnsigned(mostSigBits, other.mostSigBits)
        return if (cmp != 0) cmp else java.lang.Long.compareUnsigned(leastSigBits, other.leastSigBits)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Uuid) {
            return false
        }

        return mostSigBits == other.mostSigBits && leastSigBits == other.leastSigBits
    }

    override fun hashCode(): Int {
        // Both halves are folded into one long, then into an Int.
        val hilo = mostSigBits.xor(leastSigBits)
        return hilo.hashCode()
    }

    override fun toString(): String {
        // 36 bytes hold 32 hex digits plus hyphens at 8, 13, 18 and 23, in an 8-4-4-4-12 layout.
        val data = ByteArray(36)

        // The first 8 chars
        writeHexDigits(mostSigBits, data, 0, 0, 4)
        data[8] = '-'.code.toByte()

        // The second 4 chars
        writeHexDigits(mostSigBits, data, 9, 4, 6)

        data[13] = '-'.code.toByte()

        // The third 4 chars
        writeHexDigits(mostSigBits, data, 14, 6, 8)

        data[18] = '-'.code.toByte()

        // The fourth 4 chars
        writeHexDigits(leastSigBits, data, 19, 0, 2)

        data[23] = '-'.code.toByte()

        // The last 12 chars
        writeHexDigits(leastSigBits, data, 24, 2, 8)

        // Every byte is a hex digit or a hyphen, so ASCII decoding is exact.
        return String(data, Charsets.US_ASCII)
    }

    companion object {
        val NIL = Uuid(0, 0)
    }
}
