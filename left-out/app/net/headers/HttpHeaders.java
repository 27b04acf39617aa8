// Not built: Ktor's StringValues/Headers read interface (entries, names, values, get, forEach) under an app name; only the Ktor header copies in left-out/net/jalvovia implement it, and the app uses the real Ktor.
package app.net.headers;

import collections.CollectionUtils;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface HttpHeaders {
    /**
     * Evaluated when the interface initialises, which forces HeaderConstants to load.
     */
    boolean initialized = HttpHeaders.initialize();

    // reading the constant forces HeaderConstants to be initialised first
    static boolean initialize() {
        int mode = HeaderConstants.defaultMode;
        return true;
    }

    Set entries();

    default void forEach(Function2 action) {
        for (Map.Entry entry : (Set<Map.Entry>) this.entries()) {
            action.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }

    default String get(String name) {
        // Returns only the first value, or null when the header is absent or its list is empty.
        List list = this.values(name);
        if (list != null) {
            return (String) CollectionUtils.firstOrNull(list);
        }
        return null;
    }

    default boolean hasContentEncoding() {
        // Tests presence only: a non-null list counts even when it is empty.
        return this.values("Content-Encoding") != null;
    }

    boolean isEmpty();

    boolean isFrozen();

    Set names();

    List values(String name);
}
