/*
 * Holds the hasFace and isEnable flags, with value equality and hashing over both.
 */
package app.order.model;

public final class UserFaceConfig {
    public final boolean hasFace;
    public final boolean isEnable;

    public UserFaceConfig(boolean hasFace, boolean isEnable) {
        this.hasFace = hasFace;
        this.isEnable = isEnable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserFaceConfig)) {
            return false;
        }
        UserFaceConfig userFaceConfig = (UserFaceConfig) obj;
        return this.hasFace == userFaceConfig.hasFace && this.isEnable == userFaceConfig.isEnable;
    }

    @Override
    public final int hashCode() {
        // The hasFace hash times 31 plus the isEnable hash. hasFace true with isEnable false gives
        // 1231 × 31 + 1237 = 39398.
        return Boolean.hashCode(this.isEnable) + (Boolean.hashCode(this.hasFace) * 31);
    }

    @Override
    public final String toString() {
        return "UserFaceConfig(hasFace=" + this.hasFace + ", isEnable=" + this.isEnable + ")";
    }
}
