// Stand-in for the app's servers: the start's REST calls (the terms check and agreement, the update check).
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
            200 to mapOf("terms" to terms, "shouldAgree" to !agreed)
        }
        Routes.register(TERMS + "agree") { request, state ->
            val terms = state.tables["terms"] as Map<*, *>
            val device = request.getHeader("x-device-id") ?: request.requestUrl?.queryParameter("deviceId") ?: "any"
            state.table("termsAgreements") += mutableMapOf<String, Any?>("device" to device, "version" to terms["version"])
            200 to mapOf("code" to 0, "msg" to "ok")
        }
        // The app's version code against the lowest version the seed still serves.
        Routes.register("/appupdater/update/check") { request, state ->
            val update = state.tables["appUpdate"] as Map<*, *>
            val body = request.body.clone().readUtf8()
            val version = Regex("\"(versionCode|version)\"\\s*:\\s*\"?(\\d+)").find(body)?.groupValues?.get(2)?.toLong()
                ?: request.requestUrl?.queryParameter("versionCode")?.toLongOrNull() ?: Long.MAX_VALUE
            val required = (update["requiredVersion"] as Number).toLong()
            200 to mapOf("code" to 0, "msg" to "ok", "data" to update + ("shouldUpgrade" to (version < required)))
        }
    }
}
