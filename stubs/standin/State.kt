// Stand-in for the app's servers: their state, in memory, seeded from one data file (stubs/standin/seed.json).
package standin

import java.io.File
import java.security.SecureRandom
import java.util.UUID

typealias Row = MutableMap<String, Any?>

/** A request's line in the server's log (stderr; stdout carries only the lines the start reads). */
fun log(line: String) = System.err.println("standin: $line")

/** The seed's tables as rows ("users", "clients", "restaurants", ...); what a request changes stays changed. */
@Suppress("UNCHECKED_CAST")
class State(seed: File) {
    val tables: MutableMap<String, Any?> = json.fromJson(seed.readText(), MutableMap::class.java) as MutableMap<String, Any?>
    private val random = SecureRandom()
    private val codes = HashMap<String, Pair<String, Long>>()
    private val accessTokens = HashMap<String, Pair<String, Long>>()
    private val refreshTokens = HashMap<String, String>()
    private val refreshOfAccess = HashMap<String, String>()

    /** The safe codes of checked e-mail codes (ValidateVerificationCodeV2), each once: safe code to e-mail. */
    val safeCodes = HashMap<String, String>()

    /** The account choices' tickets (a checked login, waiting for its account to be picked): ticket to user id. */
    val tickets = HashMap<String, String>()

    fun table(name: String): MutableList<Row> = tables.getOrPut(name) { ArrayList<Row>() } as MutableList<Row>

    fun row(table: String, id: Any?): Row? = table(table).firstOrNull { it["id"] == id }

    fun user(key: String, value: String): Row? = table("users").firstOrNull { it[key]?.toString().equals(value, ignoreCase = true) && value.isNotEmpty() }

    /** A new code for [account] (a phone or an e-mail), printed for the tester; it holds five minutes and once. */
    fun makeCode(account: String): String {
        val code = String.format("%06d", random.nextInt(1_000_000))
        codes[account] = code to System.currentTimeMillis() + 5 * 60_000
        println("STANDIN CODE $account $code")
        System.out.flush()
        return code
    }

    /** Takes the code sent to [account]; a wrong, expired or never sent code is refused. */
    fun checkCode(account: String, code: String) {
        val (sent, until) = codes[account] ?: throw GqlError(20001, "Please get a verification code first")
        if (until < System.currentTimeMillis()) throw GqlError(20002, "The verification code has expired")
        if (sent != code) throw GqlError(20003, "Incorrect verification code")
        codes.remove(account)
    }

    /** A token pair for [user]: the access token holds two hours, the refresh token until it is used. */
    fun issueTokens(user: Row): Map<String, Any?> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        val now = System.currentTimeMillis()
        accessTokens[access] = user["id"] as String to now + 2 * 3600_000
        refreshTokens[refresh] = user["id"] as String
        refreshOfAccess[access] = refresh
        return mapOf("accessToken" to access, "refreshToken" to refresh, "tokenType" to "Bearer", "expiresIn" to 7200L, "expiresAt" to now + 7200_000)
    }

    /** A new pair for a refresh token, which is used up; an unknown one is refused. */
    fun refresh(token: String): Map<String, Any?> {
        val userId = refreshTokens.remove(token) ?: throw GqlError(20021, "Login expired, please log in again", 400)
        return issueTokens(row("users", userId)!!)
    }

    /** A logout: the header's access token and its refresh token are refused from now on. */
    fun revoke(authorization: String?) {
        val token = authorization?.substringAfterLast(' ') ?: return
        accessTokens.remove(token)
        refreshOfAccess.remove(token)?.let(refreshTokens::remove)
    }

    /** The user of an Authorization header ("Bearer <token>" or the bare token) while its token holds. */
    fun userOfToken(authorization: String?): Row? {
        val token = authorization?.substringAfterLast(' ')?.takeIf { it.isNotEmpty() } ?: return null
        val (userId, until) = accessTokens[token] ?: return null
        return if (until < System.currentTimeMillis()) null else row("users", userId)
    }
}
