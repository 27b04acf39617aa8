/*
 * Holds one success flag in an immutable value, with equality, hash and text derived only from it.
 */
package app.order3;

public final class UpdateDeviceAppActiveResult {
    public final boolean success;

    public UpdateDeviceAppActiveResult(boolean success) {
        this.success = success;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            // Null or a foreign object fails instanceof; otherwise the flags are compared with ==.
            return (obj instanceof UpdateDeviceAppActiveResult) && this.success == ((UpdateDeviceAppActiveResult) obj).success;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 for true, 1237 for false.
        return Boolean.hashCode(this.success);
    }

    public final String toString() {
        return BuilderHelpers.concatBooleanString("UpdateDeviceAppActiveV1(success=", ")", this.success);
    }
}
