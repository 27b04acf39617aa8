/*
 * Holds the success flag of registering a device push token; equality, hash and text depend on
 * that flag only.
 */
package app.order3;

public final class RegisterDeviceAppPushTokenV1 {

    public final boolean success;

    public RegisterDeviceAppPushTokenV1(
            boolean success
    ) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegisterDeviceAppPushTokenV1)) return false;
        RegisterDeviceAppPushTokenV1 that = (RegisterDeviceAppPushTokenV1) o;
        return success == that.success;
    }

    @Override
    public final int hashCode() {
        // 1231 when true, 1237 when false.
        return Boolean.hashCode(success);
    }

    @Override
    public final String toString() {
        // Prints the flag between the class label and ')'.
        return BuilderHelpers.concatBooleanString("RegisterDeviceAppPushTokenV1(success=", ")", success);
    }
}
