/*
 * Three distinct, stateless NavigationOptionSpec instances; since they hold no data, code can only
 * tell them apart by reference.
 */
package app.ui.navigation;

public final class NavigationOption implements NavigationOptionSpec {
    public static final NavigationOption primary = new NavigationOption();
    public static final NavigationOption secondary = new NavigationOption();
    public static final NavigationOption tertiary = new NavigationOption();
}
