/*
 * Holds the success flag of a delete user face result, compared, hashed and printed on that flag
 * alone.
 */
package app.order3;

public final class DeleteUserFaceV1 {

    public final boolean success;

    public DeleteUserFaceV1(
            boolean success
    ) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeleteUserFaceV1)) return false;
        DeleteUserFaceV1 that = (DeleteUserFaceV1) obj;
        return this.success == that.success;
    }

    @Override
    public final int hashCode() {
        // Gives 1231 for true and 1237 for false.
        return Boolean.hashCode(success);
    }

    @Override
    public final String toString() {
        // Prints the flag between the label and ')'.
        return BuilderHelpers.concatBooleanString("DeleteUserFaceV1(success=", ")", success);
    }
}
