/*
 * Stateless event with one shared instance. Every RefreshEvent equals every other, so hashCode
 * returns a constant to stay consistent with equals.
 */
package app.order;

public final class RefreshEvent implements MealGroupEvent {
    public static final RefreshEvent instance = new RefreshEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RefreshEvent;
    }

    @Override
    public final int hashCode() {
        return 3630728;
    }

    @Override
    public final String toString() {
        return "RefreshEvent";
    }
}
