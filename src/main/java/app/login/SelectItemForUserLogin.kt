/*
 * Wraps a client member as a value of its own type. Equality and hash depend only on the member,
 * and the exact-type check in equals keeps it unequal to a SelectItem holding the same one.
 */
package app.login

import app.order.model.ClientMemberAccount

public final data class SelectItemForUserLogin(
    public val clientMember: ClientMemberAccount
) : FavouriteFragment {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectItemForUserLogin) return false
        if (this.clientMember != other.clientMember) return false
        return true
    }

    public override fun hashCode(): Int {
        return this.clientMember.hashCode()
    }

    public override fun toString(): String {
        return "SelectItemForUserLogin(clientMember=${this.clientMember})"
    }
}
