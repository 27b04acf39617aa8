/*
 * Reports, as one flag, whether registering a member by invitation and email succeeded. equals
 * compares the flag, and hashCode returns 1231 for true and 1237 for false.
 */
package app.order3;

public final class RegisterMemberResult {
    public final boolean success;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RegisterMemberResult) && this.success == ((RegisterMemberResult) obj).success;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    public final String toString() {
        return "RegisterClientMemberByInvitationAndEmailV1(success=" + this.success + ')';
    }

    public RegisterMemberResult(boolean success) {
        this.success = success;
    }
}
