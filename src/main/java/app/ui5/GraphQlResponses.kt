package app.ui5

import app.ui5.v6_2
import app.ui5.z6_2
import java.util.UUID

object GraphQlResponses {
    @JvmStatic
    fun headersOf(
        vararg namesAndValues: String
    ): ei.Headers {
        // An odd count means a name has no value, so the call is rejected; for example three
        // arguments fail here.
        require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
        // Trimming works on a copy, so the caller's array keeps its original strings.
        val trimmed: Array<String> = namesAndValues.copyOf()
        // The null check runs before trim, so a null entry fails with this message instead of
        // inside trim.
        for (index in trimmed.indices) {
            // Java callers may still pass null entries
            require((trimmed[index] as String?) != null) { "Headers cannot be null" }
            trimmed[index] = namesAndValues[index].trim()
        }
        // Even indices are names and odd indices are values, checked after trimming; for example
        // (" A ", " b ") is checked as name "A" and value "b".
        trimmed
            .indices.step(2)
                .forEach { index ->
                    val name = trimmed[index]
                    val value = trimmed[index + 1]
                    v6_2.c(name)
                    v6_2.d(value, name)
        }
        return ei.Headers(trimmed)
    }

    @JvmStatic
    fun parseResponse(
        reader: J4.f_2,
        operation: F4.v_2,
        requestUuid: UUID?,
        customScalarAdapters: F4.j_2,
        responseHeaders: Set<String>?,
    ): F4.g_2<Any> {
        var data: F4.u_2? = null
        var errors: List<F4.o_2>? = null
        var extensions: Map<String, Any?>? = null
        reader.l()
        while (reader.hasNext()) {
            when (reader.T()) {
                "data" -> {
                    val jsonReader = J4.m_2()
                    jsonReader.l()
                    operation.d(jsonReader, customScalarAdapters)
                    jsonReader.k()
                    check(jsonReader.b) { "Check failed." }
                    @Suppress("UNCHECKED_CAST")
                    val mappedData = jsonReader.a as Map<String, Any?>
                    // Only keys whose value is exactly false are collected; null or other values
                    // are not.
                    val missingDeferredFields = mappedData.filterValues { it == false }.keys
                    // The adapters are copied into a new map, so the new F4.j_2 does not share a
                    // map with customScalarAdapters.
                    val scalarAdapters = LinkedHashMap<String, F4.q_2<*>>().apply {
                        putAll(customScalarAdapters.a)
                    }
                    val newScalarAdapters = F4.j_2(scalarAdapters, missingDeferredFields, responseHeaders)
                    // The adapters built above must exist before this parse, because it reads the
                    // data with them.
                    data = F4.c_2.a(operation.a()).G(reader, newScalarAdapters) as F4.u_2?
                }
                "errors" -> {
                    // An explicit null "errors" gives an empty list, while an absent "errors" key
                    // leaves errors null.
                    if (reader.peek() == J4.e_2.NULL) {
                        reader.Y()
                        errors = emptyList()
                    } else {
                        val errorList = mutableListOf<F4.o_2>()
                        // The same list instance is assigned before it is filled, so errors holds
                        // every entry added below.
                        errors = errorList
                        reader.o()
                        while (reader.hasNext()) {
                            reader.l()
                            // A missing or null message becomes "".
                            var message = ""
                            var locations: MutableList<A7.a_2>? = null
                            var path: MutableList<Any>? = null
                            // This shadows the outer extensions, so per-error extensions never
                            // overwrite the response-level ones.
                            var extensions: Map<String, Any?>? = null
                            var nonStandardFields: MutableMap<String, Any?>? = null
                            while (reader.hasNext()) {
                                when (val name = reader.T()) {
                                    "message" -> message = reader.u() ?: ""
                                    "locations" -> {
                                        if (reader.peek() == J4.e_2.NULL) {
                                            locations = null
                                            reader.Y()
                                        } else {
                                            locations = mutableListOf()
                                            reader.o()
                                            while (reader.hasNext()) {
                                                reader.l()
                                                // A location without "line" or "column" keeps -1 for
                                                // that field.
                                                var line: Int = -1
                                                var column: Int = -1
                                                while (reader.hasNext()) {
                                                    when (reader.T()) {
                                                        "line" -> line = reader.nextInt()
                                                        "column" -> column = reader.nextInt()
                                                        else -> reader.z()
                                                    }
                                                }
                                                reader.k()
                                                locations.add(A7.a_2(line, column, 1))
                                            }
                                            reader.n()
                                        }
                                    }
                                    "path" -> {
                                        if (reader.peek() == J4.e_2.NULL) {
                                            path = null
                                            reader.Y()
                                        } else {
                                            path = mutableListOf()
                                            reader.o()
                                            while (reader.hasNext()) {
                                                when (reader.peek()) {
                                                    J4.e_2.NUMBER, J4.e_2.LONG -> path.add(reader.nextInt())
                                                    else -> path.add(reader.u()!!)
                                                }
                                            }
                                            reader.n()
                                        }
                                    }
                                    "extensions" -> {
                                        val value = z6_2.a(reader)
                                        @Suppress("UNCHECKED_CAST")
                                        extensions = value as? Map<String, Any?>
                                    }
                                    else -> {
                                        // The map is created only when an unrecognised key
                                        // appears, so errors without extra keys carry null.
                                        if (nonStandardFields == null) {
                                            nonStandardFields = mutableMapOf()
                                        }
                                        nonStandardFields[name] = z6_2.a(reader)
                                    }
                                }
                            }
                            reader.k()
                            errorList.add(F4.o_2(message, locations, path, extensions, nonStandardFields))
                        }
                        reader.n()
                    }
                }
                "extensions" -> {
                    val value = z6_2.a(reader)
                    @Suppress("UNCHECKED_CAST")
                    extensions = value as? Map<String, Any?>
                }
                else -> reader.z()
            }
        }
        reader.k()
        // A null requestUuid gets a fresh random UUID, so each call without one gets a different
        // id.
        return F4.g_2<Any>(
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
