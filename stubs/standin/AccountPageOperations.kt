// Stand-in for the app's servers: the account pages' operations (the code to the user's own phone, deleting an account and
// restoring one that is frozen or waiting for its deletion, unbinding a company member's phone, the logouts,
// the phone, name and password changes, joining a company by invitation).
package standin

/** The verification page's and the bound phone page's operations, over the signed-in user. */
object AccountPageOperations {
    fun register() {
        // The verification page's send: a code to the signed-in user's own phone.
        Operations.register("GetMyPhoneCode") { call ->
            call.state.makeCode(call.user()["phone"].toString())
            mapOf("getMyPhoneCode" to mapOf("success" to true))
        }
        // The verification page's confirm on a restore: the code sent to the user's phone, then the account is active again.
        Operations.register("CancelUnregisterUserWithVerifyCode") { call ->
            val user = call.user()
            call.state.checkCode(user["phone"].toString(), call.text("verificationCode"))
            mapOf("cancelUnregisterUserWithVerifyCode" to mapOf("success" to restore(user)))
        }
        Operations.register("CancelUnregisterUser") { call -> mapOf("cancelUnregisterUser" to mapOf("success" to restore(call.user()))) }
        // The delete page's check and the verification page's confirm on a deletion: the account then waits 30 days.
        Operations.register("AllowUserUnregister") { call ->
            val pass = call.user()["deleteAt"] == null
            mapOf("allowUserUnregister" to mapOf("allow" to pass, "checkItems" to listOf(
                mapOf("key" to "notDeleting", "description" to "The account is not already being deleted", "pass" to pass))))
        }
        Operations.register("UnregisterUser") { call ->
            val user = call.user()
            call.state.checkCode(user["phone"].toString(), call.text("code"))
            if (user["deleteAt"] != null) throw GqlError(20042, "The account is already being deleted")
            val deleteAt = System.currentTimeMillis() / 1000 + 30 * 24 * 3600
            user["deleteAt"] = deleteAt.toString()
            mapOf("unregisterUser" to mapOf("permanentUnregisterTime" to (deleteAt * 1000).toString()))
        }
        // The user's company accounts (the login/user list), and the login with one of them: the member bound to the
        // signed-in user logs in without its password; any other member asks for it.
        // Also the members no user is bound to yet whose phone is the user's: to bind with their password (checked, or
        // forgotten: a code to the member's e-mail, then a new password).
        Operations.register("ClientList") { call ->
            val user = call.user()
            mapOf("clientMemberDetails" to call.state.table("clients").flatMap { client -> (client["members"] as List<*>).map { it as Row }
                .filter { it["userId"] == user["id"] || it["userId"] == null && it["phone"] == user["phone"] }
                .map { AccountOperations.memberDetail(client, it + ("clientId" to client["id"]), user.takeIf { _ -> it["userId"] == user["id"] }) } })
        }
        Operations.register("ClientMemberAccountSecurityStrategy") { call ->
            val member = member(call.state, call.text("clientMemberId")) ?: throw GqlError(20043, "The company account does not exist")
            val own = member["userId"] == call.user()["id"]
            // The lines the client verify page shows above the password: whose account it asks for.
            val display = if (own) emptyList() else listOf(member["name"].toString(), member["email"].toString())
            mapOf("clientMemberAccountSecurityStrategy" to mapOf("display" to display, "showForgotPassword" to !own,
                "securityStrategy" to if (own) "ClientMemberSecurityStrategyWithoutPassword" else "ClientMemberSecurityStrategyWithPassword"))
        }
        Operations.register("UserBindClientMember") { call ->
            val user = call.user()
            val member = member(call.state, call.text("memberId"))?.takeIf { it["userId"] == user["id"] }
                ?: throw GqlError(20043, "The company account does not exist")
            // The user goes on as this member: the account (AccountInfo) is the picked member's from now on.
            user["memberId"] = member["id"]
            mapOf("userBindClientMember" to login(call.state.issueTokens(user)))
        }
        // The member's password checked, the member is bound to the signed-in user, who goes on with new tokens.
        Operations.register("UserBindClientMemberWithPassword") { call ->
            val user = call.user()
            val member = member(call.state, call.text("clientMemberId"))?.takeIf { it["userId"] == null || it["userId"] == user["id"] }
                ?: throw GqlError(20043, "The company account does not exist")
            if (member["password"] != call.text("password")) throw GqlError(20014, "Incorrect account or password")
            member["userId"] = user["id"]
            mapOf("userBindClientMemberWithPassword" to login(call.state.issueTokens(user)))
        }
        // Whether the session must first set its company member's password: a user bound to a member that has none, and
        // with no password of the user's own to log in with.
        Operations.register("CheckClientMemberInitPasswordV1") { call ->
            val user = call.user()
            val member = call.state.table("clients").flatMap { it["members"] as List<*> }.map { it as Row }.firstOrNull { it["userId"] == user["id"] }
            mapOf("checkClientMemberInitPasswordV1" to mapOf("result" to (member?.get("isSetPassword") == false && user["password"].toString().isEmpty())))
        }
        // The member's forgotten password: a code to its e-mail, whose check gives the safe code of the new password.
        Operations.register("GetEmailCodeByMemberId") { call ->
            val member = member(call.state, call.text("clientMemberId")) ?: throw GqlError(20043, "The company account does not exist")
            call.state.makeCode(member["email"].toString())
            mapOf("getEmailCodeByMemberId" to mapOf("success" to true))
        }
        Operations.register("ValidateCodeByMemberIdV2") { call ->
            val member = member(call.state, call.text("clientMemberId")) ?: throw GqlError(20043, "The company account does not exist")
            call.state.checkCode(member["email"].toString(), call.text("verifyCode"))
            val safeCode = java.util.UUID.randomUUID().toString().also { call.state.safeCodes[it] = member["email"].toString() }
            mapOf("validateCodeByMemberIdV2" to mapOf("passwordComplexityDisplay" to listOf("At least 8 characters"), "safeCode" to safeCode))
        }
        // The bound phone page: the company member the user is bound to is bound no more; the user goes on with new tokens.
        Operations.register("UserUnBindClientMemberPhone") { call ->
            val user = call.user()
            val member = call.state.table("clients").flatMap { it["members"] as List<*> }.map { it as Row }.firstOrNull { it["userId"] == user["id"] }
                ?: throw GqlError(20040, "No company account is bound to this phone")
            member["userId"] = null
            mapOf("userUnBindClientMemberPhone" to login(call.state.issueTokens(user)))
        }
        // The account page's phone and take-food name: the new phone's code (GetPhoneVerificationCode), a phone that
        // another user has is refused; an empty name is refused.
        Operations.register("ChangePhone") { call ->
            val user = call.user()
            val phone = call.text("phone")
            call.state.checkCode(phone, call.text("verifyCode"))
            if (call.state.user("phone", phone).let { it != null && it !== user }) throw GqlError(20050, "This phone number is already in use")
            user["phone"] = phone
            mapOf("changePhone" to mapOf("success" to true))
        }
        Operations.register("UpdateUserInfo") { call ->
            val user = call.user()
            user["name"] = call.text("name").trim().ifEmpty { throw GqlError(20051, "Please enter a name") }
            mapOf("updateUserInfo" to mapOf("success" to true))
        }
        // The passwords: a new one of at least 8 characters; the forgotten one with the safe code of the checked e-mail
        // code, the changed one with the old password, the first one directly.
        Operations.register("ChangePasswordByCode") { call ->
            val email = call.state.safeCodes.remove(call.text("safeCode"))?.takeIf { it.equals(call.text("email"), true) }
                ?: throw GqlError(20052, "The verification has expired, please get a new code")
            mapOf("changePasswordByCode" to setPassword(call.state.user("email", email)!!, call.text("password")))
        }
        Operations.register("ChangePasswordByMemberId") { call ->
            val member = member(call.state, call.text("clientMemberId")) ?: throw GqlError(20043, "The company account does not exist")
            val email = call.state.safeCodes.remove(call.text("safeCode")) ?: throw GqlError(20052, "The verification has expired, please get a new code")
            if (!email.equals(member["email"]?.toString(), true)) throw GqlError(20052, "The verification has expired, please get a new code")
            mapOf("changePasswordByMemberId" to setPassword(call.state.row("users", member["userId"]) ?: member, call.text("password")))
        }
        Operations.register("ChangeClientMemberPassword") { call ->
            val user = call.user()
            if (user["password"] != call.text("oldPassword")) throw GqlError(20014, "Incorrect account or password")
            mapOf("changeClientMemberPassword" to setPassword(user, call.text("newPassword")))
        }
        Operations.register("SetPasswordDirectly") { call -> mapOf("setPasswordDirectly" to setPassword(call.user(), call.text("password"))) }
        // Joining a company by its invitation (the seed's invitations): the signed-in user becomes a member of the
        // invitation's company, once; the member's details are set through the invitation of its company.
        Operations.register("RegisterAndBindClientMemberByInvitationAndUserV1") { call ->
            val user = call.user()
            val client = invitedClient(call.state, call.text("invitationUrlId"))
            @Suppress("UNCHECKED_CAST") val members = client["members"] as MutableList<Row>
            if (members.any { it["userId"] == user["id"] }) throw GqlError(20053, "You have already joined this company")
            members += mutableMapOf("id" to "member-${client["id"]}-${members.size + 1}", "userId" to user["id"],
                "name" to call.text("name").ifEmpty { user["name"] }, "email" to user["email"], "employeeNumber" to "", "departmentId" to "",
                "costCenterId" to "", "isDeveloperTest" to false, "isSetPassword" to false, "mealplanIds" to emptyList<String>(),
                "profilePicture" to "", "state" to "ACTIVE")
            mapOf("registerAndBindClientMemberByInvitationAndUserV1" to AccountOperations.tokenV1(call.state.issueTokens(user)))
        }
        Operations.register("UpdateClientMemberByInvitationV1") { call ->
            val client = invitedClient(call.state, call.text("invitationUrlId"))
            if (client["id"] != call.text("clientId")) throw GqlError(20054, "The invitation is not for this company")
            val member = (client["members"] as List<*>).map { it as Row }.firstOrNull { it["id"] == call.text("clientMemberId") }
                ?: throw GqlError(20043, "The company account does not exist")
            call.text("name").takeIf { it.isNotBlank() }?.let { member["name"] = it.trim() }
            mapOf("updateClientMemberByInvitationV1" to mapOf("success" to true))
        }
        // The me page's logouts: the caller's token is refused from then on. The whole logout ends the session; the
        // user's or the company member's logout goes on with a new token for what stays signed in.
        Operations.register("Logout") { call ->
            call.user()
            call.state.revoke(call.authorization)
            mapOf("logout" to mapOf("success" to true))
        }
        Operations.register("LogoutUser") { call ->
            val user = call.user()
            call.state.revoke(call.authorization)
            mapOf("logoutUser" to login(call.state.issueTokens(user)))
        }
        Operations.register("LogoutClientMember") { call ->
            val user = call.user()
            call.state.table("clients").flatMap { it["members"] as List<*> }.map { it as Row }.firstOrNull { it["userId"] == user["id"] }
                ?: throw GqlError(20040, "No company account is bound to this phone")
            call.state.revoke(call.authorization)
            mapOf("logoutClientMember" to login(call.state.issueTokens(user)))
        }
    }

