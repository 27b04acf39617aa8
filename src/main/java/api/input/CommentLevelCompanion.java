package api.input;

/**
 * Has no members; CommentLevel holds its single instance in Companion.
 */
public final class CommentLevelCompanion {
}
