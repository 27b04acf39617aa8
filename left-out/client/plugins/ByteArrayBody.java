// Not built: Ktor client's call and plugin internals under app names; nothing in the app uses them (the app configures the real io.ktor.client plugins); see README "Left out".
package client.plugins;

import io.ktor.http.content.OutgoingContent;
import net.jalvovia.ContentType;
import net.jalvovia.ContentTypes;

/**
 * Fixed byte-array body whose length is computed once, at construction.
 */
public final class ByteArrayBody extends OutgoingContent {
    public final Object bytes;
    public final ContentType contentType;
    public final long contentLength;
    public ByteArrayBody(ContentType contentType, Object bytes) {
        this.bytes = bytes;
        // A null content type falls back to OCTET_STREAM.
        if (contentType == null) {
            ContentType application = ContentTypes.APPLICATION;
            contentType = ContentTypes.OCTET_STREAM;
        }
        this.contentType = contentType;
        // bytes must be a byte[]. Any other type throws ClassCastException here, and null throws
        // NullPointerException.
        this.contentLength = ((byte[]) bytes).length;
    }

    @Override
    public Long contentLength() {
        return Long.valueOf(this.contentLength);
    }

    @Override
    public ContentType contentType() {
        return this.contentType;
    }

    @Override
    public byte[] bytes() {
        return (byte[]) this.bytes;
    }
}
