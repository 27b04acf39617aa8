/*
 * Stores a named meal slot as five strings and, on construction, parses start and end as numbers
 * and turns them through PaymentHelper into a cross-day flag and two clock times.
 */
package app.order.model

import app.settings.PaymentHelper
import java.time.LocalTime
import java.time.temporal.ChronoUnit

class MenuOpenTime(
    val name: String,
    val closeTime: String,
    val endTime: String,
    val mealTime: String,
    val startTime: String
) {
    //是否跨天
    val spansDays: Boolean
    //开始时间点
    val startLocalTime: LocalTime
    //结束时间点
    val endLocalTime: LocalTime

    init {
        // toLong throws NumberFormatException on a non-numeric or empty string, so construction
        // fails.
        val sTime = PaymentHelper.toInstant(startTime.toLong())
        val eTime = PaymentHelper.toInstant(endTime.toLong())
        // True when the day count from start's date to end's date is positive: 22:00 to 02:00 next
        // day counts 1, true; an end earlier than the start counts negative, false.
        spansDays = PaymentHelper.toLocalDate2(sTime).until(PaymentHelper.toLocalDate2(eTime), ChronoUnit.DAYS).toInt() > 0
        //开始时间点
        startLocalTime = PaymentHelper.toLocalTime2(PaymentHelper.toInstant(startTime.toLong()))
        //结束时间点
        endLocalTime = PaymentHelper.toLocalTime2(PaymentHelper.toInstant(endTime.toLong()))
    }

    override fun equals(other: Any?): Boolean {
        // Derived fields are not compared.
        return this === other || (other is MenuOpenTime && this.name == other.name &&
                                  this.closeTime == other.closeTime && this.endTime == other.endTime &&
                                  this.mealTime == other.mealTime && this.startTime == other.startTime)
    }

    override fun hashCode(): Int {
        return (((((31 * name.hashCode() +
                   closeTime.hashCode()) * 31 + endTime.hashCode()) * 31 + mealTime.hashCode()) * 31 +
                 startTime.hashCode()))
    }

    override fun toString(): String {
        return ("MenuOpenTimeV1(name=" + name + ", closeTime=" + closeTime +
                ", endTime=" + endTime + ", mealTime=" + mealTime + ", startTime=" + startTime + ")")
    }
}
