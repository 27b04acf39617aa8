/*
 * Immutable event holding a single share item type. Equality compares the type by reference, which
 * works because ItemType2 is an enum, and hashCode and toString come from that same type. hashCode
 * needs a non-null type.
 */
package app.order.detail2;

import api.input.ItemType2;

public final class EvviDorOptionSelectEvent implements RegistrationScope {

    public final ItemType2 type;

    public EvviDorOptionSelectEvent(ItemType2 type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EvviDorOptionSelectEvent)) return false;
        EvviDorOptionSelectEvent that = (EvviDorOptionSelectEvent) o;
        return type == that.type;
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "EvviDorOptionSelectEvent(type=" + type + ")";
    }
}
