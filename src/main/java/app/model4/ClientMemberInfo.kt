/*
 * Carries a client member's client, membership, optional user and verification list. These are
 * exposed through the ClientMemberInfoFields fragment interface, so callers can read them without
 * the concrete types. isUnauthorized is not part of that interface, yet it takes part in equals,
 * hashCode and toString.
 */
package app.model4

import app.fragment.ClientFields
import app.fragment.ClientMemberFields
import app.fragment.ClientMemberInfoFields
import app.fragment.UserFields

class ClientMemberInfo(
    val client: ClientSummary,
    val clientMember: ClientMember3,
    val isUnauthorized: Boolean?,
    val user: User4?,
    val verifications: ArrayList<Verification>,
) : ClientMemberInfoFields {
    override fun client(): ClientFields {
        return client
    }

    override fun clientMember(): ClientMemberFields {
        return clientMember
    }

    override fun user(): UserFields? {
        return user
    }

    /**
     * Returns the same ArrayList instance, not a copy. A caller that casts and mutates it changes
     * this object's contents and its hash.
     */
    override fun verifications(): List<Verification> {
        return verifications
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientMemberInfo) return false
        if (client != other.client) return false
        if (clientMember != other.clientMember) return false
        if (isUnauthorized != other.isUnauthorized) return false
        if (user != other.user) return false
        if (verifications != other.verifications) return false
        return true
    }

    /**
     * The nullable isUnauthorized and user add 0 when null. The list's hash depends on element
     * order and on each Verification's hash.
     */
    override fun hashCode(): Int {
        var result = client.hashCode()
        result = 31 * result + clientMember.hashCode()
        result = 31 * result + (isUnauthorized?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + verifications.hashCode()
        return result
    }

    override fun toString(): String = "ClientMemberInfo(client=$client, clientMember=$clientMember, isUnauthorized=$isUnauthorized, user=$user, verifications=$verifications)"
}
