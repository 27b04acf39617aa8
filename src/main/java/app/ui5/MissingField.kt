package app.ui5

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.exception.ApolloParseException

/**
 * Returns Nothing, so callers can use it after an elvis operator to turn a missing JSON field into
 * a non-null value or a parse error carrying the reader's path.
 */
fun throwMissingField(jsonReader: JsonReader, name: String): Nothing {
    throw ApolloParseException("Field '$name' is missing or null at path ${jsonReader.getPath()}", null)
}
