// Stand-in for the app's servers: one local HTTP proxy that answers CONNECT for the app's hosts, ends their TLS with
// the build's certificate (app/target/standin/standin.p12) and answers GraphQL, REST and the websocket from [State].
package standin

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import java.io.File
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** A REST answer: its status and JSON body. */
typealias Route = (RecordedRequest, State) -> Pair<Int, Any?>

/** The REST routes by path (without host or query), whatever the method. Each area's file registers its own ([Areas] lists them). */
object Routes {
    val handlers = HashMap<String, Route>()

    fun register(path: String, route: Route) {
        handlers[path] = route
    }
}

/** Each area's operations and routes, registered once the server starts. */
object Areas {
    fun registerAll() {
        AccountOperations.register()
        AccountPageOperations.register()
        HomeOperations.register()
        MealGroupOperations.register()
        MealGroupOperations.registerFavourites()
        OrderingOperations.register()
        StartRoutes.register()
        PagesOperations.register()
        PayRoutes.register()
        CartOperations.register()
        OrderOperations.register()
        PayFlowRoutes.register()
        ScanOperations.register()
        OrderOperations.registerGiftLinks()
        ComplianceOperations.register()
        LegacyRoutes.register()
        MiscOperations.register()
        ClosetRoutes.register()
        PushOperations.register()
    }
}

class StandIn(seed: File, keyStore: File) {
    val state = State(seed)
    private val graphql = Graphql(state)
    private val server = MockWebServer()
    private val sockets = ArrayList<WebSocket>()
    private val debtsTold = HashSet<String>()

    init {
        Areas.registerAll()
        PayRoutes.sendToApp = ::push
        val keys = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, PASSWORD) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD) }
        val tls = SSLContext.getInstance("TLS").apply { init(keyManagers.keyManagers, null, null) }
        server.useHttps(tls.socketFactory, true)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)

            // Every connection opens with the proxy's CONNECT, whose answer turns the socket to TLS.
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        }
    }

    /** Starts listening on a free localhost port and gives the port. */
    fun start(): Int {
        server.start(java.net.InetAddress.getByName("localhost"), 0)
        return server.port
    }

    fun shutdown() = server.shutdown()

    /** Sends a text frame to every open app websocket (the jobs' pushes). */
    fun push(text: String) = synchronized(sockets) { sockets.forEach { it.send(text) } }

    private fun answer(request: RecordedRequest): MockResponse {
        if (request.method == "CONNECT") return MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        if (Pictures.asked(request)) return Pictures.answer(request)
        val path = request.requestUrl?.encodedPath.orEmpty()
        val authorization = request.getHeader("Authorization")
        if (request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) {
            log("WEBSOCKET ${request.requestUrl}")
            return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(sockets) { sockets += webSocket; Unit }
                override fun onMessage(webSocket: WebSocket, text: String) = subscribe(webSocket, text)
                // A close is answered with a close, which ends the connection (its server thread waits for both).
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    synchronized(sockets) { sockets -= webSocket }
                    webSocket.close(1000, null)
                }
            })
        }
        if (request.method == "POST" && path.endsWith("/graphql")) {
            // The developer page's headers (x-mc-bff-target, x-mc-image, x-mc-bff-pods), which pick a backend's build.
            request.headers.filter { it.first in setOf("x-mc-bff-target", "x-mc-image", "x-mc-bff-pods") }.takeIf { it.isNotEmpty() }
                ?.let { headers -> log("HEADERS ${headers.joinToString(" ") { "${it.first}=${it.second}" }}") }
            val (status, body) = graphql.answer(request.body.readUtf8(), authorization, request.getHeader("Accept-Language"))
            return MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body)
        }
        // A path registered with its last segment left off ("/orders/") answers each of its ids.
        val route = Routes.handlers[path] ?: Routes.handlers[path.substringBeforeLast('/') + "/"]
        graphql.language(request.getHeader("Accept-Language"))
        log("REST ${request.method} ${request.requestUrl} ${if (route == null) "(no route)" else ""}")
        if (route == null) return MockResponse().setResponseCode(404).setBody("""{"code":404,"msg":"Not found"}""")
        val (status, body) = synchronized(state) { route(request, state) }
        if (body is Page) return MockResponse().setResponseCode(status).setHeader("Content-Type", "text/html; charset=utf-8").setBody(body.html)
        // Its charset named: the legacy REST client (Volley) reads a body without one as ISO-8859-1.
        return MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toJson(body))
    }

    /** A subscription (type 1) or a new token (type 3) names the device and the user's token: a token that isn't valid closes the socket. */
    @Suppress("UNCHECKED_CAST")
    private fun subscribe(socket: WebSocket, text: String) {
        log("WEBSOCKET message $text")
        val message = runCatching { json.fromJson(text, Map::class.java) as Map<String, Any?> }.getOrNull() ?: return
        if ((message["type"] as? Number)?.toInt() !in setOf(1, 3)) return
        val auth = runCatching { json.fromJson(message["data"] as String, Map::class.java) as Map<String, Any?> }.getOrNull()
        val token = (auth?.get("token") as? Map<String, Any?>)?.get("token") as? String
        val user = synchronized(state) { state.userOfToken(token) }
        if (user == null) { socket.close(4001, "Login expired"); return }
        val device = (auth?.get("device") as? Map<*, *>)?.get("device_id")
        log("WEBSOCKET subscribed ${user["id"]} device $device")
        // A user with orders in debt hears of them (HasDebtOrder), once on each device that subscribes.
        val debts = synchronized(state) { OrderOperations.debtsOf(state, user).size.takeIf { it > 0 && debtsTold.add("${user["id"]} $device") } }
        if (debts != null) {
            socket.send(json.toJson(mapOf("seq" to System.currentTimeMillis(), "type" to 129, "data" to json.toJson(mapOf("count" to debts)))))
            log("WEBSOCKET HasDebtOrder ${user["id"]} $debts")
        }
    }

    companion object {
        val PASSWORD = "standin".toCharArray()
    }
}
