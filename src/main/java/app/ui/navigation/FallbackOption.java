/*
 * One shared, stateless FallbackOptionSpec instance; SelectionCallback sends it for kind 0.
 */
package app.ui.navigation;

public final class FallbackOption implements FallbackOptionSpec {
    public static final FallbackOption instance = new FallbackOption();
}
