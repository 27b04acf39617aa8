/*
 * Value wrapper around one list: equals, hashCode and toString all delegate to it, so two wrappers
 * are equal exactly when their lists hold equal elements in the same order.
 */
package app.model4;

import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class AccountVersionListByEmail {
    public final ArrayList accountVersionList;

    public AccountVersionListByEmail(ArrayList list) {
        // Stores the caller's list itself, without copying, so later edits to that list change
        // this object's hash.
        this.accountVersionList = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AccountVersionListByEmail) && this.accountVersionList.equals(((AccountVersionListByEmail) other).accountVersionList);
    }

    @Override
    public final int hashCode() {
        return this.accountVersionList.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatListString("AccountVersionListByEmail(list=", ")", this.accountVersionList);
    }
}
