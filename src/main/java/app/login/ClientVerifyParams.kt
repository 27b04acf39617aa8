package app.login

import app.order.model.ClientMemberAccount

/**
 * What the client verify page (ClientVerifyPage: displayList, showForgetPassword, verify_change_email,
 * client_member) is opened with: GoClientVerify on the client list, app.invitation.ClientVerifyEffect in the
 * invitation flow.
 */
interface ClientVerifyParams {
    val displayList: List<*>
    val showForgetPassword: Boolean
    val verifyChangeEmail: Boolean
    val clientMember: ClientMemberAccount
}

/** The client list's name for [ClientVerifyParams] (GoClientVerify, the list's result handler). */
typealias ChangePasswordMutationAdapter = ClientVerifyParams
