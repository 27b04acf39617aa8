// Not built: Ktor's ContentType.Text constants under an app package; the app uses the real Ktor, and nothing names it.
package net.jalvovia;

import kotlin.collections.EmptyList;

public abstract class TextTypes {
    public static final ContentType PLAIN;
    public static final ContentType EVENT_STREAM;

    static {
        // Every type here has an empty parameter list.
        EmptyList empty = EmptyList.INSTANCE;
        // Only plain and event-stream are kept; the other types are built and discarded
        new ContentType("text", "*", empty);
        // Carries no charset parameter.
        PLAIN = new ContentType("text", "plain", empty);
        new ContentType("text", "css", empty);
        new ContentType("text", "csv", empty);
        new ContentType("text", "html", empty);
        new ContentType("text", "javascript", empty);
        new ContentType("text", "vcard", empty);
        new ContentType("text", "xml", empty);
        // The server-sent events type, kept alongside PLAIN.
        EVENT_STREAM = new ContentType("text", "event-stream", empty);
    }
}
