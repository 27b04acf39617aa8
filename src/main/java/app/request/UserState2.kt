package app.request

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class UserState2(val rawValue: String) {
    // The schema's UserState values (UserState's switch map names them); a member awaiting deletion is frozen.
    USER_STATE_DELETED("USER_STATE_DELETED"),
    USER_STATE_FROZEN("USER_STATE_FROZEN"),
    USER_STATE_UNSPECIFIED("USER_STATE_UNSPECIFIED"),
    USER_STATE_UNVERIFIED("USER_STATE_UNVERIFIED"),
    USER_STATE_VERIFIED("USER_STATE_VERIFIED"),
    UNKNOWN__("UNKNOWN__"),
    // The protocol enum's value for a number it does not know (as MealType's and StorageModel's).
    UNRECOGNIZED("UNRECOGNIZED");
}
