/*
 * Bundles one member's client, membership, optional user and verifications, and hands them out
 * through the MemberDetail accessors.
 */
package app.model4

import app.fragment.ClientInfo
import app.fragment.ClientMemberInfo
import app.fragment.MemberDetail
import app.fragment.UserInfo
import java.util.ArrayList

data class ClientMemberDetail(
    val client: Client3,
    val clientMember: ClientMember2,
    val isUnauthorized: Boolean?,
    val user: User2?,
    val verifications: ArrayList<*>
) : MemberDetail {
    override fun client(): ClientInfo {
        return client
    }

    override fun clientMember(): ClientMemberInfo {
        return clientMember
    }

    /**
     * Null when the detail has no user attached.
     */
    override fun user(): UserInfo? {
        return user
    }

    /**
     * Returns the stored list itself, so callers see the same instance.
     */
    override fun verifications(): List<*> {
        return verifications
    }
}
