// Not built: kinds of this R8-merged default-value class that only a library builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/auth3/DefaultValueProvider.kt: its imports and the kinds
// 27 and 28 (Ktor's date enum serializers under obfuscated names: library-internal roles).
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

            // values() lists every constant in declaration order, so reordering the enum changes
            // this array.
            27 -> Qh.z_2("io.ktor.util.date.WeekDay", WeekDay.values())
            28 -> Qh.z_2("io.ktor.util.date.Month", Month.values())
