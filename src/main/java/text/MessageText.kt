package text

import com.google.gson.JsonParser

/** The websocket business messages' data text, read as JSON by their handlers. */
object MessageText {
    /** Data sent as a quoted JSON string is unquoted to the JSON it holds; other text stays. */
    @JvmStatic
    fun normalize(text: String): String {
        val trimmed = text.trim()
        if (!trimmed.startsWith("\"")) return trimmed
        return try {
            JsonParser.parseString(trimmed).asString
        } catch (e: RuntimeException) {
            trimmed
        }
    }
}
