package app.request;

/**
 * Has no members; AuthMethod holds its single instance in Companion.
 */
public final class AuthMethodCompanion {
}
