package app.time

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Dates of the server's times, on the device's time zone. */
object DateUtils {
    fun fromEpochMillis(millis: Long): Instant = Instant.ofEpochMilli(millis)

    fun toLocalDate(instant: Instant): LocalDate = instant.atZone(ZoneId.systemDefault()).toLocalDate()
}
