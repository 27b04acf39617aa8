package api.input;

/**
 * Has no members; CommentCategory holds its single instance in Companion.
 */
public final class CommentCategoryCompanion {
}
