/*
 * Singleton route for "invite" with no argument names or extras. Its equality, hash and text
 * ignore every field.
 */
package app.navigation3;

import java.util.List;

public final class InvitePage extends NavRoute {
    public static final InvitePage route;

    static {
        route = new InvitePage("invite", null, null, 6);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        // Any two InvitePage objects compare equal, so a constant hashCode keeps equals and
        // hashCode consistent.
        if(!(obj instanceof InvitePage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1678535119;
    }

    @Override
    public final String toString() {
        return "InvitePage";
    }

    public InvitePage(String path, List arguments, List extras, int defaultMask) {
        super(path, arguments, extras, defaultMask);
    }
}
