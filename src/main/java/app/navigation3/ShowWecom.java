/*
 * Shared route "showWecom" with path parameters "clientId" and "workWechatUrl"; any two ShowWecom
 * objects are equal, share a constant hash and print the same name.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class ShowWecom extends NavRoute {
    public static final ShowWecom INSTANCE = new ShowWecom("showWecom", ListUtils.listOf(new String[]{"clientId", "workWechatUrl"}), null, 4);

    public ShowWecom(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /**
     * Class-only equality: the base path and the parameter lists are never compared.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowWecom)) {
            return false;
        }
        return true;
    }

    /**
     * Constant to stay consistent with equals.
     */
    @Override
    public final int hashCode() {
        return -699769331;
    }

    @Override
    public final String toString() {
        return "ShowWecom";
    }
}
