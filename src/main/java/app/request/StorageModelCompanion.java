package app.request;

/**
 * Has no members; StorageModel holds its single instance in Companion.
 */
public final class StorageModelCompanion {
}
