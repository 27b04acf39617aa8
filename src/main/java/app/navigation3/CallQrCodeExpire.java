/*
 * Shared route "callQrCodeExpire" taking "restaurantName" and "message" as path parameters;
 * equality is by class, with a constant hash and a fixed label to match.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class CallQrCodeExpire extends NavRoute {
    public static final CallQrCodeExpire INSTANCE = new CallQrCodeExpire("callQrCodeExpire", ListUtils.listOf(new String[]{"restaurantName", "message"}), null, 4);

    public CallQrCodeExpire(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /**
     * Two CallQrCodeExpire objects built with different path or parameter lists still compare
     * equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CallQrCodeExpire)) {
            return false;
        }
        return true;
    }

    /**
     * Constant, so it agrees with the class-only equals above.
     */
    @Override
    public final int hashCode() {
        return 990721572;
    }

    @Override
    public final String toString() {
        return "CallQrCodeExpire";
    }
}
