/*
 * Holds one success flag in an immutable value; two instances are equal exactly when their flags
 * are.
 */
package app.order3;

public final class UpdateDevicePushSettingsResult {
    public final boolean success;

    public UpdateDevicePushSettingsResult(boolean success) {
        this.success = success;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateDevicePushSettingsResult)) {
            return false;
        }
        UpdateDevicePushSettingsResult updateDevicePushSettingsResult = (UpdateDevicePushSettingsResult)object;
        return this.success == updateDevicePushSettingsResult.success;
    }

    public int hashCode() {
        // 1231 for true and 1237 for false, so each instance hashes to one of two values.
        return Boolean.hashCode(this.success);
    }

    public String toString() {
        // The label in the text is UpdateDeviceAppPushSettingsV1.
        return BuilderHelpers.concatBooleanString("UpdateDeviceAppPushSettingsV1(success=", ")", this.success);
    }
}
