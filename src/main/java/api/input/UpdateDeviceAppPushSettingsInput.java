/*
 * Value object holding device info and a push-enabled flag. Its hash and text form also fold in a
 * live activity flag that is fixed at false.
 */
package api.input;

import app.checkout.api.HashCombiner;

public final class UpdateDeviceAppPushSettingsInput {
    public final DeviceInfoV1Input basicInfo;
    public final boolean isPushEnabled;

    public UpdateDeviceAppPushSettingsInput(DeviceInfoV1Input basicInfo, boolean isPushEnabled) {
        this.basicInfo = basicInfo;
        this.isPushEnabled = isPushEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof UpdateDeviceAppPushSettingsInput) {
            UpdateDeviceAppPushSettingsInput other = (UpdateDeviceAppPushSettingsInput) obj;
            // Compares basicInfo by equals and the push flag by value. The live activity flag is
            // not a field, so it never affects equality.
            return basicInfo.equals(other.basicInfo) && isPushEnabled == other.isPushEnabled;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // isLiveActivityEnabled is always false for this input
        boolean isLiveActivityEnabled = false;
        // Passes basicInfo's hash times 31, the multiplier 31 and the false flag to
        // HashCombiner.hashWithFlag, then adds Boolean.hashCode(isPushEnabled), which is 1231 for
        // true and 1237 for false.
        int hash = HashCombiner.hashWithFlag(basicInfo.hashCode() * 31, 31, isLiveActivityEnabled);
        return hash + Boolean.hashCode(isPushEnabled);
    }

    @Override
    public String toString() {
        // Prints the fixed false flag between the two real fields.
        boolean isLiveActivityEnabled = false;
        return "UpdateDeviceAppPushSettingsV1Input(" +
                "basicInfo=" + basicInfo + ", " +
                "isLiveActivityEnabled=" + isLiveActivityEnabled + ", " +
                "isPushEnabled=" + isPushEnabled +
                ")";
    }
}
