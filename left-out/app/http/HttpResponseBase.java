// Not built: Ktor client's HttpResponse (call, headers, body channel, request and response times, version) under an app name; callers point at io.ktor.client.statement.HttpResponse; see README "Left out".
package app.http;

import io.ktor.client.call.HttpClientCall;

import app.ui6.ContentHelpers;

import net.jalvovia.HeadersProvider;
import net.jalvovia.HttpVersion;
import net.jalvovia.HttpVersion2;

import app.time.Time;

import io.ktor.utils.io.t_2;

import kotlinx.coroutines.CoroutineScope;

public abstract class HttpResponseBase implements HeadersProvider, CoroutineScope {
    public abstract HttpClientCall getCall();

    public abstract HttpVersion getHeaders2();

    public abstract t_2 getBody();

    public abstract Time getRequestTime();

    public abstract Time getResponseTime();

    public abstract HttpVersion2 getVersion();

    @Override
    public final String toString() {
        // Renders as HttpResponse[<url>, <version>], with the URL taken from the response's source
        // metadata.
        return "HttpResponse[" + ContentHelpers.sourceMetadata(this).getUrl() + ", " + getVersion() + ']';
    }
}
