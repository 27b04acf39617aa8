// Stand-in for the app's GraphQL gateways (gateway.example, fusion-user.example): one endpoint that answers each
// operation by its name and variables from the stand-in's state, shaped by the operation's own document.
package standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy

val json: Gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

/** An answer in the errors list, read by the app's error mappers: [code] as the original error's status code. */
class GqlError(val code: Int, override val message: String, val httpStatus: Int = 200) : Exception(message)

/** One operation call: its variables (the `input` object as [input]), the caller's token, if any, and its Accept-Language. */
class Call(val state: State, val variables: Map<String, Any?>, val authorization: String?, val language: String? = null) {
    @Suppress("UNCHECKED_CAST")
    val input: Map<String, Any?> get() = variables["input"] as? Map<String, Any?> ?: emptyMap()

    fun text(name: String): String = input[name]?.toString().orEmpty()

    /** The signed-in user of the Authorization header; an unknown or expired token is refused as the client's interceptors expect. */
    fun user(): Row = state.userOfToken(authorization) ?: throw GqlError(600000, "Login expired, please log in again", 400)
}

typealias OperationHandler = (Call) -> Map<String, Any?>

/** The operations by name. Each area's file registers its own ([Areas] lists them). */
object Operations {
    val handlers = HashMap<String, OperationHandler>()

    fun register(name: String, handler: OperationHandler) {
        handlers[name] = handler
    }
}

/** The GraphQL endpoint: persisted queries by hash, operations by name, answers shaped by the document. */
class Graphql(private val state: State) {
    private val documents = HashMap<String, String>()
    /** The Accept-Language of the calls so far: the log tells each change. */
    private var lastLanguage: String? = null

    /** The language the app's requests (GraphQL or REST) ask in, logged when it changes. */
    fun language(language: String?) {
        if (language != null && language != lastLanguage) log("LANGUAGE $language").also { lastLanguage = language }
    }

    @Suppress("UNCHECKED_CAST")
    fun answer(body: String, authorization: String?, language: String? = null): Pair<Int, String> {
        val request = json.fromJson(body, Map::class.java) as Map<String, Any?>
        val name = request["operationName"] as String? ?: ""
        val hash = ((request["extensions"] as? Map<String, Any?>)?.get("persistedQuery") as? Map<String, Any?>)?.get("sha256Hash") as String?
        val document = (request["query"] as String?)?.also { if (hash != null) documents[hash] = it } ?: hash?.let { documents[it] }
            ?: return 200 to json.toJson(mapOf("errors" to listOf(mapOf("message" to "PersistedQueryNotFound"))))
        val handler = Operations.handlers[name]
        language(language)
        log("GRAPHQL $name ${json.toJson(request["variables"])}")
        return try {
            if (handler == null) throw GqlError(404, "Unknown operation $name")
            val data = synchronized(state) { handler(Call(state, request["variables"] as? Map<String, Any?> ?: emptyMap(), authorization, language)) }
            200 to json.toJson(mapOf("data" to Document(document).project(data)))
        } catch (e: GqlError) {
            log("GRAPHQL $name error ${e.code} ${e.message}")
            val original = mapOf("statusCode" to e.code, "message" to e.message)
            e.httpStatus to json.toJson(mapOf("data" to null, "errors" to listOf(
                mapOf("message" to e.message, "extensions" to mapOf("code" to e.code, "originalError" to original)))))
        }
    }
}

/** An operation document, read as far as answers need: the selection sets, fragments and type conditions. */
class Document(text: String) {
    private class Selection(val name: String, val key: String, val typeCondition: String?, val fragment: String?, val children: List<Selection>?)

    private val tokens = Regex("""\.\.\.|"(?:\\.|[^"\\])*"|[A-Za-z_$][\w$]*|-?\d[\w.+-]*|[{}():\[\]!=@,]""").findAll(text).map { it.value }.toList()
    private var at = 0
    private val fragments = HashMap<String, Pair<String, List<Selection>>>()
    private var operation: List<Selection> = emptyList()

    init {
        while (at < tokens.size) {
            if (tokens[at] == "fragment") {
                val name = tokens[at + 1]
                val type = tokens[at + 3]
                at += 4
                skipDirectives()
                fragments[name] = type to selections()
            } else {
                while (tokens[at] != "{") if (tokens[at] == "(") skipGroup() else at++
                operation = selections()
            }
        }
    }

    private fun skipGroup() {
        var depth = 0
        do {
            if (tokens[at] == "(" || tokens[at] == "[") depth++
            if (tokens[at] == ")" || tokens[at] == "]") depth--
            at++
        } while (depth > 0)
    }

    private fun skipDirectives() {
        while (at < tokens.size && tokens[at] == "@") {
            at += 2
            if (at < tokens.size && tokens[at] == "(") skipGroup()
        }
    }

    private fun selections(): List<Selection> {
        val list = ArrayList<Selection>()
        at++ // {
        while (tokens[at] != "}") {
            if (tokens[at] == "...") {
                at++
                if (tokens[at] == "on" || tokens[at] == "{" || tokens[at] == "@") {
                    val type = if (tokens[at] == "on") tokens[at + 1].also { at += 2 } else null
                    skipDirectives()
                    list += Selection("", "", type, null, selections())
                } else {
                    list += Selection("", "", null, tokens[at++], null)
                    skipDirectives()
                }
            } else {
                var key = tokens[at++]
                var name = key
                if (tokens[at] == ":") {
                    name = tokens[at + 1]
                    at += 2
                }
                if (tokens[at] == "(") skipGroup()
                skipDirectives()
                list += Selection(name, key, null, null, if (tokens[at] == "{") selections() else null)
            }
            if (tokens[at] == ",") at++
        }
        at++ // }
        return list
    }

    fun project(data: Map<String, Any?>): Map<String, Any?> = LinkedHashMap<String, Any?>().also { fill(it, data, operation) }

    private fun value(value: Any?, children: List<Selection>?): Any? = when {
        children == null || value == null -> value
        value is List<*> -> value.map { value(it, children) }
        value is Map<*, *> -> LinkedHashMap<String, Any?>().also { fill(it, value, children) }
        else -> value
    }

    private fun applies(value: Map<*, *>, type: String?): Boolean {
        val typename = value["__typename"] ?: return true
        return type == null || type == typename || (value["__implements"] as? List<*>)?.contains(type) == true
    }

    private fun fill(out: MutableMap<String, Any?>, value: Map<*, *>, selections: List<Selection>) {
        for (s in selections) when {
            s.fragment != null -> fragments[s.fragment]?.let { (type, children) -> if (applies(value, type)) fill(out, value, children) }
            s.children != null && s.name.isEmpty() -> if (applies(value, s.typeCondition)) fill(out, value, s.children)
            s.name == "__typename" -> out[s.key] = value["__typename"] ?: "Object"
            else -> {
                val merged = value(value[s.name], s.children)
                val old = out[s.key]
                if (old is MutableMap<*, *> && merged is Map<*, *>) @Suppress("UNCHECKED_CAST") (old as MutableMap<Any?, Any?>).putAll(merged)
                else out[s.key] = merged
            }
        }
    }
}
