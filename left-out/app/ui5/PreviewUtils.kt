// Not built: ui-tooling's preview parameter provider loading and OkHttp's cookie date parsing (its patterns and UTC zone under obfuscated names ei.k_2, fi.e_2), library code merged by R8 under an app name; nothing in the app calls them. Moved verbatim; see README "Left out".
package app.ui5

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.ui6.AppLog
import java.lang.reflect.Constructor
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

internal object PreviewUtils {
    /**
     * Returns null instead of throwing when the class cannot be found, after logging the name
     * under "PreviewLogger". createProviderValues turns that null into an empty array. Other
     * failures from Class.forName, such as errors during class initialisation, are not caught.
     */
    fun loadProviderClass(className: String): Class<*>? {
        return try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            val exception = e
            AppLog.logError("PreviewLogger", "Unable to find PreviewProvider '$className'", exception)
            null
        }
    }

    /**
     * Instantiates provider through its public no-argument constructor and returns up to count of
     * its values. For a provider yielding five values and count 3, the array holds the first
     * three.
     */
    fun createProviderValues(provider: Class<*>?, count: Int): Array<Any?> {
        if (provider == null) {
            return emptyArray()
        }

        try {
            // Only a single no-argument constructor is accepted
            var defaultConstructor: Constructor<*>? = null
            // hasDefault records that one no-argument constructor was already seen. Meeting a
            // second clears defaultConstructor and stops the loop, so both zero and more than one
            // such constructor lead to the exception below.
            var hasDefault = false
            val all = provider.constructors
            val loweredName = all.size
            var i = 0
            while (i < loweredName) {
                val e = all[i]
                if (e.parameterTypes.isEmpty()) {
                    if (!hasDefault) {
                        hasDefault = true
                        defaultConstructor = e
                    } else {
                        defaultConstructor = null
                        break
                    }
                }
                i++
            }
            if (defaultConstructor == null) {
                throw IllegalArgumentException("PreviewParameterProvider constructor can not have parameters")
            } else {
                defaultConstructor.isAccessible = true
                // take on the values sequence throws IllegalArgumentException for a negative
                // count. An instance that is not a PreviewParameterProvider fails the cast with
                // ClassCastException.
                return (defaultConstructor.newInstance() as PreviewParameterProvider<*>).values.take(count).toList().toTypedArray()
            }
        } catch (e: KotlinReflectionNotSupportedError) {
            // A missing-reflection error surfaces as an IllegalStateException that names the
            // dependency to add.
            throw IllegalStateException("Deploying Compose Previews with PreviewParameterProvider arguments requires adding a dependency to the kotlin-reflect library.\nConsider adding 'debugImplementation \"org.jetbrains.kotlin:kotlin-reflect:\$kotlin_version\"' to the module's build.gradle.")
        }
    }

    /**
     * Here pos is the end index and limit is the text to parse. The text is scanned token by token
     * up to pos, with tokens as findTokenEnd defines them. Missing or out-of-range fields fail the
     * require checks with IllegalArgumentException.
     */
    fun parseHttpDateToMillis(pos: Int, limit: String): Long {
        var pos = pos
        val end = pos
        pos = findTokenEnd(limit, 0, end, false)
        val matcher = ei.k_2.n.matcher(limit)
        var second = -1
        var minute = -1
        var hour = -1
        var day = -1
        var month = -1
        var year = -1
        var keep = pos
        // Each field is taken at most once, since the -1 checks let a later token fill only fields
        // still unset. The patterns are tried time first, then day, month and year, so a token
        // goes to the first unset field whose pattern it fully matches.
        while (keep < end) {
            pos = findTokenEnd(limit, keep + 1, end, true)
            matcher.region(keep, pos)
            if (hour == -1 && matcher.usePattern(ei.k_2.n).matches()) {
                hour = Integer.parseInt(matcher.group(1))
                minute = Integer.parseInt(matcher.group(2))
                second = Integer.parseInt(matcher.group(3))
            } else if (day == -1 && matcher.usePattern(ei.k_2.m).matches()) {
                day = Integer.parseInt(matcher.group(1))
            } else if (month == -1 && matcher.usePattern(ei.k_2.l).matches()) {
                val monthString = matcher.group(1).lowercase(Locale.US)
                // The month number is the position of the matched text inside the month pattern's
                // own source, divided by 4.
                month = ei.k_2.l.pattern().indexOf(monthString, 0, false) / 4
            } else if (year == -1 && matcher.usePattern(ei.k_2.k).matches()) {
                year = Integer.parseInt(matcher.group(1))
            }

            // pos++ steps over the delimiter that ended the token before the search for the next
            // token's start.
            pos++
            keep = findTokenEnd(limit, pos, end, false)
        }
        // Two-digit years are windowed: 95 becomes 1995 and 5 becomes 2005. The second check
        // cannot fire after the first, since the result is then at least 1970.
        if (year in 70..99) {
            year += 1900
        }
        if (year in 0..69) {
            year += 2000
        }
        require(year >= 1601)
        require(month != -1)
        require(day in 1..31)
        require(hour in 0..23)
        require(minute in 0..59)
        require(second in 0..59)
        val calendar: Calendar = GregorianCalendar(fi.e_2.a)
        // With leniency off, a date such as day 31 in a 30-day month makes timeInMillis throw
        // instead of rolling over into the next month.
        calendar.isLenient = false
        calendar.set(1, year)
        calendar.set(2, month - 1)
        calendar.set(5, day)
        calendar.set(11, hour)
        calendar.set(12, minute)
        calendar.set(13, second)
        calendar.set(14, 0)
        return calendar.timeInMillis
    }

    // Index of the first date character at or after [pos], or of the first non-date character when
    // [invert] is true; [limit] when there is none.
    fun findTokenEnd(input: String, pos: Int, limit: Int, invert: Boolean): Int {
        var index = pos
        while (index < limit) {
            val ch = input[index]
            // Example: in "Sun, 06 Nov", a search from 0 with invert false returns 0, and a search
            // from 1 with invert true returns 3, the comma. Spaces, tabs and punctuation other
            // than ':' all separate tokens.
            val selected = ch < ' ' && ch != '\t' || ch >= '\u007f' || ch in '0'..'9' || ch in 'a'..'z' || ch in 'A'..'Z' || ch == ':'
            if (selected == !invert) {
                return index
            }
            index++
        }
        return limit
    }
}
