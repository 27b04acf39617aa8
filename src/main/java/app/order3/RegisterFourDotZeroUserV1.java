/*
 * Holds a user registration result: signature, ticket and toast strings plus a list of User.
 * Equality needs all four fields equal, users in order, and each must be non-null because equals
 * and hashCode dereference them. The hash and text follow declaration order.
 */
package app.order3;

import app.ui6.HashUtils;
import java.util.List;
import java.util.ArrayList;

public final class RegisterFourDotZeroUserV1 {
    public final String signature;
    public final String ticket;
    public final String toast;
    public final List<User> users;

    /**
     * Three String parameters in a row; swapping them compiles silently, so check call sites by
     * position.
     */
    public RegisterFourDotZeroUserV1(
        final String signature,
        final String ticket,
        final String toast,
        final List<User> users
    ) {
        this.signature = signature;
        this.ticket = ticket;
        this.toast = toast;
        this.users = users;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof RegisterFourDotZeroUserV1) {
                RegisterFourDotZeroUserV1 otherUser = (RegisterFourDotZeroUserV1)other;
                if (this.signature.equals(otherUser.signature)
                        && this.ticket.equals(otherUser.ticket)
                        && this.toast.equals(otherUser.toast)
                        && this.users.equals(otherUser.users)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // signature seeds the hash scaled by 31, then ticket and toast are each folded in with
        // multiplier 31.
        int result = HashUtils.combineString(HashUtils.combineString(this.signature.hashCode() * 31, 31, this.ticket), 31, this.toast);
        // The users list hash is added last without a further factor.
        return this.users.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The helper writes the text up to the toast label; toast, users and ')' are appended
        // here.
        return HashUtils.startBuilder("RegisterFourDotZeroUserV1(signature=", this.signature, ", ticket=", this.ticket, ", toast=")
                .append(this.toast).append(", users=").append(this.users).append(")").toString();
    }
}
