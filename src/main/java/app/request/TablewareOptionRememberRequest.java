/*
 * Immutable request value pairing a remember flag with a Tableware option, with value-based
 * equality, a matching hash and a text form.
 */
package app.request;

public final class TablewareOptionRememberRequest {
    public final boolean remember;
    public final Tableware tablewareOption;

    /**
     * tablewareOption may be null; nothing here checks it.
     */
    public TablewareOptionRememberRequest(boolean remember, Tableware tablewareOption) {
        this.remember = remember;
        this.tablewareOption = tablewareOption;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TablewareOptionRememberRequest)) {
            return false;
        }
        TablewareOptionRememberRequest other = (TablewareOptionRememberRequest) obj;
        if (this.remember != other.remember) {
            return false;
        }
        // Enum constants are singletons, so reference comparison matches equals(), and two nulls
        // compare equal.
        if (this.tablewareOption != other.tablewareOption) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with remember=false the base
        // is 38347.
        int result = Boolean.hashCode(remember) * 31;
        // A null tablewareOption contributes 0. With remember=true the base is
        // 1231*31 = 38161, and the enum's identity hash makes the sum vary between runs.
        int result2 = tablewareOption == null ? 0 : tablewareOption.hashCode();
        return result2 + result;
    }

    @Override
    public final String toString() {
        // The label printed is UserCenterProfilesV1TablewareOptionRememberRequest, not the simple
        // class name.
        return "UserCenterProfilesV1TablewareOptionRememberRequest(remember=" + remember + ", tablewareOption=" + tablewareOption + ")";
    }

}
