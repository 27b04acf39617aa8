// Not built: parseResponse, Apollo's response reader (Operation.parseResponse, a library function merged into this file); nothing in the app calls it; see README "Left out".
// @@ -20,9 +19,0 @@ import androidx.compose.ui.unit.dp
import app.graphql.EmptyContext
import app.graphql.GraphQlOperation
import app.graphql.GraphQlResponse
import app.graphql.ScalarAdapters
import app.graphql.errors.GraphQlException
import app.graphql.errors.ResponseFormatException
import app.graphql.errors.ResponseParseException
import app.graphql.json.JsonToken
import app.graphql.json.JsonTokenReader
// @@ -36 +26,0 @@ import com.lorrara.checkout.android.balance.api.CellBlock
import java.util.UUID
// @@ -82,31 +71,0 @@ }

/**
 * Reads a whole response from [jsonReader] and closes it. Any failure while reading is
 * returned as a last response that carries the exception.
 */
fun parseResponse(
    jsonReader: JsonTokenReader,
    operation: GraphQlOperation,
    requestUuid: UUID?,
    scalarAdapters: ScalarAdapters,
    deferredFragmentIds: Set<*>?
): GraphQlResponse {
    // use closes the reader after both a successful read and a failure.
    return jsonReader.use { reader ->
        try {
            val response = GraphQlResponses.readResponse(reader, operation, requestUuid, scalarAdapters, deferredFragmentIds)
            // Tokens left after the response make the whole read fail instead of being ignored.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw ResponseFormatException("Expected END_DOCUMENT but was " + reader.peek(), 4)
            }
            response
        } catch (e: Throwable) {
            // Error responses still need an id, so a random one is used when none was given.
            val uuid = requestUuid ?: UUID.randomUUID()
            // A GraphQlException is kept as is. Any other Throwable, Errors included, is wrapped,
            // so this function never throws for read failures.
            val exception = if (e is GraphQlException) e else ResponseParseException("Error while reading JSON response", e)
            GraphQlResponse(uuid, operation, null, null, exception, emptyMap(), EmptyContext, true)
        }
    }
}
