// Stand-in for the app's servers: the account entry (codes, the logins, tokens, the device registration).
package standin

/** The login, verification-code, token and device operations of the user center and device gateways. */
object AccountOperations {
    fun register() {
        Operations.register("GetPhoneVerificationCode") { call ->
            val phone = call.text("phone").ifEmpty { throw GqlError(20010, "Please enter a phone number") }
            call.state.makeCode(phone)
            mapOf("getPhoneVerificationCode" to "sent")
        }
        Operations.register("GetEmailVerificationCode") { call ->
            val email = call.text("email")
            call.state.user("email", email) ?: throw GqlError(20011, "No account uses this e-mail")
            call.state.makeCode(email)
            mapOf("getEmailVerificationCode" to mapOf("success" to true))
        }
        // The e-mail page's reset: the account versions that use the e-mail (a user of its own is a 4.0 account).
        Operations.register("GetAccountVersionListByEmail") { call ->
            call.state.user("email", call.text("email")) ?: throw GqlError(20011, "No account uses this e-mail")
            mapOf("accountVersionListByEmail" to mapOf("list" to listOf("AccountFourDotZero")))
        }
        // The code page's phone login: an unknown phone becomes a new user.
        Operations.register("RegisterFourDotZeroUserWithLoginV1") { call ->
            val phone = call.text("phone")
            call.state.checkCode(phone, call.text("verifyCode"))
            val user = call.state.user("phone", phone) ?: newUser(call.state, phone)
            mapOf("registerFourDotZeroUserWithLoginV1" to tokenV1(call.state.issueTokens(user)))
        }
        Operations.register("Login") { call -> mapOf("login" to mapOf("authCode" to "", "token" to tokenData(call.state.issueTokens(signIn(call))))) }
        // The account choice: the accounts a checked login names, with a ticket that ChooseAccountLogin takes for tokens.
        Operations.register("LoginByAuthWay") { call ->
            val user = signIn(call)
            mapOf("loginByAuthWay" to mapOf("data" to accountChoice(call.state, user), "meta" to mapOf("code" to 0L, "msg" to "ok")))
        }
        Operations.register("Authorize") { call ->
            val state = call.state
            val account = listOf("loginHint", "tokenHint").map(call::text).firstOrNull { state.user("phone", it) != null || state.user("email", it) != null }
                ?: throw GqlError(20013, "The account does not exist")
            val user = state.user("phone", account) ?: state.user("email", account)!!
            if (user["password"] != call.text("label")) throw GqlError(20014, "Incorrect account or password")
            val choice = accountChoice(state, user)
            mapOf("authorize" to mapOf("users" to choice["userList"], "toast" to "", "signature" to choice["signature"], "ticket" to choice["ticket"]))
        }
        Operations.register("ChooseAccountLogin") { call ->
            val userId = call.state.tickets.remove(call.text("ticket")) ?: throw GqlError(20021, "Login expired, please log in again")
            mapOf("chooseAccountLogin" to mapOf("token" to tokenData(call.state.issueTokens(call.state.row("users", userId)!!))))
        }
        // The e-mail code check: a safe code that the next step (a new password, a login) hands back.
        Operations.register("ValidateVerificationCodeV2") { call ->
            call.state.checkCode(call.text("email"), call.text("verifyCode"))
            val safeCode = java.util.UUID.randomUUID().toString().also { call.state.safeCodes[it] = call.text("email") }
            mapOf("validateVerificationCodeV2" to mapOf("passwordComplexityDisplay" to listOf("At least 8 characters"), "safeCode" to safeCode))
        }
        Operations.register("VerifyDomain") { call ->
            val domain = call.text("domain").removePrefix("@")
            val client = call.state.table("clients").firstOrNull { it["domain"] == domain } ?: throw GqlError(20030, "No company uses this domain")
            mapOf("verifyDomain" to mapOf("domain" to domain, "name" to client["name"]))
        }
        Operations.register("RefreshToken") { call -> mapOf("refreshToken" to mapOf("token" to tokenData(call.state.refresh(call.text("refreshToken"))))) }
        Operations.register("AccountInfo") { call -> mapOf("accountInfo" to accountInfo(call.state, call.user())) }
        Operations.register("InitDeviceAppV1") { call ->
            val devices = call.state.table("devices")
            // A device registers under the id it reads of itself (none: one the server makes); once is enough.
            val id = call.text("deviceId").ifEmpty { "device-${devices.size + 1}" }
            val device = devices.firstOrNull { it["id"] == id } ?: mutableMapOf<String, Any?>("id" to id).also { devices += it }
            device["basicInfo"] = call.input["basicInfo"]
            mapOf("initDeviceAppV1" to mapOf("deviceId" to device["id"]))
        }
        Operations.register("RegisterDeviceAppPushTokenV1") { call ->
            // A token is its device's: registered again, it is the signed-in user's now (none: no user hears through it).
            val tokens = call.state.table("pushTokens").apply { removeAll { it["token"] == call.text("token") } }
            tokens += HashMap(call.input).also { it["userId"] = call.state.userOfToken(call.authorization)?.get("id") }
            log("PUSH TOKEN ${call.text("token")} user ${tokens.last()["userId"]}")
            mapOf("registerDeviceAppPushTokenV1" to mapOf("success" to true))
        }
        // The device's state as the app reports it (push switch, active): only a device InitDeviceAppV1 registered.
        for (name in listOf("UpdateDeviceAppPushSettingsV1", "UpdateDeviceAppActiveV1")) Operations.register(name) { call ->
            val id = (call.input["basicInfo"] as? Map<*, *>)?.get("deviceId")
            val device = call.state.row("devices", id) ?: throw GqlError(20040, "Unknown device")
            call.input["isPushEnabled"]?.let { device["pushEnabled"] = it }
            device["activeAt"] = System.currentTimeMillis()
            mapOf(name.replaceFirstChar { it.lowercase() } to mapOf("success" to true))
        }
        Operations.register("DeviceOAIDCertV1") { call ->
            val cert = call.state.tables["oaidCert"] as Map<*, *>
            mapOf("deviceOAIDCertV1" to cert)
        }
    }

