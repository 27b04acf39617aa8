package app.request;

/**
 * Has no members; StorageType holds its single instance in Companion.
 */
public final class StorageTypeCompanion {
}
