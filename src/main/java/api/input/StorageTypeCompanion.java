package api.input;

/**
 * This class is empty. StorageType exposes an instance as its Companion field.
 */
public final class StorageTypeCompanion {
}