    /** The account a password or code login names, once its secret is checked; an unknown account or a wrong secret is refused. */
    private fun signIn(call: Call): Row {
        val state = call.state
        val account = listOf("phone", "email", "name").firstNotNullOfOrNull { key -> call.text(key).takeIf { it.isNotEmpty() }?.let { key to it } }
            ?: throw GqlError(20012, "Please enter your account")
        val user = state.user(account.first, account.second)
            ?: (if (account.first == "name") state.user("email", account.second + "@" + call.text("domain").removePrefix("@")) else null)
            ?: throw GqlError(20013, "The account does not exist")
        val code = call.text("verificationCode")
        if (code.isNotEmpty()) state.checkCode(account.second, code)
        else if (user["password"] != call.text("password")) throw GqlError(20014, "Incorrect account or password")
        return user
    }

    private fun newUser(state: State, phone: String): Row {
        val users = state.table("users")
        return mutableMapOf<String, Any?>("id" to "user-${users.size + 1}", "phone" to phone, "name" to phone, "email" to "",
            "password" to "", "state" to "ACTIVE").also { users += it }
    }

    internal fun tokenV1(t: Map<String, Any?>) = mapOf(
        "accessToken" to mapOf("expireAt" to t["expiresAt"].toString(), "expireIn" to t["expiresIn"].toString(), "token" to t["accessToken"], "tokenType" to t["tokenType"]),
        "refreshToken" to mapOf("expireAt" to t["expiresAt"].toString(), "expireIn" to t["expiresIn"].toString(), "token" to t["refreshToken"]),
    )

    internal fun tokenData(t: Map<String, Any?>) = mapOf(
        "accessToken" to t["accessToken"], "expiry" to t["expiresAt"].toString(), "needResetPassword" to false, "refreshToken" to t["refreshToken"],
        "refreshTokenExpiry" to t["expiresAt"].toString(), "tokenType" to t["tokenType"], "x" to false,
    )

