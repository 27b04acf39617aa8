package app.invitation;

/**
 * Has no members; JoinMethod holds its single instance in Companion.
 */
public final class JoinMethodCompanion {
}
