// Stand-in for the app's servers: the start's calls (the terms check and agreement, the update check), REST and GraphQL.
package standin

/** The welcome screen's calls: the terms the user has to agree to, and whether this version must be upgraded. */
object StartRoutes {
    private const val TERMS = "/v3.0/regulation/mealhub/v1/terms/"

    fun register() {
        // The terms in force, and whether this device still has to agree to them (it has once it agreed to this version).
        Routes.register(TERMS + "check") { request, state ->
            val terms = state.tables["terms"] as Map<*, *>
            val device = request.getHeader("x-device-id") ?: request.requestUrl?.queryParameter("deviceId") ?: "any"
            val agreed = state.table("termsAgreements").any { it["device"] == device && it["version"] == terms["version"] }
            val summary = terms["summary"] as Map<*, *>
            200 to mapOf("shouldAgree" to !agreed, "terms" to mapOf("state" to terms["state"], "version" to terms["version"], "displayVersion" to terms["displayVersion"],
                "summary" to listOf(mapOf("title" to summary["preview"], "content" to summary["content"]))))
        }
        Routes.register(TERMS + "agree") { request, state ->
            val terms = state.tables["terms"] as Map<*, *>
            val device = request.getHeader("x-device-id") ?: request.requestUrl?.queryParameter("deviceId") ?: "any"
            state.table("termsAgreements") += mutableMapOf<String, Any?>("device" to device, "version" to terms["version"])
            200 to mapOf("code" to 0, "msg" to "ok")
        }
        // The app's version code against the lowest version the seed still serves.
        Routes.register("/v3.0/appupdater/update/check") { request, state ->
            val update = state.tables["appUpdate"] as Map<*, *>
            val body = request.body.clone().readUtf8()
            val version = Regex("\"(versionCode|version)\"\\s*:\\s*\"?(\\d+)").find(body)?.groupValues?.get(2)?.toLong()
                ?: request.requestUrl?.queryParameter("versionCode")?.toLongOrNull() ?: Long.MAX_VALUE
            val required = (update["requiredVersion"] as Number).toLong()
            200 to mapOf("resultCode" to "OK", "resultDescription" to "", "data" to update + ("shouldUpgrade" to (version < required)))
        }
        // The maintenance check: MAINTENANCE (with the page to show) holds the app.
        Routes.register("/current") { _, state ->
            val refusal = state.tables["refusal"] as Map<*, *>
            200 to mapOf("resultCode" to refusal["resultCode"], "data" to mapOf("url" to refusal["url"]))
        }
        // The terms in force; a signed-in user who agreed to this version need not agree again.
        Operations.register("Terms") { call ->
            val terms = call.state.tables["terms"] as Map<*, *>
            val user = call.state.userOfToken(call.authorization)
            val agreed = user != null && call.state.table("termsAgreements").any { it["device"] == user["id"] && it["version"] == terms["version"] }
            mapOf("terms" to mapOf("shouldAgree" to !agreed, "terms" to terms))
        }
        // The installed build against the seed's lowest served build: below it, the app must upgrade.
        Operations.register("AppConstraint") { call ->
            val update = call.state.tables["appUpdate"] as Map<*, *>
            val build = (call.input["buildNumber"] as? Number)?.toLong() ?: 0L
            val upgrade = build < (update["requiredVersion"] as Number).toLong()
            mapOf("appConstraint" to mapOf("shouldUpgrade" to upgrade, "reason" to if (upgrade) "UPGRADE_REASON_VERSION_NOT_SERVED" else "UPGRADE_REASON_UNSPECIFIED",
                "versionView" to mapOf("app" to mapOf("downloadUrl" to update["downloadUrl"], "name" to "Lorrara", "type" to call.text("platform")),
                    "version" to mapOf("buildNumber" to update["latestBuildNumber"], "comment" to update["comment"], "version" to update["latestVersion"]))))
        }
    }
}