    private fun members(state: State, user: Row) = state.table("clients").flatMap { client ->
        (client["members"] as List<*>).map { it as Row }.filter { it["userId"] == user["id"] }.map { it + ("clientId" to client["id"]) }
    }

    private fun accountChoice(state: State, user: Row): Map<String, Any?> {
        val ticket = java.util.UUID.randomUUID().toString()
        state.tickets[ticket] = user["id"] as String
        return mapOf("ticket" to ticket, "signature" to ticket.reversed(), "userList" to listOf(ssoUser(state, user)),
            "clientMemberList" to members(state, user).map { it + mapOf("accountVersion" to "FourDotZero", "extra" to mapOf("isAccountFrozen" to false, "leftFrozenTimestamp" to "0")) })
    }

    private fun ssoUser(state: State, user: Row) = mapOf(
        "accountVersion" to "FourDotZero", "avatar" to "", "email" to user["email"], "id" to user["id"], "name" to user["name"], "phone" to user["phone"],
        "realName" to user["name"], "snowflakeId" to user["id"], "type" to "USER", "idpInfo" to mapOf("id" to 1L, "type" to "LorraraUserIDP"), "wechatUser" to null,
        "extra" to mapOf("isAccountFrozen" to (userState(user) == "USER_STATE_FROZEN"), "leftFrozenTimestamp" to "0", "needResetPassword" to false,
            "playOauthClientId" to "", "playUniqueId" to "", "userSerialNo" to user["id"]),
    )

    /** The signed-in user's account: the user, and the company member it is, if any. */
    fun accountInfo(state: State, user: Row): Map<String, Any?> {
        val member = members(state, user).let { members -> members.firstOrNull { it["id"] == user["memberId"] } ?: members.firstOrNull() }
        val client = member?.let { state.row("clients", it["clientId"]) }
        val pendingDeletion = user["deleteAt"]?.toString()
        return mapOf(
            "accountValidation" to mapOf(
                "clientMember" to mapOf("isAccountFrozen" to false, "leftFrozenTimestamp" to "0"),
                "user" to mapOf("isAccountFrozen" to (userState(user) == "USER_STATE_FROZEN"), "leftFrozenTimestamp" to "0"),
            ),
            "clientMemberInfo" to member?.let { memberDetail(client, it, user) },
            "legacyUserInfo" to ssoUser(state, user),
            "userInfo" to mapOf("avatar" to "", "countryCode" to "86", "deleteTime" to null, "id" to user["id"], "name" to user["name"],
                "permanentUnregisterTime" to pendingDeletion?.let { time(it) }, "phone" to user["phone"], "state" to userState(user)),
        )
    }

    /** A company member's details (ClientMemberDetail): its company, the member, and the user bound to it, if any. */
    fun memberDetail(client: Row?, member: Map<String, Any?>, user: Row?): Map<String, Any?> {
        return mapOf(
            "client" to mapOf("client" to client, "isLegacy" to false, "name" to client?.get("name"), "remark" to ""),
            "clientMember" to member - "password" - "phone" + mapOf("userId" to (member["userId"] ?: ""), "createTime" to time(0L),
                "deleteTime" to null, "estimatedDeleteTime" to null, "operateDeletionAt" to null, "reservedDeletedAt" to null),
            "isUnauthorized" to false, "user" to user?.let(::userView), "verifications" to emptyList<Any>(),
        )
    }

    private fun time(seconds: Any?) = seconds?.let { mapOf("seconds" to it.toString(), "nanos" to 0L) }

    /** The schema's state of a user: one that is frozen or waiting for its deletion is USER_STATE_FROZEN (its login stops at the frozen page). */
    fun userState(user: Row): Any? = if (user["frozen"] == true || user["deleteAt"] != null) "USER_STATE_FROZEN" else user["state"]

    private fun userView(user: Row) = mapOf("countryCode" to "86", "id" to user["id"], "name" to user["name"],
        "permanentUnregisterTimestamp" to (user["deleteAt"]?.toString() ?: "0"), "phone" to user["phone"], "profilePicture" to "", "state" to user["state"])
}
