/*
 * Pairs a list of cookies with a Token, compared and hashed over both. component1 hands back the
 * list.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class TokenWithCookies {
    public final List<Cooky> cookies;
    public final Token token;

    /**
     * Both references are stored as passed. A null token or list makes equals and hashCode throw.
     */
    public TokenWithCookies(List<Cooky> cookies, Token token) {
        this.cookies = cookies;
        this.token = token;
    }

    /** The cookies, as Kotlin callers destructure the answer. */
    public final List<Cooky> component1() {
        return this.cookies;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TokenWithCookies)) {
                return false;
            }
            TokenWithCookies other = (TokenWithCookies) obj;
            if (!this.cookies.equals(other.cookies) || !this.token.equals(other.token)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The cookie list is weighted by 31 and the token hash is added. Example: an empty cookie
        // list contributes (1 + 0) * 31 = 31 on top of the token's hash.
        return this.token.hashCode() + ((this.cookies.hashCode() + 0) * 31);
    }

    public final String toString() {
        // Prints the label GenNewTokenWithCookiesV1 rather than the class name.
        StringBuilder sb = new StringBuilder("GenNewTokenWithCookiesV1(cookies=");
        sb.append(this.cookies);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(")");
        return sb.toString();
    }
}
