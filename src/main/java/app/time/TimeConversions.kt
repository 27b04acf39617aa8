package app.time

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The instant of [epochMillis] (milliseconds since the epoch). */
fun instantOf(epochMillis: Long): Instant = Instant.ofEpochMilli(epochMillis)

/** The calendar day of [instant] in the device's time zone. */
fun localDateOf(instant: Instant): LocalDate = instant.atZone(ZoneId.systemDefault()).toLocalDate()
