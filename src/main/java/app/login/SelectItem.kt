/*
 * Wraps a chosen client member as a value. Equality and hash follow the member alone, and a
 * SelectItemForUserLogin with the same member is still unequal, because equals checks the exact
 * type.
 */
package app.login

import app.order.model.ClientMemberAccount

public final data class SelectItem(
    public val clientMember: ClientMemberAccount
) : FavouriteFragment {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectItem) return false
        if (this.clientMember != other.clientMember) return false
        return true
    }

    public override fun hashCode(): Int {
        return this.clientMember.hashCode()
    }

    public override fun toString(): String {
        return "SelectItem(clientMember=${this.clientMember})"
    }
}
