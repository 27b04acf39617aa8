/*
 * Carries the client, client member and password used to bind a member by password.
 */
package app.request

data class BindClientMemberByPasswordInput (
    /**
     * 客户Id
     */
    val clientId: String,
    /**
     * 客户成员Id
     */
    val clientMemberId: String,
    /**
     * 密码
     */
    val password: String
)
