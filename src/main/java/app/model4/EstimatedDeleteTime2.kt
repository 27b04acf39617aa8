/*
 * A seconds-plus-nanos time that also serves as a TimeValue.
 */
package app.model4

import app.fragment.TimeValue

data class EstimatedDeleteTime2(
    val nanos: Int,
    val seconds: String
) : TimeValue {
    /**
     * Only the seconds string is returned; nanos are dropped.
     */
    override fun text(): String = seconds

    override fun toString(): String = "EstimatedDeleteTime(nanos=$nanos, seconds=$seconds)"
}
