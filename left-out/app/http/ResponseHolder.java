// Not built: Ktor client's response internals (saved response, response pipeline phases, charset decoding) under app names; nothing in the app uses them; see README "Left out".
package app.http;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.call.SavedHttpCall;

import net.jalvovia.HeadersBase;
import net.jalvovia.HttpVersion;
import net.jalvovia.HttpVersion2;

import app.response.ResponseBuilder;

import app.time.Time;

import io.ktor.utils.io.K_2;
import io.ktor.utils.io.s_2;
import io.ktor.utils.io.t_2;

import kotlin.coroutines.CoroutineContext;

/**
 * Response whose getters read fields fixed at construction. The variant field records which
 * constructor ran. Only getCall and getBody act differently per variant; every other getter
 * returns the same field on either branch.
 */
public final class ResponseHolder extends HttpResponseBase {
    public final CoroutineContext context;
    public final Time requestTime;
    public final Time responseTime;
    public final HeadersBase responseData;
    public final HttpClientCall call;
    public final Object body;
    public final HttpVersion2 version;
    public final HttpVersion headers;
    /**
     * 0 when built from a live HttpClientCall and a ResponseBuilder, 1 when built from a
     * SavedHttpCall whose body is already a byte array. getBody relies on it to know whether body
     * holds a t_2 or a byte[].
     */
    public final int variant;

    /**
     * Copies context, version, headers, both times and the header data from the builder as they
     * are; only the body is type-checked.
     */
    public ResponseHolder(HttpClientCall call, ResponseBuilder builder) {
        super();
        this.variant = 0;
        this.call = call;
        this.context = builder.context;
        this.version = builder.version;
        this.headers = builder.headers;
        this.requestTime = builder.requestTime;
        this.responseTime = builder.responseTime;
        Object rawContent = builder.body;
        // A builder body of any other type, or a null one, gives null here and takes the fallback
        // below.
        t_2 channel = rawContent instanceof t_2 ? (t_2)rawContent : null;
        t_2 body = channel;
        if (body == null) {
            t_2.a.getClass();
            // Because of this fallback, body is never null in variant 0, and the t_2 cast in
            // getBody holds.
            body = s_2.b;
        }

        this.body = body;
        this.responseData = builder.responseData;
    }

    /**
     * Version, headers, times, header data and coroutine context all come from the given response,
     * so this object reports the same metadata while its body comes from responseBytes.
     */
    public ResponseHolder(SavedHttpCall request, byte[] responseBytes, HttpResponseBase response) {
        super();
        this.variant = 1;
        this.call = request;
        this.body = responseBytes;
        this.version = response.getVersion();
        this.headers = response.getHeaders2();
        this.requestTime = response.getRequestTime();
        this.responseTime = response.getResponseTime();
        this.responseData = response.getHeaders();
        this.context = response.getCoroutineContext();
    }

    /**
     * Returns responseData, which holds builder.responseData in variant 0 and
     * response.getHeaders() in variant 1; getHeaders2 returns the separate HttpVersion-typed
     * headers field.
     */
    @Override
    public final HeadersBase getHeaders() {
        switch(this.variant) {
            case 0:
                return this.responseData;
            default:
                return this.responseData;
        }
    }

    @Override
    public final HttpClientCall getCall() {
        switch(this.variant) {
            case 0:
                return this.call;
            default:
                // This cast cannot fail: variant 1 is only built from a SavedHttpCall.
                return (SavedHttpCall)this.call;
        }
    }

    /**
     * Variant 0 hands back the stored t_2 itself. Variant 1 passes the stored bytes to K_2.a on
     * every call and does not keep the result.
     */
    @Override
    public final t_2 getBody() {
        switch(this.variant) {
            case 0:
                return (t_2)this.body;
            default:
                return K_2.a((byte[])this.body);
        }
    }

    @Override
    public final Time getRequestTime() {
        switch(this.variant) {
            case 0:
                return this.requestTime;
            default:
                return this.requestTime;
        }
    }

    @Override
    public final Time getResponseTime() {
        switch(this.variant) {
            case 0:
                return this.responseTime;
            default:
                return this.responseTime;
        }
    }

    @Override
    public final HttpVersion2 getVersion() {
        switch(this.variant) {
            case 0:
                return this.version;
            default:
                return this.version;
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        switch(this.variant) {
            case 0:
                return this.context;
            default:
                return this.context;
        }
    }

    @Override
    public final HttpVersion getHeaders2() {
        switch(this.variant) {
            case 0:
                return this.headers;
            default:
                return this.headers;
        }
    }
}
