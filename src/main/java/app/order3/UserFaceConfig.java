/*
 * Two flags, isEnable and isHasFace, with value equality over both.
 */
package app.order3;

public final class UserFaceConfig {
    public final boolean isEnable;
    public final boolean isHasFace;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This checks the type, then each flag, in separate steps and returns false at the first
        // difference.
        if (!(obj instanceof UserFaceConfig)) {
            return false;
        }
        UserFaceConfig userFaceConfig = (UserFaceConfig) obj;
        if (this.isEnable != userFaceConfig.isEnable) {
            return false;
        }
        return this.isHasFace == userFaceConfig.isHasFace;
    }

    public final int hashCode() {
        // isEnable is weighted by 31 and isHasFace is added. True then false gives 1231*31 + 1237
        // = 39398, while false then true gives 1237*31 + 1231 = 39578, so swapped flags hash
        // differently.
        return Boolean.hashCode(this.isHasFace) + (Boolean.hashCode(this.isEnable) * 31);
    }

    public final String toString() {
        return "UserFaceConfigV1(isEnable=" + this.isEnable + ", isHasFace=" + this.isHasFace + ')';
    }

    public UserFaceConfig(boolean isEnable, boolean isHasFace) {
        this.isEnable = isEnable;
        this.isHasFace = isHasFace;
    }
}
