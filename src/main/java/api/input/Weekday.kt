package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class Weekday(val rawValue: String) {
    Friday("Friday"),
    Monday("Monday"),
    Saturday("Saturday"),
    Sunday("Sunday"),
    Thursday("Thursday"),
    Tuesday("Tuesday"),
    Wednesday("Wednesday"),
    UNKNOWN__("UNKNOWN__")
}
