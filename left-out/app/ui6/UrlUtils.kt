// Not built: Ktor's URLBuilder.takeFrom/build and URL parsing (over Ktor's obfuscated net.jalvovia builder,
// parser and parameters builder), as R8 merged them into UrlUtils; nothing in the app calls them
// (see README "Left out").
package app.ui6

import app.cart.detail.putAllEntries
import net.jalvovia.ParametersBuilder
import net.jalvovia.UrlBuilder
import net.jalvovia.UrlParser
import reminder.MultiTypeHolder
import okhttp3.HttpUrl

object UrlUtils {
    /**
     * Copies every field of url into the receiver. Path segments are assigned as they are, while
     * the parameters get their own builder.
     */
    fun UrlBuilder.copyUrlBuilder(url: UrlBuilder) {
        protocol = url.protocol
        host = url.host
        port = url.port
        pathSegments = url.pathSegments
        user = url.user
        password = url.password
        val params = ParametersBuilder(4).apply {
            putAllEntries(url.parameters)
        }
        parameters = params
        // The holder wraps the same ParametersBuilder that is assigned to parameters, so both
        // refer to one set of entries.
        parametersHolder = MultiTypeHolder(params)
        fragment = url.fragment
        trailingQuery = url.trailingQuery
    }
    
    /**
     * The build runs on a fresh copy, so the caller's builder is never the receiver of build().
     */
    fun buildUrl(builder: UrlBuilder): HttpUrl {
        val copy = UrlBuilder()
        copy.copyUrlBuilder(builder)
        return copy.build()
    }
    
    /**
     * The string is parsed into a new builder, so no earlier state can mix with the parsed URL.
     */
    fun parseUrl(urlString: String): HttpUrl {
        val builder = UrlBuilder()
        UrlParser.parseInto(builder, urlString)
        return builder.build()
    }
}
