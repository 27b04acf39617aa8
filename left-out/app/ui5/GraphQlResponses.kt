// Not built: OkHttp's Headers.of and Apollo's response reader, library code merged under an app name; nothing in the app calls them; see README "Left out".
package app.ui5

import app.ui5.v6_2
import app.ui5.z6_2
import java.util.UUID
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable

/**
 * Holds two static helpers: one builds a header container from alternating name/value strings, and
 * the other reads one GraphQL JSON response object into an ApolloResponse.
 */
object GraphQlResponses {
    /**
     * Names sit at even indices and values at odd ones, and each is trimmed. For example
     * ("Accept", " text/plain ") yields the name "Accept" and the value "text/plain". Each pair is
     * then passed to v6_2.c and v6_2.d before the container is built.
     */
    @JvmStatic
    fun headersOf(
        vararg namesAndValues: String
    ): ei.Headers {
        // An odd count, such as three strings, throws IllegalArgumentException before anything is
        // copied or trimmed.
        require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
        // Trimming works on a copy, so the caller's array keeps its untrimmed entries.
        val trimmed: Array<String> = namesAndValues.copyOf()
        // The null check runs per entry, so a null at index 3 fails after indices 0 to 2 have been
        // trimmed, but only in the copy.
        for (index in trimmed.indices) {
            // Java callers may still pass null entries
            require((trimmed[index] as String?) != null) { "Headers cannot be null" }
            trimmed[index] = namesAndValues[index].trim()
        }
        // Indices step 0, 2, 4 and so on. The even-size check above guarantees index + 1 is always
        // in range.
        trimmed
            .indices.step(2)
                .forEach { index ->
                    val name = trimmed[index]
                    val value = trimmed[index + 1]
                    v6_2.c(name)
                    v6_2.d(value, name)
        }
        // The result wraps the trimmed copy, not the original arguments.
        return ei.Headers(trimmed)
    }

    /**
     * Reads a single top-level object and recognises only "data", "errors" and "extensions"; any
     * other key is skipped. A missing requestUuid is replaced with a random one.
     */
    @JvmStatic
    fun parseResponse(
        reader: JsonReader,
        operation: Operation,
        requestUuid: UUID?,
        customScalarAdapters: CustomScalarAdapters,
        responseHeaders: Set<String>?,
    ): ApolloResponse<Any> {
        // These stay null when their key is absent. Only extensions falls back to an empty map
        // when the response is built.
        var data: Operation.Data? = null
        var errors: List<Error>? = null
        var extensions: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "data" -> {
                    // Before the real data is read, a separate reader is driven through
                    // operation.d. Its result must pass the b check and is then treated as a map.
                    val jsonReader = J4.m_2()
                    jsonReader.l()
                    operation.d(jsonReader, customScalarAdapters)
                    jsonReader.k()
                    check(jsonReader.b) { "Check failed." }
                    @Suppress("UNCHECKED_CAST")
                    val mappedData = jsonReader.a as Map<String, Any?>
                    // Keys whose value is false become the missing deferred fields. For example
                    // {"a": true, "b": false} gives {"b"}.
                    val missingDeferredFields = mappedData.filterValues { it == false }.keys
                    // The existing adapters are copied into an insertion-ordered map rather than
                    // shared with the caller's instance.
                    val scalarAdapters = LinkedHashMap<String, F4.q_2<*>>().apply {
                        putAll(customScalarAdapters.a)
                    }
                    val newScalarAdapters = CustomScalarAdapters(scalarAdapters, missingDeferredFields, responseHeaders)
                    // The nullable adapter lets a JSON null under "data" produce null data. This
                    // call consumes the value from the main reader.
                    data = operation.a().nullable().fromJson(reader, newScalarAdapters) as Operation.Data?
                }
                "errors" -> {
                    // An explicit null yields an empty list, while an absent "errors" key leaves
                    // errors null, so callers can tell the two apart.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull()
                        errors = emptyList()
                    } else {
                        val errorList = mutableListOf<Error>()
                        errors = errorList
                        reader.beginArray()
                        while (reader.hasNext()) {
                            reader.beginObject()
                            // Message stays empty when the key is missing or nextString returns
                            // null.
                            var message = ""
                            var locations: MutableList<A7.a_2>? = null
                            var path: MutableList<Any>? = null
                            // This shadows the response-level extensions, so each error's
                            // extensions never overwrite the top-level ones.
                            var extensions: Map<String, Any?>? = null
                            // Created only when an unrecognised key appears, so errors without
                            // extra keys keep it null.
                            var nonStandardFields: MutableMap<String, Any?>? = null
                            while (reader.hasNext()) {
                                when (val name = reader.nextName()) {
                                    "message" -> message = reader.nextString() ?: ""
                                    "locations" -> {
                                        if (reader.peek() == JsonReader.Token.NULL) {
                                            locations = null
                                            reader.nextNull()
                                        } else {
                                            locations = mutableListOf()
                                            reader.beginArray()
                                            while (reader.hasNext()) {
                                                reader.beginObject()
                                                // A location lacking "line" or "column" keeps -1 for
                                                // that part.
                                                var line: Int = -1
                                                var column: Int = -1
                                                while (reader.hasNext()) {
                                                    when (reader.nextName()) {
                                                        "line" -> line = reader.nextInt()
                                                        "column" -> column = reader.nextInt()
                                                        else -> reader.skipValue()
                                                    }
                                                }
                                                reader.endObject()
                                                locations.add(A7.a_2(line, column, 1))
                                            }
                                            reader.endArray()
                                        }
                                    }
                                    "path" -> {
                                        if (reader.peek() == JsonReader.Token.NULL) {
                                            path = null
                                            reader.nextNull()
                                        } else {
                                            path = mutableListOf()
                                            reader.beginArray()
                                            while (reader.hasNext()) {
                                                // Numeric tokens become Int indices and all others
                                                // become strings. For example ["hero", 0, "name"]
                                                // keeps 0 as a number.
                                                when (reader.peek()) {
                                                    JsonReader.Token.NUMBER, JsonReader.Token.LONG -> path.add(reader.nextInt())
                                                    else -> path.add(reader.nextString()!!)
                                                }
                                            }
                                            reader.endArray()
                                        }
                                    }
                                    "extensions" -> {
                                        // A non-object value, such as a string, is turned into
                                        // null by the safe cast rather than failing.
                                        val value = z6_2.a(reader)
                                        @Suppress("UNCHECKED_CAST")
                                        extensions = value as? Map<String, Any?>
                                    }
                                    else -> {
                                        if (nonStandardFields == null) {
                                            nonStandardFields = mutableMapOf()
                                        }
                                        nonStandardFields[name] = z6_2.a(reader)
                                    }
                                }
                            }
                            reader.endObject()
                            errorList.add(Error(message, locations, path, extensions, nonStandardFields))
                        }
                        reader.endArray()
                    }
                }
                "extensions" -> {
                    // Same rule at the top level: a non-object value becomes null here and then an
                    // empty map in the response.
                    val value = z6_2.a(reader)
                    @Suppress("UNCHECKED_CAST")
                    extensions = value as? Map<String, Any?>
                }
                else -> reader.skipValue()
            }
        }
        // Closing the object after the loop requires every value to have been consumed or skipped.
        reader.endObject()
        return ApolloResponse<Any>(
            requestUuid ?: UUID.randomUUID(),
            operation,
            data,
            errors,
            null,
            extensions ?: mapOf(),
            F4.m_2.a,
            false,
        )
    }
}
