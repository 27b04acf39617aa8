// Stand-in for the app's picture server (cdn.example, where every picture the seed names lies): each picture is a small
// placeholder PNG under stubs/standin/pictures (on the class path as standin/pictures), one solid shape in its own colour.
package standin

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

object Pictures {
    const val HOST = "cdn.example"

    /** Whether the request is the picture server's (its host: HTTP/2's :authority, HTTP/1.1's Host). */
    fun asked(request: RecordedRequest) = (request.getHeader(":authority") ?: request.getHeader("Host")) == HOST

    /** The picture at the request's path; an unknown one is not found (404). */
    fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        val file = path.takeIf { it.endsWith(".png") && ".." !in it }?.let { Pictures::class.java.getResourceAsStream("pictures$it") }
        log("PICTURE ${request.method} https://$HOST$path ${if (file == null) "(not found)" else ""}")
        if (file == null) return MockResponse().setResponseCode(404)
        return MockResponse().setHeader("Content-Type", "image/png").setBody(file.use { Buffer().readFrom(it) })
    }

    /** A picture as the answers' image lists carry it (one size), or none. */
    fun images(url: Any?) = listOfNotNull(url?.let { mapOf("key" to "origin", "value" to it) })
}
