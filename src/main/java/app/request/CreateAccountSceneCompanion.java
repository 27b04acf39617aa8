package app.request;

/**
 * Has no members; CreateAccountScene holds its single instance in Companion.
 */
public final class CreateAccountSceneCompanion {
}
