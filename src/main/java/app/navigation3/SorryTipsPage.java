/*
 * Singleton route for "sorryTips" that declares the argument names show_message and canLogin, with
 * null extras. Equality and hashing ignore the route's fields.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class SorryTipsPage extends NavRoute {
    public static final SorryTipsPage route;

    static {
        route = new SorryTipsPage(
                "sorryTips",
                ListUtils.listOf(new String[]{
                        "show_message",
                        "canLogin"
                }),
                null,
                4);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        // Every SorryTipsPage equals every other, which the fixed hashCode below matches.
        if(!(obj instanceof SorryTipsPage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -970207460;
    }

    @Override
    public final String toString() {
        // The text is "SorryTips", not the class name.
        return "SorryTips";
    }

    public SorryTipsPage(String path, List arguments, List extras, int defaultMask) {
        super(path, arguments, extras, defaultMask);
    }
}
