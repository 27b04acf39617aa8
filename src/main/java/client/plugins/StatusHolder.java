/*
 * An immutable holder for one int status code, stored exactly as given with no range check.
 */
package client.plugins;

public final class StatusHolder {
    public final int statusCode;
    public StatusHolder(int i) {
        this.statusCode = i;
    }
}
