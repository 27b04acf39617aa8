/*
 * Describes a call-number state, such as the current number, waiting count, latest call time and
 * whether waiting numbers loop. It is exposed through CallNumberSource, plus an extra isEnable
 * flag that the interface lacks.
 */
package app.order3

import app.model3.CallNumberSource

data class CallNumberInfo3(

    override val code: String,

    override val latestCallTime: String,

    override val number: String,

    override val waitingNumber: Int,

    val isEnable: Boolean,

    override val isLoopWaitingNumber: Boolean,
) : CallNumberSource {
    /**
     * Combines all six properties with the usual 31-multiplier scheme, in alphabetical order
     * rather than constructor order. It stays consistent with the generated equals because that
     * also compares all six.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + isEnable.hashCode()
        result = 31 * result + isLoopWaitingNumber.hashCode()
        result = 31 * result + latestCallTime.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + waitingNumber.hashCode()
        return result
    }

    override fun toString(): String =
        "CallNumberInfo(code=$code, enable=$isEnable, isLoopWaitingNumber=$isLoopWaitingNumber, " +
            "latestCallTime=$latestCallTime, number=$number, waitingNumber=$waitingNumber)"
}
