package app.order.model;

import java.util.Iterator;

public final class ContactTypeCompanion {
    // Looks up the entry whose ordinal equals the given value, falling back to UnKnown
    public static ContactType fromValue(Integer num) {
        Iterator iterator = ContactType.getEntries().iterator();
        Object entry;
        do {
            if (!iterator.hasNext()) {
                entry = null;
                break;
            }
            entry = iterator.next();
        } while (((ContactType) entry).ordinal() != num.intValue());
        ContactType contactType = (ContactType) entry;
        return contactType == null ? ContactType.UnKnown : contactType;
    }
}
