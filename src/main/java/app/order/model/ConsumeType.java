package app.order.model;

import app.ui6.AppLog;

/**
 * value is stored apart from ordinal, so getValue stays stable if constants are reordered.
 */
public enum ConsumeType {
    UnknownType(0),
    Standard(1),
    Custom(2),
    Fixed(3);

    private static final Nf.a_2 $ENTRIES = AppLog.enumEntries(values());
    private final int value;

    ConsumeType(int value) {
        this.value = value;
    }

    public static Nf.a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
