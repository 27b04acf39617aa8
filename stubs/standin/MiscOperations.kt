// Stand-in for the app's servers: the app square's third-party apps (each app's disclaimer and its login address) and the
// push messages' acknowledgements (a message the user received or opened).
package standin

object MiscOperations {
    fun register() {
        // The app's disclaimer: its text, its version (a new version asks the user again) and the authorities it needs.
        Operations.register("AppProtocolV1") { call ->
            val app = appOf(call)
            mapOf("appProtocolV1" to mapOf("agreement" to (app["agreement"] ?: ""), "appAuthority" to (app["authority"] ?: ""),
                "appId" to app["id"], "disclaimer" to (app["disclaimer"] ?: ""), "version" to (app["disclaimerVersion"] ?: 1L).toString()))
        }
        // The app's login address: its page with a one-time ticket for the user; an app that is closed now is refused.
        Operations.register("AppLoginV1") { call ->
            val user = call.user()
            val app = appOf(call)
            if (app["available"] == false) throw GqlError(30201, "${app["name"]} is closed now")
            val ticket = call.state.issueTokens(user)["accessToken"]
            @Suppress("UNCHECKED_CAST")
            (app.getOrPut("logins") { ArrayList<Any?>() } as MutableList<Any?>) += user["id"]
            mapOf("appLoginV1" to mapOf("url" to "${app["url"]}?ticket=$ticket"))
        }
        // A push message the user received (Receive) or opened (Click): kept on the message; another user's or an unknown
        // message is refused.
        Operations.register("AckNotificationMessageV1") { call ->
            val user = call.user()
            val message = call.state.table("pushMessages").firstOrNull { it["id"] == call.text("messageId") && it["userId"] == user["id"] }
                ?: throw GqlError(40403, "No such push message")
            @Suppress("UNCHECKED_CAST")
            (message.getOrPut("acks") { ArrayList<Any?>() } as MutableList<Any?>) += call.text("ackType")
            log("PUSH ACK ${message["id"]} ${call.text("ackType")} device ${call.text("deviceToken")}")
            mapOf("ackNotificationMessageV1" to mapOf("success" to true))
        }
    }

    private fun appOf(call: Call): Row = call.state.row("apps", call.text("appId")) ?: throw GqlError(30200, "No such app")
}
