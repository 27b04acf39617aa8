/*
 * Singleton remember-tableware event. Any two RememberTablewareEvent instances compare equal and
 * share the fixed hash code, so value comparison still holds if another instance is ever created.
 */
package app.checkout3;

public final class RememberTablewareEvent implements RememberTablewareAction {

    public static final RememberTablewareEvent instance = new RememberTablewareEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof RememberTablewareEvent) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return 52726793;
    }

    @Override
    public final String toString() {
        return "RememberTablewareEvent";
    }


}
