// Stand-in for the app's servers: the account pages' operations (the code to the user's own phone, deleting an account and
// restoring one that is frozen or waiting for its deletion, unbinding a company member's phone).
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
        Operations.register("ClientList") { call ->
            mapOf("clientMemberDetails" to listOfNotNull(AccountOperations.accountInfo(call.state, call.user())["clientMemberInfo"]))
        }
        Operations.register("ClientMemberAccountSecurityStrategy") { call ->
            val member = member(call.state, call.text("clientMemberId")) ?: throw GqlError(20043, "The company account does not exist")
            val own = member["userId"] == call.user()["id"]
            mapOf("clientMemberAccountSecurityStrategy" to mapOf("display" to emptyList<String>(), "showForgotPassword" to !own,
                "securityStrategy" to if (own) "ClientMemberSecurityStrategyWithoutPassword" else "ClientMemberSecurityStrategyWithPassword"))
        }
        Operations.register("UserBindClientMember") { call ->
            val user = call.user()
            member(call.state, call.text("memberId"))?.takeIf { it["userId"] == user["id"] }
                ?: throw GqlError(20043, "The company account does not exist")
            mapOf("userBindClientMember" to login(call.state.issueTokens(user)))
        }
        // The bound phone page: the company member the user is bound to is bound no more; the user goes on with new tokens.
        Operations.register("UserUnBindClientMemberPhone") { call ->
            val user = call.user()
            val member = call.state.table("clients").flatMap { it["members"] as List<*> }.map { it as Row }.firstOrNull { it["userId"] == user["id"] }
                ?: throw GqlError(20040, "No company account is bound to this phone")
            member["userId"] = null
            mapOf("userUnBindClientMemberPhone" to login(call.state.issueTokens(user)))
        }
    }

    private fun member(state: State, id: String): Row? =
        state.table("clients").flatMap { it["members"] as List<*> }.map { it as Row }.firstOrNull { it["id"] == id }

    /** A login's answer (LoginOutput) with the token pair [t]. */
    private fun login(t: Map<String, Any?>) = mapOf("authCode" to "", "token" to mapOf("accessToken" to t["accessToken"],
        "expiry" to t["expiresAt"].toString(), "needResetPassword" to false, "refreshToken" to t["refreshToken"],
        "refreshTokenExpiry" to t["expiresAt"].toString(), "tokenType" to t["tokenType"], "x" to false))

    /** An account that is frozen or waiting for its deletion is active again; any other account is refused. */
    private fun restore(user: Row): Boolean {
        if (user["frozen"] != true && user["deleteAt"] == null) throw GqlError(20041, "The account is not frozen or being deleted")
        user.remove("deleteAt")
        user["frozen"] = false
        user["state"] = "ACTIVE"
        return true
    }
}
