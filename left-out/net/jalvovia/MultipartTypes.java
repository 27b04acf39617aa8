// Not built: Ktor's ContentType.MultiPart constants under an app package; the app uses the real Ktor, and nothing names it.
package net.jalvovia;

import kotlin.collections.EmptyList;

public abstract class MultipartTypes {
    public static final ContentType FORM_DATA;

    static {
        // Every type here has an empty parameter list.
        EmptyList empty = EmptyList.INSTANCE;
        // Only form-data is kept; the other types are built and discarded
        new ContentType("multipart", "*", empty);
        new ContentType("multipart", "mixed", empty);
        new ContentType("multipart", "alternative", empty);
        new ContentType("multipart", "related", empty);
        // Carries no boundary parameter, so any boundary has to be attached separately.
        FORM_DATA = new ContentType("multipart", "form-data", empty);
        new ContentType("multipart", "signed", empty);
        new ContentType("multipart", "encrypted", empty);
        new ContentType("multipart", "byteranges", empty);
    }
}