    /** A password of at least 8 characters becomes the user's; a shorter one is refused. */
    private fun setPassword(user: Row, password: String): Map<String, Any?> {
        if (password.length < 8) throw GqlError(20055, "The password needs at least 8 characters")
        user["password"] = password
        return mapOf("success" to true)
    }

    /** The company of an invitation in the seed's invitations; an unknown one is refused. */
    private fun invitedClient(state: State, invitationId: String): Row {
        val invitation = state.row("invitations", invitationId) ?: throw GqlError(20056, "The invitation does not exist or has expired")
        return state.row("clients", invitation["clientId"])!!
    }

    private fun member(state: State, id: String): Row? =
        state.table("clients").flatMap { it["members"] as List<*> }.map { it as Row }.firstOrNull { it["id"] == id }

    /** A login's answer (LoginOutput) with the token pair [t]. */
    private fun login(t: Map<String, Any?>) = mapOf("authCode" to "", "token" to AccountOperations.tokenData(t))

    /** An account that is frozen or waiting for its deletion is active again; any other account is refused. */
    private fun restore(user: Row): Boolean {
        if (user["frozen"] != true && user["deleteAt"] == null) throw GqlError(20041, "The account is not frozen or being deleted")
        user.remove("deleteAt")
        user["frozen"] = false
        user["state"] = "ACTIVE"
        return true
    }
}
