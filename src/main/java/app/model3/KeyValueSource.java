package app.model3;

import java.util.List;

/**
 * pairs() is a raw List; elements come back as Object.
 */
public interface KeyValueSource {
    List pairs();

    String getKey();

    String getValue();
}
