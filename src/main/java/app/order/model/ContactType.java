package app.order.model;

import app.ui6.AppLog;

/**
 * ContactTypeCompanion maps integers to these constants by ordinal, so reordering them changes the
 * results.
 */
public enum ContactType {
    UnKnown,
    Mobile,
    Email;

    private static final Nf.a_2 $ENTRIES = AppLog.enumEntries(values());
    public static final ContactTypeCompanion Companion = new ContactTypeCompanion();

    public static Nf.a_2 getEntries() {
        return $ENTRIES;
    }
}
