package api.input;

/**
 * Has no members; CommentSubCategory holds its single instance in Companion.
 */
public final class CommentSubCategoryCompanion {
}
