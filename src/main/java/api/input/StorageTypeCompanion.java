package api.input;

/**
 * StorageType exposes an instance as its Companion field.
 */
public final class StorageTypeCompanion {
    public final StorageType safeValueOf(String rawValue) {
        return StorageType.safeValueOf(rawValue);
    }
}
