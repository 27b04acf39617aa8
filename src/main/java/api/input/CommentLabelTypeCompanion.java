package api.input;

/**
 * Has no members; CommentLabelType holds its single instance in Companion.
 */
public final class CommentLabelTypeCompanion {
}
