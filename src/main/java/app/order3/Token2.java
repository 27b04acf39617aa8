/*
 * Immutable upload token with a key, an upload file id, a url and a list of headers, compared and
 * hashed on all four. There are no getters, so callers read it through the public fields.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class Token2 {
    public final List<Header> headers;
    public final String key;
    public final String uploadFileId;
    public final String url;

    /**
     * Takes key, uploadFileId, url, headers, while equals, hashCode and toString start with
     * headers. The three strings share a type, so swapping them compiles silently.
     */
    public Token2(String key, String uploadFileId, String url, List<Header> headers) {
        this.headers = headers;
        this.key = key;
        this.uploadFileId = uploadFileId;
        this.url = url;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Token2)) return false;
        Token2 that = (Token2) other;
        if (!this.headers.equals(that.headers)) return false;
        if (!this.key.equals(that.key)) return false;
        if (!this.uploadFileId.equals(that.uploadFileId)) return false;
        return this.url.equals(that.url);
    }

    public int hashCode() {
        int result = this.headers.hashCode();
        result *= 31;
        result += this.key.hashCode();
        result *= 31;
        result += this.uploadFileId.hashCode();
        result *= 31;
        return result + this.url.hashCode();
    }

    public String toString() {
        // Prints url and headers in full, so logging a token writes them out too.
        StringBuilder sb = new StringBuilder("Token(headers=");
        sb.append(this.headers);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", uploadFileId=");
        sb.append(this.uploadFileId);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(')');
        return sb.toString();
    }
}
