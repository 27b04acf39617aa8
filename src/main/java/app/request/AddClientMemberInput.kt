/*
 * Carries the client id and member id paired by a member-adding request.
 */
package app.request

data class AddClientMemberInput (
    /**
     * 客户ID
     */
    val clientId: String,
    /**
     * 客户成员id
     */
    val memberId: String
)
